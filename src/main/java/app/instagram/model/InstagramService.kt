/*
 * Retrofit endpoints that return RxJava Observables: the feed, then graphql/query pages.
 */
package app.instagram.model

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface InstagramService {
    /**
     * variables is sent as given, so callers must percent-encode it first.
     */
    @GET("graphql/query")
    fun fetchNextPage(@Query("query_hash") queryHash: String, @Query(value = "variables", encoded = true) variables: String): Observable<InstagramNextPageResponse>
    @GET("ufc/?__a=1")
    fun fetchFeed(): Observable<InstagramResponse>
}
