package app.ui.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.base.BaseViewModel
import com.google.android.material.button.MaterialButton
import d.b.a.b
import d.j.a.d.h.d_2
import dagger.android.DispatchingAndroidInjector
import java.lang.reflect.ParameterizedType
import javax.inject.Inject
import x.p.t
import x.p.u
import x.p.v

abstract class BaseFragment<V : BaseViewModel<*>>() : d.j.a.d.h.e(), y.a.b {

    @Inject
    lateinit var injector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelProvider: u

    lateinit var viewModel: V

    override fun e(): y.a.a<Any> = injector

    @Suppress("UNCHECKED_CAST")
    override fun Y(savedInstanceState: Bundle?) {
        H = true

        // Must run first, because viewModelProvider is an injected lateinit and reading it earlier
        // throws.
        inject()

        val viewModelClass = getViewModelClass()
        val factory = viewModelProvider
        // Reuses the view model kept in this fragment's store, or creates and stores it with the factory
        val viewModelStore = r()
        val canonicalName = viewModelClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Same key form as ViewModelProvider's default key, so one model per class is shared under
        // that key.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        var model: t? = viewModelStore.a[key]
        // A null entry, or an entry of another type, is replaced. The entry displaced by put gets
        // h() called on it.
        if (!viewModelClass.isInstance(model)) {
            model = if (factory is v) factory.b(key, viewModelClass) else factory.a(viewModelClass)
            viewModelStore.a.put(key, model)?.h()
        }
        viewModel = model as V
        viewModel.attach(this)
    }

    @Suppress("UNCHECKED_CAST")
    private fun getViewModelClass() = (javaClass.genericSuperclass as ParameterizedType)
        .actualTypeArguments[0] as Class<V>

    override fun h0(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.view_base_bottom_sheet, container, false).apply {
            val layoutResId = getLayoutResId()
            // The subclass layout is attached inside the sheet's container. The returned root is
            // always the shared sheet layout.
            inflater.inflate(layoutResId, findViewById<FrameLayout>(R.id.view_container), true)

            val buttonSheetCloseButton = findViewById<MaterialButton>(R.id.buttonSheetCloseButton)

            buttonSheetCloseButton.setOnClickListener {
                W0()
            }
        }
    }

    override fun Y0(savedInstanceState: Bundle?): Dialog =
        d_2(G0(), 0)

    override fun j0() {
        super.j0()

        // onViewDestroyed runs only after super.j0 has finished.
        onViewDestroyed()
    }

    open fun onViewDestroyed() {}

    abstract fun getLayoutResId(): Int

    abstract fun inject()

    override fun b0(context: Context) {
        b.i(this)

        super.b0(context)
    }
}
