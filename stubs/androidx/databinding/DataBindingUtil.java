package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx.databinding.DataBindingUtil of the data-binding runtime (no registry
 * serves databinding-runtime). It inflates a layout and has the mapper create its binding.
 */
public class DataBindingUtil {
    private DataBindingUtil() {
    }

    /**
     * The mapper is androidx.databinding.DataBinderMapperImpl, which the app supplies (in a Gradle
     * build the data binding compiler generates it). It is looked up by name on first use, so the
     * runtime compiles before the app's mapper exists.
     */
    private static final class MapperHolder {
        static final DataBinderMapper MAPPER = createMapper();

        private static DataBinderMapper createMapper() {
            try {
                java.lang.reflect.Constructor<?> constructor =
                        Class.forName("androidx.databinding.DataBinderMapperImpl").getDeclaredConstructor();
                constructor.setAccessible(true);
                return (DataBinderMapper) constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("androidx.databinding.DataBinderMapperImpl is missing", e);
            }
        }
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        // No default DataBindingComponent is ever set in this app, so the bindings get none.
        DataBindingComponent bindingComponent = null;
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            int endChildren = parent.getChildCount();
            if (endChildren - startChildren != 1) {
                throw new UnsupportedOperationException("A layout with several roots (<merge>) has no binding here");
            }
            return bind(bindingComponent, parent.getChildAt(endChildren - 1), layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) MapperHolder.MAPPER.getDataBinder(bindingComponent, root, layoutId);
    }
}
