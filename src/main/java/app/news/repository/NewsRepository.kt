/*
 * Serves news articles as RxJava Singles of Result, turning network DTOs into NewsEntity values
 * and passing errors through errorMapper so they arrive as Result values. The latest-news and
 * fighter-search paths map whole pages. Single-article lookup reads the Room cache first and falls
 * back to the network, writing each successful network article back through the DAO. In the cache,
 * related article ids are stored as one comma-joined string and publish times as epoch
 * milliseconds.
 */
package app.news.repository

import app.common.base.Result
import app.common.model.NewsEntity
import app.common.util.toResult
import app.data.ErrorToFailureMapper
import app.newsroom.NewsRoomDao
import app.newsroom.NewsRoomEntity
import app.news.model.MmaNewsService
import app.news.model.NewsFeedService
import io.reactivex.Single
import io.reactivex.functions.Predicate
import org.joda.time.DateTime

/**
 * newsService backs latest news and single articles, newsFighterService backs fighter search, and
 * newsDao holds cached articles.
 */
class NewsRepository(
    private val newsDao: NewsRoomDao,
    private val newsService: MmaNewsService,
    private val newsFighterService: NewsFeedService,
    private val errorMapper: ErrorToFailureMapper,
    private val newsEntityMapper: NewsEntityMapper
) : app.common.contract.NewsRepository {
    /**
     * Each headline becomes a NewsEntity by the same field rules as NewsEntityMapper, applied to
     * every element rather than only the first. A null headlines list yields an empty list.
     */
    override fun getLatestNews(offset: Int): Single<Result<List<NewsEntity>>> {
        return newsService.getMmaNews(offset)
            .map { response ->
                val mapped = response.headlines?.map { dto ->
                    NewsEntity(
                        id = dto?.id?.toLong() ?: throw IllegalArgumentException("Article does not have an id!"),
                        title = dto.title ?: "",
                        description = dto.description ?: "",
                        thumbnailUrl = dto.images?.firstOrNull()?.url ?: "",
                        webUrl = dto.links?.web?.href ?: "",
                        createdAt = dto.published?.let { DateTime(it) } ?: DateTime.now(),
                        author = dto.byline ?: "",
                        content = dto.story ?: "",
                        videoUrl = dto.video?.firstOrNull()?.links?.source?.href ?: "",
                        videoThumbnailUrl = dto.video?.firstOrNull()?.thumbnail ?: "",
                        relatedArticlesIds = dto.related?.map { relatedArticle ->
                            relatedArticle?.id?.toLong() ?: throw IllegalArgumentException("Article does not have an id!")
                        } ?: emptyList()
                    )
                } ?: listOf()
                // A headline or related entry without an id throws inside map, so onErrorReturn
                // below turns the whole page into one failure instead of skipping that article.
                mapped.toResult()
            }
            .onErrorReturn { errorMapper.mapFrom(it).toResult() }
    }

    /**
     * Reads the fighter feed, whose DTOs use other field names (headline, feedImage, feedLinks,
     * feedVideo, feedRelated). content is always empty because nothing in the feed fills it.
     */
    override fun searchNews(fighterGuid: String, page: Int): Single<Result<List<NewsEntity>>> {
        return newsFighterService.fetchNewsPage(fighterGuid, page)
            .map { response ->
                val mapped = response.feed?.map { dto ->
                    NewsEntity(
                        id = dto?.id?.toLong() ?: throw IllegalArgumentException("Article does not have an id!"),
                        title = dto.headline ?: "",
                        description = dto.description ?: "",
                        thumbnailUrl = dto.feedImage?.firstOrNull()?.url ?: "",
                        webUrl = dto.feedLinks?.web?.href ?: "",
                        createdAt = dto.published?.let { DateTime(it) } ?: DateTime.now(),
                        author = dto.byline ?: "",
                        content = "",
                        videoUrl = dto.feedVideo?.firstOrNull()?.feedVideoLinks?.source?.href ?: "",
                        videoThumbnailUrl = dto.feedVideo?.firstOrNull()?.thumbnail ?: "",
                        relatedArticlesIds = dto.feedRelated?.map { relatedArticle ->
                            relatedArticle?.id?.toLong() ?: throw IllegalArgumentException("Article does not have an id!")
                        } ?: emptyList()
                    )
                } ?: listOf()
                // A null feed gives an empty list. As in getLatestNews, one missing id fails the
                // whole page.
                mapped.toResult()
            }
            .onErrorReturn { errorMapper.mapFrom(it).toResult() }
    }

    /**
     * Returns the cached article when the DAO yields one, and otherwise the network result.
     */
    override fun getNewsArticle(id: Long): Single<Result<NewsEntity>> {
        // Any DAO error becomes a failure Result here, so the concat below moves on to network
        // instead of erroring.
        val cache = newsDao.getById(id)
            .map {
                // The stored id string is split on commas with empty pieces dropped, so "12,34"
                // gives [12, 34] and "" gives an empty list rather than failing on toLong.
                val newsEntity = NewsEntity(
                    id = it.id,
                    title = it.title,
                    description = it.description,
                    thumbnailUrl = it.thumbnailUrl,
                    webUrl = it.webUrl,
                    createdAt = DateTime(it.createdAt),
                    author = it.author,
                    content = it.content,
                    videoUrl = it.videoUrl,
                    videoThumbnailUrl = it.videoThumbnailUrl,
                    relatedArticlesIds = it.relatedArticleIds.split(",").filter { it.isNotEmpty() }.map { it.toLong() }
                )
                newsEntity.toResult()
            }
            .onErrorReturn { errorMapper.mapFrom(it).toResult() }

        // Looks the article up by its id as a string and maps it with NewsEntityMapper. A Success
        // is inserted into the DAO and re-emitted only after the insert completes. Other Results
        // pass through unsaved.
        val network = newsService.getNewsById(id.toString())
            .map { newsEntityMapper.mapFrom(it).toResult() }
            .let { result ->
                result.flatMap { x ->
                    when (x) {
                        is Result.Success -> {
                            // createdAt is stored as epoch millis and related ids are joined with
                            // commas, so [12, 34] is saved as "12,34", the form the cache path
                            // parses back. An insert error reaches onErrorReturn and yields a
                            // failure even though the fetch succeeded.
                            newsDao.insert(
                                x.value.let { dto ->
                                    NewsRoomEntity(
                                        id = dto.id,
                                        title = dto.title,
                                        description = dto.description,
                                        thumbnailUrl = dto.thumbnailUrl,
                                        webUrl = dto.webUrl,
                                        createdAt = dto.createdAt.millis,
                                        author = dto.author,
                                        content = dto.content,
                                        videoUrl = dto.videoUrl,
                                        videoThumbnailUrl = dto.videoThumbnailUrl,
                                        relatedArticleIds = dto.relatedArticlesIds.joinToString(",")
                                    )
                                }
                            ).andThen(Single.just(x))
                        }
                        else -> Single.just(x)
                    }
                }
            }
            .onErrorReturn { errorMapper.mapFrom(it).toResult() }
        // concat subscribes to network only after cache completes, and firstOrError stops at the
        // first Success, so a cached article skips the network call.
        return Single.concat(cache, network)
            .filter(object : Predicate<Result<NewsEntity>> {
                // Only a Success passes the filter. When neither source yields one, firstOrError
                // fails and onErrorResumeNext subscribes to network again. That issues a second
                // fetch, and its Result, failure included, goes to the caller.
                override fun test(result: Result<NewsEntity>): Boolean {
                    return result is Result.Success
                }
            }).firstOrError().onErrorResumeNext(network)
    }

}
