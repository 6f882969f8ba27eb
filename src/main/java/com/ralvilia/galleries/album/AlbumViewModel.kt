package com.ralvilia.galleries.album

import app.common.base.Failure
import app.common.model.GalleryEntity
import app.domain.usecase.GalleryDetailUseCase
import app.ui.common.Resource
import com.ralvilia.ufcmma.base.BaseViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import timber.log.Timber
import x.u.navigationui.c

class AlbumViewModel @Inject constructor(
        private val getGalleryUseCase: GalleryDetailUseCase
) : BaseViewModel<Resource<GalleryEntity>>() {

    /**
     * Each emitted gallery id starts a fetch, and a later subscriber still receives the latest id.
     */
    val refreshSubject: BehaviorSubject<Long> = BehaviorSubject.create<Long>()

    init {
        // switchMap drops any unfinished request when a new id arrives, so only the latest gallery
        // can reach the state.
        val getGallerySubject = refreshSubject
            .switchMap { galleryId ->
                addToLoadingState(
                    c.e(getGalleryUseCase.repository.getGallery(galleryId), getGalleryUseCase.schedulers)
                )
            }
        addToComposite(
            c.w(
                getGallerySubject,
                { gallery: GalleryEntity -> state.value = Resource.Success(gallery) },
                { error: Failure ->
                    Timber.e(error.exception)
                    // Every failure is logged and reported, network ones included, before the
                    // state is chosen.
                    FirebaseCrashlytics.getInstance().recordException(error.exception)
                    // A missing connection gets its own state, other failures show a message
                    state.value = if (error is Failure.NetworkConnection) {
                        Resource.Idle()
                    } else {
                        Resource.Error(getErrorMessage(error))
                    }
                }
            )
        )
    }
}
