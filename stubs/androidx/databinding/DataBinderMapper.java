package androidx.databinding;

import android.view.View;

/**
 * Stand-in for androidx.databinding.DataBinderMapper of the data-binding runtime (no registry
 * serves databinding-runtime). A mapper turns an inflated layout into its binding; the app's
 * mapper, reached through androidx.databinding.DataBinderMapperImpl, knows its layouts.
 */
public abstract class DataBinderMapper {
    /** The binding for a layout inflated at {@code view}, or null when this mapper does not know the layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
