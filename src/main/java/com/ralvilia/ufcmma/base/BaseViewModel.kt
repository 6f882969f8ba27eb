/*
 * Base ViewModel that owns a CompositeDisposable disposed in onCleared and a map of loading flags,
 * one per tracked Single. Their combined value is posted to state as Resource.Loading. Subclasses
 * add subscriptions through addToComposite or its aliases and wrap Singles through
 * addToLoadingState or its aliases. It also maps each Failure to a message resource.
 */
package com.ralvilia.ufcmma.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.base.Failure
import app.ui.common.Resource
import com.ralvilia.ufcmma.R
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel<V> : ViewModel(), DefaultLifecycleObserver {
    /**
     * After onCleared disposes it, RxJava disposes anything added later straight away.
     */
    private val disposables = CompositeDisposable()
    /**
     * Entries are overwritten with true or false, never removed.
     */
    private val loadingStates = mutableMapOf<Any, Boolean>()
    val state = MutableLiveData<V>()

    override fun onCleared() {
        disposables.dispose()
    }

    fun Disposable.addToComposite(): Disposable {
        disposables.add(this)
        return this
    }

    fun <T> Single<T>.addToLoadingState(): Single<T> {
        val loadingState = loadingStates
        return this
            .doOnSubscribe {
                // Inside these lambdas, this is the upstream Single, so subscriptions to the same
                // Single share one key and the first to finish sets it false.
                loadingState[this] = true
                updateLoadingState()
            }
            .doFinally {
                loadingState[this] = false
                updateLoadingState()
            }
    }

    private fun updateLoadingState() {
        // Loading is reported while any flag is true, so flags {a: true, b: false} give true.
        val isLoading = loadingStates.any { it.value }
        updateLoadingState(isLoading)
    }

    protected open fun updateLoadingState(isLoading: Boolean) {
        // LiveData's setValue must run on the main thread, so tracked Singles must subscribe and
        // terminate there.
        state.value = Resource.Loading<Any>(isLoading) as V
    }

    fun errorMessageRes(error: Failure): Int {
        // Network and server failures get their own messages, and a timeout falls through to the
        // same message as any other Failure.
        return when (error) {
            is Failure.NetworkFailure -> R.string.error_offline_message
            is Failure.ServerFailure -> R.string.error_timeout_message
            is Failure.TimeoutFailure -> R.string.error_loading_failed_message
            else -> R.string.error_loading_failed_message
        }
    }

    /**
     * Only a Fragment owner is accepted, and any other LifecycleOwner throws ClassCastException
     * here.
     */
    fun registerLifecycle(owner: LifecycleOwner) {
        (owner as Fragment).lifecycle.addObserver(this)
    }

    /*
     * The forms that subclasses and their helper classes call; each goes through the members above.
     */
    @JvmName("addToCompositeOf")
    fun addToComposite(disposable: Disposable): Disposable = disposable.addToComposite()

    fun addDisposable(disposable: Disposable): Disposable = disposable.addToComposite()

    fun add(disposable: Disposable): Disposable = disposable.addToComposite()

    fun Disposable.addTo(): Disposable = addToComposite()

    @JvmName("addToLoadingStateOf")
    fun <T> addToLoadingState(single: Single<T>): Single<T> = single.addToLoadingState()

    fun <T> addToLoadingState2(single: Single<T>): Single<T> = single.addToLoadingState()

    fun <T> withLoading(single: Single<T>): Single<T> = single.addToLoadingState()

    /**
     * The loading-tracked single as an Observable, for switchMap.
     */
    fun <T> Single<T>.toLoadingState(): Observable<T> = addToLoadingState().toObservable()
}
