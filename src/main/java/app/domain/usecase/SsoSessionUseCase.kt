/*
 * Holds the account store and schedulers for the session.
 */
package app.domain.usecase

import app.common.base.Streams
import app.common.contract.SsoRepository

class SsoSessionUseCase(val ssoRepository: SsoRepository,
                        val schedulerProvider: Streams)
