/*
 * Loads gallery details by id and publishes them as Resource states. Ids pushed into
 * refreshSubject are switch-mapped to a repository request that runs on the use case's schedulers,
 * so only the latest id's result reaches state. A success becomes Success. A failure is first
 * logged and recorded, then becomes Idle if it is a network failure and Error otherwise.
 */
package com.ralvilia.galleries.album

import app.common.base.Failure
import app.common.model.GalleryEntity
import app.album.nav.AlbumRefreshObserver
import app.domain.usecase.GalleryDetailUseCase
import app.ui.common.Resource
import app.ui.common.ViewState
import app.ufc.ui.common.UiAction
import com.ralvilia.ufcmma.base.BaseViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import timber.log.Timber
import app.common.rx.applySingleSchedulers
import app.common.rx.subscribeAppResult

class AlbumViewModel @Inject constructor(
        private val getGalleryUseCase: GalleryDetailUseCase
) : BaseViewModel<Resource<GalleryEntity>>() {

    val refreshSubject: BehaviorSubject<Long> = BehaviorSubject.create<Long>()

    init {
        val getGallerySubject = refreshSubject
            .switchMapSingle { galleryId ->
                addToLoadingState(
                    applySingleSchedulers(getGalleryUseCase.repository.getGallery(galleryId), getGalleryUseCase.schedulers)
                )
            }
        addToComposite(
            subscribeAppResult(
                getGallerySubject,
                { gallery: GalleryEntity -> state.value = Resource.Success(gallery) },
                { error: Failure ->
                    Timber.e(error.throwable)
                    FirebaseCrashlytics.getInstance().recordException(error.throwable)
                    // A missing connection gets its own state, other failures show a message
                    state.value = if (error is Failure.NetworkFailure) {
                        Resource.Idle()
                    } else {
                        // This message reaches the fragment as errorMessage and is shown in a
                        // snackbar.
                        Resource.Error(errorMessageRes(error))
                    }
                }
            )
        )
    }

    /** A refresh loads the shown gallery again. */
    fun handleAction(action: UiAction) {
        // Any action other than Refresh is ignored.
        if (action == UiAction.Refresh) {
            AlbumRefreshObserver<GalleryEntity>(this).accept(ViewState.Shown)
        }
    }
}
