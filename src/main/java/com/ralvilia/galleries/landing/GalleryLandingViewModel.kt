/*
 * Loads galleries page by page and publishes the outcome as Resource states. Each page number
 * pushed into pageSubject sets Loading(true) and fetches that page, and switchMapSingle drops an
 * unfinished fetch when a newer page arrives. The result is read against currentPage to choose
 * Empty, Success or SuccessMore. Failures become Idle or Error, and onStart restarts from page 1.
 */
package com.ralvilia.galleries.landing

import androidx.lifecycle.LifecycleOwner
import app.common.base.Failure
import app.common.base.Streams
import app.common.model.GalleryEntity
import app.domain.usecase.GalleryUseCase
import app.gallery.landing.LandingStateConsumer
import app.ui.common.Resource
import app.ui.common.ViewState
import com.ralvilia.ufcmma.base.BaseViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.subjects.BehaviorSubject
import app.common.rx.applySingleSchedulers
import app.common.rx.subscribeUfcResult
import timber.log.Timber

/** ViewModel for all the galleries */
class GalleryLandingViewModel(
  private val getGalleriesUseCase: GalleryUseCase,
  schedulerProvider: Streams
) : BaseViewModel<Resource<List<GalleryEntity>>>() {

  /**
   * The result branches read currentPage, not the emitted number, so currentPage must be set
   * before onNext.
   */
  val pageSubject = BehaviorSubject.create<Int>()

  var currentPage = 1

  init {
    addToComposite(pageSubject.doOnNext { state.value =
      Resource.Loading(
          true
      )
    }
        .observeOn(schedulerProvider.secondary)
        .switchMapSingle {
          getGalleriesUseCase.repository.getGalleries(it)
              .applySingleSchedulers(getGalleriesUseCase.scheduler)
        }
        .subscribeUfcResult({ result ->
          state.value = Resource.Loading(
              false
          )
          // For page 1, an empty result gives Empty and a non-empty one gives Success. For later
          // pages, only a non-empty result gives SuccessMore; an empty page 3 leaves just
          // Loading(false).
          if (result.isEmpty() && currentPage == 1) {
            state.value =
                Resource.Empty()
          } else if (result.isNotEmpty() && currentPage == 1) {
            state.value =
                Resource.Success(
                    result
                )
          } else if (result.isNotEmpty() && currentPage > 1) {
            state.value = Resource.SuccessMore(
                result)
          }
        }, { error ->
          FirebaseCrashlytics.getInstance().recordException(error.throwable)
          Timber.e(error.throwable)
          // Loading(false) is emitted first so the refresh indicator stops before the outcome is
          // shown.
          state.value =
              Resource.Loading(
                  false
              )
          state.value = when (error) {
            is Failure.NetworkFailure -> {
              // A network failure maps to Idle, which the fragment shows as the no-internet view.
              Resource.Idle()
            }
            else -> {
              // Any other failure becomes an Error with a message, which the fragment shows as a
              // snackbar.
              Resource.Error(errorMessageRes(error))
            }
          }

        }))
  }

  override fun onStart(owner: LifecycleOwner) {
    // Resetting to 1 makes the fetched result replace the list instead of being appended to it.
    currentPage = 1
    pageSubject.onNext(currentPage
    )
  }

  /** Shown reloads from the first page, Hidden loads the next one. */
  fun handleAction(viewState: ViewState) = LandingStateConsumer(this).accept(viewState)
}
