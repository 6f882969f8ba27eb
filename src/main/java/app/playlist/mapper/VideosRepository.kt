/*
 * Supplies playlist pages, single videos and term searches as Rx Singles of Result, drawing on the
 * PlaylistDao cache and the VideoApi network service. For a first playlist page and for searches,
 * the cached playlist is read first and returned only if it is a Success that passes
 * isNotOutOfDateByTwoDays. Otherwise a network request runs, its playlist is written through the
 * DAO, and that result is returned. Later playlist pages and single videos go straight to the
 * network. Each chain ends in onErrorReturn through ErrorToFailureMapper, so errors reach callers
 * as failure Results rather than as Rx errors.
 */
package app.playlist.mapper

import app.common.base.Result
import app.common.contract.FighterPhotoRepository
import app.common.model.PlaylistEntity
import app.common.model.VideoEntity
import app.common.util.isNotOutOfDateByTwoDays
import app.common.util.toResult
import app.data.ErrorToFailureMapper
import app.youtube.playlist.VideoApi
import app.youtube.playlist.VideoListResponse
import app.playlist.room.PlaylistDao
import io.reactivex.Single
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import app.common.rx.mapSuccess

/**
 * PlaylistMapper does every conversion for playlists: toPlaylist reads DAO rows, mapResponse reads
 * API responses, and toEntity builds rows for insertPlaylist.
 */
