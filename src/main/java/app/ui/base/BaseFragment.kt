/*
 * Base for bottom-sheet fragments backed by a Dagger-supplied view model. Fields are injected in
 * onAttach. onCreateView nests the subclass's layout inside a shared sheet layout whose close
 * button dismisses the sheet. onActivityCreated runs the subclass's inject, fetches the view model
 * for the subclass's type argument and registers this fragment with it.
 */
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
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import java.lang.reflect.ParameterizedType
import javax.inject.Inject

abstract class BaseFragment<V : BaseViewModel<*>>() : BottomSheetDialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var injector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelProvider: ViewModelProvider.Factory

    lateinit var viewModel: V

    override fun androidInjector(): AndroidInjector<Any> = injector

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
        // Matches the default key of ViewModelProvider.get(Class), so a plain get on this
        // fragment's store returns the same instance.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        viewModel = ViewModelProvider(viewModelStore, factory).get(key, viewModelClass)
        viewModel.registerLifecycle(this)
    }

    /**
     * Needs a subclass that directly extends this class with a concrete view model type; any other
     * hierarchy makes a cast throw ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getViewModelClass() = (javaClass.genericSuperclass as ParameterizedType)
        .actualTypeArguments[0] as Class<V>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.view_base_bottom_sheet, container, false).apply {
            val layoutResId = getLayoutResId()
            // With attachToRoot true, the subclass layout becomes a child of view_container, and
            // the fragment returns the outer sheet layout.
            inflater.inflate(layoutResId, findViewById<FrameLayout>(R.id.view_container), true)

            val buttonSheetCloseButton = findViewById<MaterialButton>(R.id.buttonSheetCloseButton)

            buttonSheetCloseButton.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Theme 0 makes BottomSheetDialog resolve its theme from the context's bottomSheetDialogTheme
     * attribute.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), 0)

    override fun onDestroyView() {
        super.onDestroyView()

        onViewDestroyed()
    }

    open fun onViewDestroyed() {}

    abstract fun getLayoutResId(): Int

    abstract fun inject()

    override fun onAttach(context: Context) {
        // Fills injector and viewModelProvider from the nearest HasAndroidInjector among parent
        // fragments, the activity and the application, before super.onAttach runs.
        AndroidSupportInjection.inject(this)

        super.onAttach(context)
    }
}
