/*
 * Loads a playlist's videos one page at a time and publishes them as Resource states. A playlist
 * id from loadEventPlaylist and a page token from pageTokenSubject are paired, and each pair
 * becomes one fetch. PlaylistConsumer turns each page into a state and stores the page's
 * nextPageToken in currentPageToken. ErrorConsumer turns failures into Idle or Empty. Nothing is
 * fetched until both the id and a token have been pushed.
 */
package com.ralvilia.event.dorlario

import app.ui.common.Resource
import app.common.base.Failure
import app.common.model.PlaylistEntity
import app.common.model.VideoEntity
import app.domain.usecase.EventDetailsUseCase
import app.domain.usecase.PlaylistVideosUseCase
import com.ralvilia.ufcmma.base.BaseViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.SingleSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject
import app.common.base.Result
import app.common.rx.subscribeAppResult
import timber.log.Timber

class DorlaRioViewModel(
    getEventDetailsUseCase: EventDetailsUseCase,
    getPlaylistUseCase: PlaylistVideosUseCase
) : BaseViewModel<Resource<List<VideoEntity>>>() {

    private val eventDetailsUseCase = getEventDetailsUseCase
    private val playlistUseCase = getPlaylistUseCase
    /**
     * Holds only the latest id, so combineLatest pairs each new token with the current playlist.
     */
    private val playlistIdSubject = BehaviorSubject.create<String>()
    /**
     * PlaylistConsumer compares this with "" to tell a first page from a later one, and overwrites
     * it after every page.
     */
    var currentPageToken = ""
    /**
     * Public input for the token of the page to fetch. It has no initial value, so no fetch starts
     * until something is pushed here.
     */
    val pageTokenSubject = BehaviorSubject.create<String>()

    init {
        // combineLatest emits on every push to either subject and pairs it with the other
        // subject's latest value. concatMapSingle runs these fetches one after another in arrival
        // order, so pages and currentPageToken updates never interleave.
        val playlistFetchObservable = Observable.combineLatest(
            pageTokenSubject,
            playlistIdSubject,
            TokenPlaylistCombiner
        )
            .concatMapSingle(object : Function<Pair<String, String>, SingleSource<Result<PlaylistEntity>>> {
                override fun apply(paging: Pair<String, String>): SingleSource<Result<PlaylistEntity>> {
                // The Pair holds (token, id), so the arguments are passed as (id, token).
                return addToLoadingState(playlistUseCase.getPlaylistVideos(
                    paging.second,
                    paging.first
                ))
                }
            })

        addToComposite(subscribeAppResult(playlistFetchObservable, PlaylistConsumer(), ErrorConsumer()))

    }
    /**
     * Looks up the event's playlist (remote config "playlists") and loads its first page.
     */
    fun loadEventPlaylist(eventId: Long) {
        playlistIdSubject.onNext(eventDetailsUseCase.getPlaylistId(eventId))
    }

    /**
     * Keeps the order (token, id) that apply above depends on; swapping it would send the token as
     * the playlist id.
     */
    internal object TokenPlaylistCombiner : BiFunction<String, String, Pair<String, String>> {
        override fun apply(
            pageToken: String,
            playlistId: String
        ): Pair<String, String> {
            return Pair(pageToken, playlistId)
        }
    }
    internal inner class PlaylistConsumer : (PlaylistEntity) -> Unit {
        override fun invoke(playlist: PlaylistEntity) {
            // The state depends on the page and the stored token. Empty first page gives Empty,
            // and a non-empty first page gives Success newest first. A non-empty later page gives
            // SuccessMore oldest first, and an empty later page leaves the state unchanged.
            if (playlist.videos.isEmpty() && currentPageToken == "") {
                state.setValue(Resource.Empty())
            } else if (playlist.videos.isNotEmpty() && currentPageToken == "") {
                state.setValue(Resource.Success(playlist.videos.sortedByDescending { it.publishedAt }.toMutableList()))
            } else if (playlist.videos.isNotEmpty() && currentPageToken != "") {
                state.setValue(Resource.SuccessMore(playlist.videos.sortedBy { it.publishedAt }.toMutableList()))
            }

            // Runs in all four cases, including the one that sets no state, so the next token is
            // always the one from the latest page.
            this@DorlaRioViewModel.currentPageToken = playlist.nextPageToken
        }

    }
    internal inner class ErrorConsumer : (Failure) -> Unit {
        override fun invoke(error: Failure) {
                Timber.e(error.throwable)
                FirebaseCrashlytics.getInstance().recordException(error.throwable)

                // A network failure gives Idle, and any other failure gives Empty, after the
                // throwable is logged and recorded.
                state.setValue(if (error is Failure.NetworkFailure) {
                    Resource.Idle()
                } else {
                    Resource.Empty()
                })
            }
    }
}
