/*
 * Holds a scheduler provider and an SSO repository as public properties.
 */
package app.domain.usecase

import app.common.base.Streams
import app.common.contract.SsoRepository

class SsoSchedulerFactory(val schedulerProvider: Streams, val ssoRepository: SsoRepository)
