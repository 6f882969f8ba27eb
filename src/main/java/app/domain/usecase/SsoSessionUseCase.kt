package app.domain.usecase

import app.common.base.Streams
import app.common.contract.SsoRepository

/**
 * Holds the SSO repository and the scheduler provider, and declares no methods.
 */
class SsoSessionUseCase(private val ssoRepository: SsoRepository,
                        private val schedulerProvider: Streams)
