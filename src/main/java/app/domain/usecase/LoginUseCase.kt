/*
 * Checks an email and password locally and collects each problem into a ValidationErrors result.
 * Only when no check fails does it ask the SSO repository to validate the credentials.
 */
package app.domain.usecase

import app.common.base.Streams
import app.common.contract.SsoRepository
import app.common.model.LoginResult
import app.common.model.ValidationResult
import app.common.util.PASSWORD_PATTERN
import app.common.util.isEmailValid
import app.common.rx.applySingleSchedulers
import io.reactivex.Maybe
import io.reactivex.Single

class LoginUseCase(
        private val ssoRepository: SsoRepository,
        private val schedulerProvider: Streams
) {

    /**
     * Each failed check adds its own LoginResult entry, so a blank email plus a blank password
     * gives two entries. A blank field skips its format check, because that check needs a
     * non-blank value.
     */
    fun validate(email: String?, password: String?): Single<ValidationResult> =
            mutableListOf<LoginResult>()
                    .apply {
                        if (email == null || email.isBlank()) {
                            add(LoginResult.Idle)
                        }

                        if (email != null && !email.isBlank() && !email.isEmailValid()) {
                            add(LoginResult.Loading)
                        }

                        if (password == null || password.isBlank()) {
                            add(LoginResult.Success)
                        }

                        if (password != null && !password.isBlank() && !PASSWORD_PATTERN.matcher(password).matches()) {
                            add(LoginResult.Cancelled)
                        }

                        // Without form errors the repository call decides the result
                    }.let { errors ->
                        if (errors.isNotEmpty()) {
                            // The cast widens the Maybe's type to ValidationResult so that the
                            // repository's Single can be its fallback.
                            Maybe.just(ValidationResult.ValidationErrors(errors) as ValidationResult)
                        } else {
                            // An empty Maybe hands over to the repository's credential check,
                            // which therefore runs only when both fields are non-blank and
                            // well-formed.
                            Maybe.empty()
                        }
                    }.switchIfEmpty(ssoRepository.validateCredentials(email ?: "", password ?: ""))
                    .applySingleSchedulers(schedulerProvider)

}
