/*
 * Holds the social feed source and schedulers.
 */
package app.domain.usecase

import app.common.base.Streams
import app.common.contract.SocialRepository

class SocialUseCase(private val socialRepository: SocialRepository,
                    private val schedulerProvider: Streams) {
    /** The names the view models read. */
    val repository get() = socialRepository
    /**
     * Both names return the same provider.
     */
    val schedulers get() = schedulerProvider
    val scheduler get() = schedulerProvider
}
