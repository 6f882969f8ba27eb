package com.ralvilia.ufcmma.base

import a0.c.r
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.base.Failure
import app.ui.common.Resource
import com.ralvilia.ufcmma.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel<V> : ViewModel(), DefaultLifecycleObserver {
    private val disposables = CompositeDisposable()
    /**
     * One flag per tracked stream, keyed by that stream; loading is reported while any flag is
     * true.
     */
    private val loadingStates = mutableMapOf<Any, Boolean>()
    val state = MutableLiveData<V>()

    override fun onCleared() {
        disposables.d()
    }

    protected fun Disposable.addToComposite(): Disposable {
        disposables.c(this)
        return this
    }

    protected fun <T> r<T>.addToLoadingState(): r<T> {
        // The map key inside both lambdas is the stream this was called on, not the wrapped one
        // returned.
        val loadingState = loadingStates
        return this
            .d {
                loadingState[this] = true
                updateLoadingState()
            }
            .e {
                loadingState[this] = false
                updateLoadingState()
            }
    }

    private fun updateLoadingState() {
        // An empty map gives false, so nothing tracked means not loading.
        val isLoading = loadingStates.any { it.value }
        updateLoadingState(isLoading)
    }

    protected open fun updateLoadingState(isLoading: Boolean) {
        // The cast is unchecked, so V must accept Resource.Loading; a mismatch shows up only where
        // state is read.
        state.j(Resource.Loading(isLoading) as V)
    }

    /**
     * TimeoutFailure and every unlisted failure share the loading-failed message.
     */
    fun errorMessageRes(error: Failure): Int {
        return when (error) {
            is Failure.NetworkFailure -> R.string.error_offline_message
            is Failure.ServerFailure -> R.string.error_timeout_message
            is Failure.TimeoutFailure -> R.string.error_loading_failed_message
            else -> R.string.error_loading_failed_message
        }
    }

    /**
     * The owner must be a Fragment, otherwise this throws ClassCastException.
     */
    fun registerLifecycle(owner: LifecycleOwner) {
        (owner as Fragment).lifecycle.addObserver(this)
    }
}
