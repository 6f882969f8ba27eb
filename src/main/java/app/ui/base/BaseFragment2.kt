package app.ui.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.base.BaseViewModel
import com.google.android.material.snackbar.Snackbar
import java.lang.reflect.ParameterizedType
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.DaggerFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseFragment2<B : ViewDataBinding, V : BaseViewModel<*>> : DaggerFragment() {
    lateinit var binding: B
    lateinit var viewModel: V
    lateinit var viewModelProvider: ViewModelProvider.Factory
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    lateinit var disposables: CompositeDisposable

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun bindViews()

    override fun onCreate(savedInstanceData: Bundle?) {
        // Created before super.onCreate so it already exists for anything the superclass runs
        // there.
        disposables = CompositeDisposable()
        super.onCreate(savedInstanceData)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The ViewModel class comes from type argument index 1 (V) of the direct superclass, so
        // subclasses must extend BaseFragment2 directly with concrete type arguments; otherwise
        // this cast fails.
        val viewModelClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<V>
        val factory = viewModelProvider
        val store = viewModelStore
        // Local and anonymous classes have no canonical name, and the key needs one.
        val canonicalName = viewModelClass.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Cached per view model class in the fragment's store, created by the factory when missing
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        // A null or wrongly typed entry fails isInstance, so a new instance is created in both
        // cases.
        // Factories of type v get the key as well as the class; others get only the class.
        // put returns the entry it replaced, and h() is called on that entry if there was one.
        viewModel = ViewModelProvider(store, factory).get(key, viewModelClass)
        // Called only after viewModel is assigned, so registration sees the final instance.
        viewModel.registerLifecycle(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root is not attached here; the fragment framework adds the returned view to the
        // container.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Set before bindViews so observers bound there use this lifecycle owner.
        binding.lifecycleOwner = viewLifecycleOwner
        bindViews()
        return binding.root
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        onStarted()
    }

    open fun onStarted() {
        // Do nothing.
    }

    fun showSnackbar(@StringRes messageStringId: Int) {
        // No-op when there is no view, that is, before onCreateView or after onDestroyView.
        view?.let {
            Snackbar.make(
                it,
                messageStringId,
                Snackbar.LENGTH_SHORT
            )
            .show()
        }
    }

    // With a single destination on the back stack, the task is restarted at the parent destination
    // through a deep link; otherwise the back stack is popped.
    fun navigateUpWithDeepLink(): Boolean {
        return NavHostFragment.findNavController(this).navigateUp()
    }

    fun navigate(navDirections: NavDirections) {
        NavHostFragment.findNavController(this).navigate(navDirections.actionId, navDirections.arguments, null)
    }

    fun openInCustomTab(url: String) {
        val intent = Intent("android.intent.action.VIEW")
        // Forces the alpha byte to opaque: 0x00123456 becomes 0xFF123456.
        val seedColor = ContextCompat.getColor(requireContext(), R.color.primaryDarkColor) or 0xFF000000.toInt()
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
        // Custom Tabs require the session extra to be present, even with a null binder, for the
        // intent to open as a custom tab.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            val sessionExtras = Bundle()
            sessionExtras.putBinder("android.support.customtabs.extra.SESSION", null)
            intent.putExtras(sessionExtras)
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
        val colorExtras = Bundle()
        colorExtras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", seedColor)
        intent.putExtras(colorExtras)
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
        val context = requireContext()
        // Uri.parse does not validate; startActivity throws ActivityNotFoundException when no app
        // handles the URI.
        intent.data = Uri.parse(url)
        context.startActivity(intent, null)
    }

    /**
     * Passes the receiver to disposables.c and returns it, so it can be chained after creation.
     */
    fun <T : Disposable> T.addToComposite(): T = this.apply { disposables.add(this) }
}
