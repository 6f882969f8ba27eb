package app.common.contract

import a0.c.b
import a0.c.l
import a0.c.r
import app.common.model.FetchState
import app.common.model.EmailResult
import app.common.model.PhotoResult
import app.common.model.SignUpEntity
import app.common.model.SignUpResult
import app.common.model.SubmitResult
import app.common.model.UpdateProfileEntity
import app.common.model.UserEntity
import app.common.model.ValidationResult

/**
 * Each call reports through its own result type instead of the shared Result wrapper.
 */
interface SsoRepository {
    fun validateEmail(email: String) : r<ValidationResult>
    fun validateCredentials(email: String, password: String) : r<ValidationResult>
    /**
     * The file extension is passed separately from the uri.
     */
    fun downloadFile(uri: String, fileExtension: String) : r<PhotoResult>
    fun signUp(signUpEntity: SignUpEntity) : r<SignUpResult>
    fun updateProfile(profile: UpdateProfileEntity) : r<EmailResult>
    fun logout() : b
    fun getFetchState()  : r<FetchState>
    /**
     * The verification code is submitted as a plain string.
     */
    fun submitVerification(code: String): r<SubmitResult>
    fun getCurrentUser(): r<UserEntity>
    fun isSignedIn() : l<Boolean>
}
