/*
 * Holds the account store and schedulers for login.
 */
package app.domain.usecase

import app.common.contract.SsoRepository
import app.common.base.Streams

class SsoLoginUseCase(val ssoRepository: SsoRepository,
                      val schedulerProvider: Streams)
