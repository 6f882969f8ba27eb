/*
 * Turns Instagram feed responses into SocialEntity lists wrapped in Result. getSocialFeed loads
 * the first page, and getSocialFeedPage loads a later page from the nextPageToken that every
 * entity of the previous page carries. Each call takes the single response and maps each timeline
 * edge to an entity. Any error, including a post without an id, becomes a failure Result through
 * errorMapper.
 */
package app.social

import app.common.base.Result
import app.common.model.SocialEntity
import app.common.model.RankingState
import app.common.util.toResult
import app.data.ErrorToFailureMapper
import app.instagram.model.InstagramService
import com.ralvilia.data.social.remote.InstagramRequest
import com.google.gson.Gson
import io.reactivex.Single

internal class SocialRepository(
    val socialService: InstagramService,
    val socialEntityMapper: SocialPostsUseCase,
    val errorMapper: ErrorToFailureMapper
) : app.common.contract.SocialRepository {



    /**
     * singleOrError fails unless the feed source emits exactly one response, and that failure also
     * ends in onErrorReturn.
     */
    override fun getSocialFeed(): Single<Result<List<SocialEntity>>> {

        return socialService.fetchFeed().singleOrError().map<Result<List<SocialEntity>>> { response ->
            val nextPageToken = response.graphql?.user?.edgeOwnerToTimelineMedia?.page_info?.endCursor
                    ?: ""
            // A null edges list yields Success with an empty list, not a failure.
            val edges = response.graphql?.user?.edgeOwnerToTimelineMedia?.edges
            var data: List<SocialEntity> = emptyList()
            if(edges != null){
                data = edges
                        .map {
                            // Every entity gets the same page cursor, or an empty string when
                            // there is none. A missing id throws, and a non-numeric id makes
                            // toLong throw; either one fails the whole page.
                            SocialEntity(
                                id = it.node?.id?.toLong() ?: throw IllegalArgumentException("Intsa post does not have an id!"),
                                username = response.graphql?.user?.username ?: "",
                                description = it.node?.edgeMediaToCaption?.edges?.firstOrNull()?.node?.text ?: "",
                                webUrl = "https://www.instagram.com/p/" + it.node?.shortcode.orEmpty(),
                                imageUrl = it.node?.displayUrl
                                        ?: "",
                                isVideo = it.node?.isVideo ?: false,
                                nextPageToken = nextPageToken,
                                socialTypeEntity = RankingState.RankingEmpty
                            )
                        }
            }
            return@map Result.Success(data)
        }.onErrorReturn { errorMapper.mapFrom(it).toResult() }


    }

    /**
     * Expects a cursor from a previous page, and reads the response from data rather than graphql.
     */
    override fun getSocialFeedPage(nextPageToken: String): Single<Result<List<SocialEntity>>> {
        val requestBody = InstagramRequest(after = nextPageToken)
        // The request JSON is URL-encoded as UTF-8, so for example { becomes %7B and " becomes
        // %22.
        val requestBodyJson = java.net.URLEncoder.encode(Gson().toJson(requestBody), "UTF-8")
        return socialService.fetchNextPage(
            "472f257a40c653c64c666ce877d59d2b",
            requestBodyJson
        ).singleOrError().map<Result<List<SocialEntity>>> {
            val nextToken = it.data?.user?.edgeOwnerToTimelineMedia?.page_info?.endCursor ?: ""
            var data: List<SocialEntity> = emptyList()
            it.data?.user?.edgeOwnerToTimelineMedia?.edges?.let { edgeList ->
                data = edgeList.map {
                    // Same mapping as getSocialFeed, except the username is a fixed literal and a
                    // null edge is treated like a missing id.
                    SocialEntity(
                        id = it?.node?.id?.toLong() ?: throw IllegalArgumentException("Intsa post does not have an id!"),
                        username = "ufc",
                        description = it.node?.edgeMediaToCaption?.edges?.firstOrNull()?.node?.text ?: "",
                        webUrl = "https://www.instagram.com/p/" + it.node?.shortcode.orEmpty(),
                        imageUrl = it.node?.displayUrl
                            ?: "",
                        isVideo = it.node?.isVideo ?: false,
                        nextPageToken = nextToken,
                        socialTypeEntity = RankingState.RankingEmpty
                    )
                }
            }
            return@map Result.Success(data)

        }.onErrorReturn { errorMapper.mapFrom(it).toResult() }
    }
}