class VideosRepository(
    val videosDao: PlaylistDao,
    val videosService: VideoApi,
    val errorMapper: ErrorToFailureMapper,
    val videosMapper: PlaylistMapper
) : FighterPhotoRepository {

    /**
     * Fetches videos under the given playlist.
     */
    override fun getPlaylist(
        playlistId: String,
        pageToken: String,
        pageSize: Int
    ): Single<Result<PlaylistEntity>> {
        // A blank token (empty or whitespace only) marks the first page, and only that page is
        // read from and written to the DAO, using the same local-then-remote selection explained
        // in getVideos.
        return if (pageToken.isBlank()) {
            //Request is for the first page, serve the content available locally if it is recent,
            //otherwise the latest data from the network.

            //Retrieve data from DB
            val localData = videosDao.getPlaylist(playlistId)
                .map<Result<PlaylistEntity>> { Result.Success(videosMapper.toPlaylist(it)) }
                .onErrorReturn { errorMapper.mapFrom(it).toResult() }

            //Request network data
            val remoteData = videosService.listPlaylistItems(maxResults = pageSize, playlistId = playlistId, pageToken = pageToken)
                    .map<Result<PlaylistEntity>> { Result.Success(videosMapper.mapResponse(it, playlistId)) }
                    .flatMap<Result<PlaylistEntity>> { result ->
                        //Persist data to disk
                        if (result is Result.Success) {
                            // The Success is emitted only after insertPlaylist completes, so
                            // callers see network data once it is stored; a failed write becomes a
                            // failure Result through the onErrorReturn below.
                            videosDao.insertPlaylist(videosMapper.toEntity(result.value))
                                    .andThen(Single.just(result))
                        } else {
                            Single.just(result)
                        }
                    }
                    .onErrorReturn { errorMapper.mapFrom(it).toResult() }

            //Prioritize local data if is recent, otherwise continue over to the data returned from network.
            Single.concat(localData, remoteData)
                    .filter { resource -> resource is Result.Success && resource.value.lastUpdatedAt.isNotOutOfDateByTwoDays }
                    .firstOrError()
                    .onErrorResumeNext(remoteData)
        } else {
            //Request is not for the first page of content.

            //Simply retrieve content from network and propagate to caller.
            videosService.listPlaylistItems(maxResults = pageSize, playlistId = playlistId, pageToken = pageToken)
                    .map<Result<PlaylistEntity>> { Result.Success(videosMapper.mapResponse(it, playlistId)) }
                    .onErrorReturn { errorMapper.mapFrom(it).toResult() }
        }
    }

    /**
     * Fetches the specified video via the network.
     */
    override fun getVideo(id: String): Single<Result<VideoEntity>> {
        val queryFields: String = "snippet%2CcontentDetails%2Cstatistics"
        val key = "YOUR_API_KEY"
        // The id goes to getVideos as the filter, and only the first item of the response is used.
        return videosService.getVideos(queryFields, id, key)
                .map<Result<VideoEntity>> {
                    val video: VideoListResponse.Item? = it.items?.firstOrNull()
                    // An empty or missing items list leaves video null, so this throws. The
                    // exception is caught by onErrorReturn and emitted as a failure Result.
                    val videoId = video?.id ?: throw IllegalArgumentException("Video does not have an id!")
                    val title = video.snippet?.title ?: ""
                    val description = video.snippet?.description ?: ""
                    // The high thumbnail URL is preferred, then standard, then an empty string.
                    val thumbnail = video.snippet?.thumbnails?.high?.url ?: video.snippet?.thumbnails?.standard?.url ?: ""
                    // A missing publish time falls back to the current time.
                    val publishedAt = video.snippet?.publishedAt?.let { DateTime(it) } ?: DateTime.now()
                    val viewCount = video.statistics?.viewCount?.toLong() ?: 0L

                    // videoId fills both the first and third arguments, and the second is an empty
                    // string.
                    val entity: VideoEntity = VideoEntity(videoId, "", videoId, title, description, thumbnail, publishedAt, viewCount)
                    val result: Result<VideoEntity> = Result.Success(entity)
                    result
                }
                .onErrorReturn { errorMapper.mapFrom(it).toResult() }
    }

    /**
     * Searches videos published during the last week that match the given term. The results are cached
     * locally as a playlist keyed by the term.
     */
    override fun getVideos(term: String, pageSize: Int): Single<Result<List<VideoEntity>>> {
        // The search cache reuses the playlist table, with the search term as the playlist id.
        val localData = videosDao.getPlaylist(term)
                .map<Result<PlaylistEntity>> { Result.Success(videosMapper.toPlaylist(it)) }
                .onErrorReturn { errorMapper.mapFrom(it).toResult() }

        // The lower bound passed here is one week before now in UTC, formatted to whole seconds
        // with a literal Z suffix.
        val remoteData = videosService.searchVideos(
                "snippet",
                pageSize,
                DateTime.now(DateTimeZone.UTC).minusWeeks(1).toString("yyyy-MM-dd'T'HH:mm:ss'Z'"),
                term,
                "en",
                "video",
                "high",
                "YOUR_API_KEY")
                .map<Result<PlaylistEntity>> { response ->
                    val videos = response.items?.map { item ->
                        val videoId = item?.id?.videoId ?: throw IllegalArgumentException("Video does not have an id!")
                        // A single item without a videoId throws and fails the whole page, not
                        // just that item.
                        val title = item.snippet?.title ?: ""
                        val description = item.snippet?.description ?: ""
                        val thumbnail = item.snippet?.thumbnails?.high?.url ?: item.snippet?.thumbnails?.standard?.url ?: ""
                        val publishedAt = item.snippet?.publishedAt?.let { DateTime(it) } ?: DateTime.now()
                        // Search results carry no statistics here, so the view count is fixed at
                        // 0L.
                        VideoEntity(videoId, "", videoId, title, description, thumbnail, publishedAt, 0L)
                    } ?: emptyList()
                    // Missing page tokens become empty strings and a missing total becomes 0. The
                    // playlist is stamped with DateTime.now(), so a freshly fetched page passes
                    // the freshness filter.
                    val playlist = PlaylistEntity(
                            term,
                            response.nextPageToken ?: "",
                            response.prevPageToken ?: "",
                            response.pageInfo?.totalResults ?: 0,
                            DateTime.now(),
                            videos)
                    Result.Success(playlist)
                }
                .flatMap<Result<PlaylistEntity>> { res ->
                    if (res is Result.Success) {
                        videosDao.insertPlaylist(videosMapper.toEntity(res.value))
                                .andThen(Single.just(res))
                    } else {
                        Single.just(res)
                    }
                }
                .onErrorReturn { errorMapper.mapFrom(it).toResult() }

        // concat subscribes to remoteData only after localData is emitted and filtered out, so a
        // fresh cached Success skips the network. If neither emission passes the filter,
        // firstOrError errors and onErrorResumeNext subscribes to remoteData again. That issues
        // another request, and its Result is returned as is, failure included.
        val playlist = Single.concat(localData, remoteData)
                .filter { resource -> resource is Result.Success && resource.value.lastUpdatedAt.isNotOutOfDateByTwoDays }
                .firstOrError()
                .onErrorResumeNext(remoteData)
        // mapSuccess unwraps the playlist to its video list, so the caller gets a
        // List<VideoEntity>.
        return playlist.mapSuccess { entity: PlaylistEntity -> entity.videos }
    }
}
