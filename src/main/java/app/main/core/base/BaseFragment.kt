package app.main.core.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment2
import com.ralvilia.ufcmma.base.BaseViewModel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector

/**
 * The data-binding fragment base of the video screens: BaseFragment2 with the fields their
 * component injects (fragmentInjector, viewModelFactory) and Fragment's lifecycle methods under
 * the obfuscated names they override: Y is onActivityCreated, t0 onResume, j0 onDestroyView, q0
 * onPictureInPictureModeChanged and T() getViewLifecycleOwner.
 */
abstract class BaseFragment<B : ViewDataBinding, V : BaseViewModel<*>> : BaseFragment2<B, V>() {

    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The view model is made from the injected factory.
        viewModelProvider = viewModelFactory
        Y(savedInstanceState)
    }

    open fun Y(savedInstanceState: Bundle?) = super.onActivityCreated(savedInstanceState)

    override fun onResume() = t0()

    open fun t0() = super.onResume()

    override fun onDestroyView() = j0()

    open fun j0() = super.onDestroyView()

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) =
        q0(isInPictureInPictureMode)

    open fun q0(isInPictureInPictureMode: Boolean) =
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)

    /** An obfuscated member the player overrides with nothing; nothing here calls it. */
    open fun h() {
    }

    fun T(): LifecycleOwner = viewLifecycleOwner
}
