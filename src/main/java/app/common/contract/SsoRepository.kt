/*
 * Declares account operations: checking email and credentials, signing up, verifying a code,
 * updating the profile, downloading a file, and reading or ending the session.
 */
package app.common.contract

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import app.common.model.FetchState
import app.common.model.EmailResult
import app.common.model.PhotoResult
import app.common.model.SignUpEntity
import app.common.model.SignUpResult
import app.common.model.SubmitResult
import app.common.model.UpdateProfileEntity
import app.common.model.UserEntity
import app.common.model.ValidationResult

interface SsoRepository {
    /**
     * These calls return their own result types rather than the Result wrapper, so each caller
     * handles its own cases.
     */
    fun validateEmail(email: String) : Single<ValidationResult>
    fun validateCredentials(email: String, password: String) : Single<ValidationResult>
    /**
     * Fetches the file at uri using the given extension and reports the outcome as a PhotoResult.
     */
    fun downloadFile(uri: String, fileExtension: String) : Single<PhotoResult>
    fun signUp(signUpEntity: SignUpEntity) : Single<SignUpResult>
    /**
     * A profile update reports its outcome as an EmailResult.
     */
    fun updateProfile(profile: UpdateProfileEntity) : Single<EmailResult>
    fun logout() : Completable
    fun getFetchState()  : Single<FetchState>
    fun submitVerification(code: String): Single<SubmitResult>
    fun getCurrentUser(): Single<UserEntity>
    /**
     * Sign-in state is exposed as an Observable, unlike the one-shot calls above.
     */
    fun isSignedIn() : Observable<Boolean>
}
