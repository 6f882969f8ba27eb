/*
 * Maps a FetchState to a login state: Empty means the email was sent, and Failed carries its
 * message into EmailSendFailure.
 */
package app.di.login

import app.common.model.FetchState
import io.reactivex.functions.Function

object VerificationResultMapper :
    Function<FetchState, LoginState> {

    override fun apply(it: FetchState): LoginState =
        when (it) {
            FetchState.Empty -> LoginState.EmailSent
            is FetchState.Failed -> LoginState.EmailSendFailure(it.message)
        }
}
