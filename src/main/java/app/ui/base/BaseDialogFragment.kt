/*
 * Base for full-screen dialog fragments backed by a Dagger-supplied view model. Fields are
 * injected in onAttach, and the layout is inflated and bindViews called when the view is created.
 * onActivityCreated then runs the subclass's inject, fetches the view model for the subclass's
 * type argument and registers this fragment with it. onStart stretches the dialog window to fill
 * the screen.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.base.BaseViewModel
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import java.lang.reflect.ParameterizedType
import javax.inject.Inject

abstract class BaseDialogFragment<V : BaseViewModel<*>> : DialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var injector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelProvider: ViewModelProvider.Factory

    lateinit var viewModel: V

    override fun androidInjector(): AndroidInjector<Any> = injector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 0 is STYLE_NORMAL; the dialog's look comes from the given theme.
        setStyle(0, R.style.FullScreenDialogStyle)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        inject()

        val viewModelClass = getViewModelClass()
        val factory = viewModelProvider
        // Reuses the view model kept in this fragment's store, or creates and stores it with the factory
        val viewModelStore = viewModelStore
        val canonicalName = viewModelClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // This equals the default key used by ViewModelProvider.get(Class), so a plain get on this
        // fragment's store returns the same instance.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        viewModel = ViewModelProvider(viewModelStore, factory).get(key, viewModelClass)
        viewModel.registerLifecycle(this)
    }

    /**
     * Reads the direct superclass's first type argument, so a subclass must extend this class with
     * a concrete view model type, e.g. BaseDialogFragment<SomeViewModel>; any other hierarchy
     * makes a cast throw ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getViewModelClass() = (javaClass.genericSuperclass as ParameterizedType)
        .actualTypeArguments[0] as Class<V>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The activity's inflater gives the views the activity theme rather than the dialog's
        // themed context.
        return requireActivity().layoutInflater.inflate(getLayoutResId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    /**
     * Sets up the views once they exist, before the view model is attached.
     */
    open fun bindViews() {}

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so the full-screen size is set here.
        requireDialog().window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        onViewDestroyed()
    }

    open fun onViewDestroyed() {}

    abstract fun getLayoutResId(): Int

    abstract fun inject()

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)

        super.onAttach(context)
    }
}
