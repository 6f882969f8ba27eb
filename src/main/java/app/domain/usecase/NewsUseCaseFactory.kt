/*
 * Bundles a news repository with a scheduler provider, with no behavior.
 */
package app.domain.usecase

import app.common.base.Streams
import app.common.contract.NewsRepository

class NewsUseCaseFactory(val newsRepository: NewsRepository, val schedulerProvider: Streams)
