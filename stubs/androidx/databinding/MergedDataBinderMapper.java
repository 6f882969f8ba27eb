package androidx.databinding;

import android.view.View;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for androidx.databinding.MergedDataBinderMapper of the data-binding runtime (no registry
 * serves databinding-runtime): asks each added mapper in turn. androidx.databinding.DataBinderMapperImpl
 * extends it and adds the app's mapper.
 */
public class MergedDataBinderMapper extends DataBinderMapper {
    private final List<DataBinderMapper> mMappers = new CopyOnWriteArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        if (!mMappers.contains(mapper)) {
            mMappers.add(mapper);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
