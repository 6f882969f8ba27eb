package androidx.databinding;

/**
 * Stand-in for androidx.databinding.DataBindingComponent of the data-binding runtime (no registry
 * serves databinding-runtime). The generated bindings only pass it along; the app's bindings use no
 * instance binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
