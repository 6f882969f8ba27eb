/*
 * Builds one NewsEntity from the first headline of a NewsResponse, replacing missing text with
 * empty strings and a missing publish time with the current time. A missing headline, article id
 * or related-article id throws IllegalArgumentException.
 */
package app.news.repository

import app.common.base.Mapper
import app.common.model.NewsEntity
import app.news.model.NewsResponse
import org.joda.time.DateTime

class NewsEntityMapper : Mapper<NewsResponse, NewsEntity>() {

    override fun mapFrom(from: NewsResponse): NewsEntity {
        // Only the first headline is read. A null or empty headlines list leaves dto null, which
        // reaches the id check below and throws.
        val dto = from.headlines?.firstOrNull()
        return NewsEntity(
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
    }

}
