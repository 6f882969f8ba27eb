/*
 * Holds the news source and schedulers.
 */
package app.domain.usecase

import app.common.base.Streams
import app.common.contract.NewsRepository

class NewsDetailUseCase(val newsRepository: NewsRepository,
                        val schedulerProvider: Streams)
