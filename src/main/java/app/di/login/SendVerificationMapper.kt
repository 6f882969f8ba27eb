/*
 * Function used in flatMap after validation. An InvalidEmail result starts the repository's
 * fetch-state request on the use case's schedulers and maps it with VerificationResultMapper.
 * Every other result becomes an immediate Failure.
 */
package app.di.login

import app.common.model.ValidationResult
import com.ralvilia.sso.login.LoginViewModel
import io.reactivex.Single
import io.reactivex.functions.Function
import app.common.rx.applySingleSchedulers

class SendVerificationMapper(
    private val viewModel: LoginViewModel
) : Function<ValidationResult, Single<LoginState>> {

    /**
     * In the else branch, a result that is neither InvalidEmail nor ValidationErrors throws
     * ClassCastException.
     */
    override fun apply(it: ValidationResult): Single<LoginState> =
        when (it) {
            is ValidationResult.InvalidEmail -> {
                val useCase = viewModel.sendEmailVerificationUseCase
                useCase.ssoRepository.getFetchState().applySingleSchedulers(useCase.schedulerProvider)
                    .map(VerificationResultMapper)
            }
            else ->
                Single.just(
                    LoginState.Failure((it as ValidationResult.ValidationErrors).errors)
                )
        }
}
