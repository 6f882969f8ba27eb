/*
 * Bundles an SSO repository with a scheduler provider and adds no logic.
 */
package app.domain.usecase

import app.common.base.Streams
import app.common.contract.SsoRepository

class SsoSessionFactory(val ssoRepository: SsoRepository, val schedulerProvider: Streams)
