/*
 * Declares Retrofit calls to three YouTube Data API endpoints. Each call returns an RxJava Single
 * that emits the parsed response or an error. Every part parameter is marked encoded, so Retrofit
 * sends it without escaping it again.
 */
package app.youtube.playlist

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * YouTube Data API calls, relative to https://www.googleapis.com/youtube/v3/. part arrives already
 * percent-encoded ("snippet%2CcontentDetails"), so it is sent as given.
 */
interface VideoApi {
    /**
     * Only this call has defaults, but callers must still give playlistId. Passing a previous
     * page's nextPageToken as pageToken fetches the next page.
     */
    @GET("playlistItems")
    fun listPlaylistItems(
        @Query(value = "part", encoded = true) part: String = "snippet%2CcontentDetails",
        @Query("maxResults") maxResults: Int = 11,
        @Query("playlistId") playlistId: String,
        @Query("pageToken") pageToken: String = "",
        @Query("key") key: String = "YOUR_API_KEY"
    ): Single<ChannelPlaylistResponse>

    @GET("videos")
    fun getVideos(
        @Query(value = "part", encoded = true) part: String,
        @Query("id") id: String,
        @Query("key") key: String
    ): Single<VideoListResponse>

    /**
     * Every parameter is required here; publishedAfter is sent exactly as given.
     */
    @GET("search")
    fun searchVideos(
        @Query(value = "part", encoded = true) part: String,
        @Query("maxResults") maxResults: Int,
        @Query("publishedAfter") publishedAfter: String,
        @Query("q") query: String,
        @Query("relevanceLanguage") relevanceLanguage: String,
        @Query("type") type: String,
        @Query("videoDefinition") videoDefinition: String,
        @Query("key") key: String
    ): Single<VideoSearchResponse>
}
