package com.ralvilia.videos.videolist

import app.common.base.Failure
import app.common.model.VideoEntity
import app.common.rx.subscribeUfcResult
import app.domain.usecase.PlaylistVideosUseCase
import app.ui.common.Resource
import app.ui.common.ViewState
import com.ralvilia.ufcmma.base.BaseViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

class VideosListViewModel (private val getPlaylistUseCase: PlaylistVideosUseCase) : BaseViewModel<Resource<List<VideoEntity>>>() {

  val pageTokenSubject = BehaviorSubject.create<String>()
  private val playlistIdSubject = BehaviorSubject.create<String>()

  var pageToken = ""

  private var requestToken = ""

  init {
    // combineLatest emits only once both subjects have a value. concatMap runs requests one at a
    // time in order, so pages cannot arrive out of order.
    addDisposable(
      Observable.combineLatest(pageTokenSubject, playlistIdSubject, TokenPairCombiner)
        .concatMapSingle { (pageToken, playlistId) ->
          getPlaylistUseCase.getPlaylistVideos(playlistId, pageToken).addToLoadingState()
            .doOnSuccess { requestToken = pageToken }
        }
        .subscribeUfcResult(
          success = { playlist ->
            when {
              // requestToken holds the token this request used. An empty first page means Empty,
              // and an empty later page changes nothing.
              playlist.videos.isEmpty() && requestToken ==  "" -> state.value = Resource.Empty()
              playlist.videos.isNotEmpty() && requestToken == "" -> state.value = Resource.Success(playlist.videos)
              playlist.videos.isNotEmpty() && requestToken != "" -> state.value = Resource.SuccessMore(playlist.videos)
            }
            pageToken = playlist.nextPageToken
          },
          failure = { fx ->
            FirebaseCrashlytics.getInstance().recordException(fx.throwable)
            state.value = when (fx) {
              is Failure.NetworkFailure -> Resource.Idle()
              else -> Resource.Error(errorMessageRes(fx))
            }
          }
        )
    )
  }

  fun bindActions(actionStream: Observable<ViewState>) {
    addDisposable(actionStream.subscribe { handleAction(it) })
  }

  private fun handleAction(action: ViewState) {
    when (action) {
      // Refresh starts again from the first page
      ViewState.Shown -> {
        // Clearing the field holds back load more until a page arrives.
        pageToken = ""
        pageTokenSubject.onNext("")
      }
      // Load more requests the page after the last loaded one
      // (the last page has no next token, and an empty one would ask for the first page again)
      ViewState.Hidden -> if (pageToken != "") pageTokenSubject.onNext(pageToken)
    }
  }

  fun requestPlaylistVideos(playlistId: String) {
    pageToken = ""
    pageTokenSubject.onNext("")
    // The id once: pushed again, combineLatest would ask for the first page twice.
    if (playlistIdSubject.value != playlistId) playlistIdSubject.onNext(playlistId)
  }

  /**
   * The pair order matches the destructuring in concatMap.
   */
  object TokenPairCombiner : BiFunction<String, String, Pair<String, String>> {
    override fun apply(pageToken: String, playlistId: String): Pair<String, String> {
      return pageToken to playlistId
    }
  }
}
