/*
 * Implements SsoRepository over Firebase Authentication, Firestore and Storage, turning each
 * callback-based Firebase task into an RxJava Single, Observable or Completable. Account data
 * lives in a Firestore "users" collection whose documents are keyed by the account email. signUp
 * writes a full document, updateProfile and Google sign-in merge partial ones, and getCurrentUser
 * reads one back into a UserEntity. Most failures are logged to Timber and Crashlytics and then
 * delivered as result values through onSuccess rather than as stream errors. getCurrentUser,
 * getFetchState and updateProfile read the current Firebase user when called, not when subscribed,
 * so a Single built before sign-in keeps seeing no user.
 */
package app.auth.di

import android.net.Uri
import app.athletes.mappers.GenderMapper
import app.common.contract.SsoRepository
import app.common.model.EmailResult
import app.common.model.EmailUpdateResult
import app.common.model.FetchState
import app.common.model.Gender
import app.common.model.LoginResult
import app.common.model.PhotoResult
import app.common.model.SignUpEntity
import app.common.model.SignUpError
import app.common.model.SignUpResult
import app.common.model.ProfileResult
import app.common.model.SubmitResult
import app.common.model.UpdateProfileEntity
import app.common.model.UserEntity
import app.common.model.ValidationResult
import app.di.UserEntityMapper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseAuthWeakPasswordException
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.storage.FirebaseStorage
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber

/**
 * The two gender mappers work in opposite directions: userEntityMapper.genderMapper turns the
 * stored GENDER text into a Gender when reading, and genderEntityMapper turns a Gender into the
 * stored form in the private map builders at the end of the class.
 */
class FirebaseAuthRepository(
        private val firebaseAuth: FirebaseAuth,
        private val firebaseFirestore: FirebaseFirestore,
        private val firebaseStorage: FirebaseStorage,
        private val userEntityMapper: UserEntityMapper,
        private val genderEntityMapper: GenderMapper
) : SsoRepository {

    override fun getCurrentUser(): Single<UserEntity> {
        // The email, not the Firebase uid, is the document key, matching the key signUp,
        // updateProfile and validateEmail write under; with no signed-in user the key falls back
        // to an empty string.
        val uid = firebaseAuth.currentUser?.email ?: ""

        return Single.create<UserEntity> { emitter ->
            firebaseFirestore.collection("users").document(uid).get()
                    .addOnCompleteListener { task ->

                        if (task.isSuccessful) {
                            // Firestore's snapshot data is null when the document does not exist,
                            // so a missing user document ends in the same error as a failed read.
                            val userDoc = task.result
                            // Absent string fields become empty strings, but a missing GENDER
                            // reaches the mapper as the text "null", since toString on null gives
                            // that. is_subscribed is true only when its text reads "true" in any
                            // case, so a stored boolean true maps to true and anything else to
                            // false.
                            val user = userDoc?.data?.let { from ->
                                UserEntity(
                                        from["email"]?.toString() ?: "",
                                        from["first_name"]?.toString() ?: "",
                                        from["last_name"]?.toString() ?: "",
                                        from["profile_picture"]?.toString() ?: "",
                                        userEntityMapper.genderMapper.mapFrom(from["GENDER"].toString()),
                                        from["country"]?.toString() ?: "",
                                        from["is_subscribed"]?.toString()?.toBoolean() ?: false
                                )
                            }
                            // Unlike the other methods, getCurrentUser reports both a missing
                            // document and a failed read as a stream error instead of a result
                            // value.
                            if (user != null) {
                                emitter.onSuccess(user)
                            } else {
                                emitter.onError(IllegalArgumentException("User does not exist!"))
                            }
                        } else {
                            emitter.onError(IllegalArgumentException("User does not exist!"))
                        }
                    }
        }
    }

    /**
     * The stream never completes on its own; it emits on every auth state change, starting with
     * the state at registration, until the subscriber disposes it.
     */
    override fun isSignedIn(): Observable<Boolean> {
        return Observable.create<Boolean> { emitter ->
            val listener = FirebaseAuth.AuthStateListener { auth ->
                auth.currentUser?.let {
                    // The elvis after let only runs when currentUser is null, because onNext
                    // returns Unit, which is never null.
                    emitter.onNext(true)
                }?: emitter.onNext(false)
            }
            firebaseAuth.addAuthStateListener(listener)
            // Removing the listener on dispose stops Firebase from holding the emitter and calling
            // onNext after the subscriber has gone.
            emitter.setCancellable { firebaseAuth.removeAuthStateListener(listener) }
        }
    }

    /**
     * Uploads the file at the given local URI to Storage and returns its download URL. The name is
     * "pictures/" plus the current time in milliseconds plus the extension, so a call at
     * 1700000000000 with "jpg" stores "1700000000000.jpg". The reference is built once per call,
     * so every subscription to the returned Single writes to the same path.
     */
    override fun downloadFile(uri: String, fileExtension: String): Single<PhotoResult> {
        val profileImageRef = firebaseStorage
                .reference.child("pictures").child("${System.currentTimeMillis()}.$fileExtension")
        return Single.create<PhotoResult> { emitter ->
            // the download url is requested whether or not the upload succeeded
            profileImageRef.putFile(Uri.parse(uri)).addOnCompleteListener {
                profileImageRef.downloadUrl.addOnCompleteListener {
                    if (it.isSuccessful) {
                        // The download URL string is what callers later store as profile_picture.
                        emitter.onSuccess(PhotoResult.Success(it.result.toString()))
                    } else {
                        // When the task carries no exception, a new one with an empty message is
                        // recorded so that Crashlytics still gets an entry.
                        FirebaseCrashlytics.getInstance().recordException(it.exception ?: Exception(it.exception?.message ?: ""))
                        Timber.e(it.exception)
                        // A failed URL lookup still succeeds with PhotoEmpty, so subscribers never
                        // receive an error from this method.
                        emitter.onSuccess(PhotoResult.PhotoEmpty)
                    }
                }
            }
        }
    }

    /**
     * Runs three steps in order: create the auth account, set its display name and photo, then
     * write the users document. Only a failed account creation yields a Failure; failures of the
     * later two steps are logged and the result is still Success with the new email. A null email
     * or password throws from the !! inside Single.create, which reaches the subscriber as an
     * error.
     */
    override fun signUp(registerFields: SignUpEntity): Single<SignUpResult> {
        return Single.create<SignUpResult> { emitter ->
            firebaseAuth.createUserWithEmailAndPassword(registerFields.email!!, registerFields.password!!)
                    .addOnCompleteListener { signInTask ->
                        if (signInTask.isSuccessful) {
                            // For firstName "Ann" and lastName "Lee" the display name is "Ann
                            // Lee"; a null part appears as the text "null".
                            val fullName = "${registerFields.firstName} ${registerFields.lastName}"

                            val picUri = registerFields.profilePicture?.let { Uri.parse(it) }
                            val request = UserProfileChangeRequest.Builder()
                                    .setPhotoUri(picUri)
                                    .setDisplayName(fullName)
                                    .build()
                            // Without a user in the result there is nothing to update, so Success
                            // is emitted straight away with an empty email.
                            if (signInTask.result?.user != null) {
                                signInTask.result!!.user!!.updateProfile(request).addOnCompleteListener {
                                    if (!it.isSuccessful) {
                                        Timber.e(it.exception)
                                        FirebaseCrashlytics.getInstance().recordException(it.exception ?: Exception(it.exception?.message ?: ""))
                                    }
                                    // The document is written only after the profile update has
                                    // finished, whether or not that update succeeded.
                                    firebaseFirestore.collection("users")
                                            .document(registerFields.email!!)
                                            .set(registerFields.toUserMap())
                                            .addOnCompleteListener { uploadTask ->
                                                if (!uploadTask.isSuccessful) {
                                                    Timber.e(uploadTask.exception)
                                                    FirebaseCrashlytics.getInstance().recordException(uploadTask.exception ?: Exception(uploadTask.exception?.message
                                                            ?: ""))
                                                }
                                                // Success waits for the Firestore write, so a
                                                // subscriber that reads the user document next will
                                                // find it unless the write failed.
                                                emitter.onSuccess(SignUpResult.Success(signInTask.result.user?.email ?: ""))
                                            }
                                }
                            } else {
                                emitter.onSuccess(SignUpResult.Success(signInTask.result.user?.email ?: ""))
                            }
                        } else {
                            FirebaseCrashlytics.getInstance().recordException(signInTask.exception ?: Exception(signInTask.exception?.message ?: ""))
                            Timber.e(signInTask.exception)
                            // The order of branches matters: both specific exceptions are
                            // subclasses of FirebaseAuthException, so they must be checked before
                            // the general FirebaseAuthException branch. Any other exception, or
                            // none at all, ends in Other.
                            val error = when (signInTask.exception) {
                                is FirebaseAuthWeakPasswordException -> {
                                    SignUpResult.Failure(listOf(SignUpError.WeakPassword(signInTask.exception?.message ?: "")))
                                }
                                is FirebaseAuthUserCollisionException -> {
                                    // An email already used by another account; a malformed one
                                    // falls to Other below.
                                    SignUpResult.Failure(listOf(SignUpError.AccountAlreadyExists(signInTask.exception?.message ?: "")))
                                }
                                is FirebaseAuthException -> {
                                    SignUpResult.Failure(listOf(SignUpError.Other(signInTask.exception?.message ?: "")))
                                }
                                else -> {
                                    SignUpResult.Failure(listOf(SignUpError.Other(signInTask.exception?.message ?: "")))
                                }
                            }
                            emitter.onSuccess(error)
                        }
                    }
        }

    }

    /**
     * Sends a verification email to the signed-in user and reports the outcome as a FetchState:
     * Empty on success, or Failed with the exception message or a not-logged-in text. The method
     * never emits a stream error.
     */
    override fun getFetchState(): Single<FetchState> {
        val user = firebaseAuth.currentUser

        return Single.create<FetchState> { emitter ->
            if (user != null) {
                user.sendEmailVerification().addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        emitter.onSuccess(FetchState.Empty)
                    } else {
                        FirebaseCrashlytics.getInstance().recordException(task.exception ?: Exception(task.exception?.message ?: ""))
                        Timber.e(task.exception)
                        emitter.onSuccess(FetchState.Failed(task.exception?.message ?: ""))
                    }
                }
            } else {
                emitter.onSuccess(FetchState.Failed("User not logged in!"))
            }
        }

    }

    /**
     * Sends a password reset email to the given address. A failure is wrapped as
     * ProfileResult.Other inside SubmitResult.Failed, and the stream never errors.
     */
    override fun submitVerification(email: String): Single<SubmitResult> {
        return Single.create<SubmitResult> { emitter ->
            firebaseAuth.sendPasswordResetEmail(email)
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            emitter.onSuccess(SubmitResult.SubmitSuccess)
                        } else {
                            FirebaseCrashlytics.getInstance().recordException(task.exception ?: Exception(task.exception?.message ?: ""))
                            Timber.e(task.exception)
                            emitter.onSuccess(SubmitResult.Failed(listOf(ProfileResult.Other(task.exception?.message ?: ""))))
                        }
                    }
        }
    }

    override fun logout(): Completable {
        // fromCallable defers signOut until subscription, so calling logout without subscribing
        // leaves the user signed in.
        return Completable.fromCallable {
            firebaseAuth.signOut()
        }
    }

    /**
     * Signs in with email and password. On success it emits ValidationResult.InvalidEmail carrying
     * the user's email and email-verified flag, so the caller decides from that flag what follows.
     */
    override fun validateCredentials(email: String, password: String): Single<ValidationResult> {
        return Single.create<ValidationResult> { emitter ->
            firebaseAuth.signInWithEmailAndPassword(email, password)
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            val userEmail = task.result?.user?.email ?: ""
                            val isVerified = task.result?.user?.isEmailVerified ?: false
                            emitter.onSuccess(ValidationResult.InvalidEmail(userEmail, isVerified))
                        } else {
                            FirebaseCrashlytics.getInstance().recordException(task.exception ?: Exception(task.exception?.message ?: ""))
                            Timber.e(task.exception)
                            // A credentials exception becomes InvalidCredentials and any other
                            // FirebaseAuthException becomes LoginFailed. Exceptions outside that
                            // family, or a null exception, fall to Offline.
                            val error = when (task.exception) {
                                is FirebaseAuthInvalidCredentialsException -> {
                                    ValidationResult.ValidationErrors(listOf(LoginResult.InvalidCredentials(task.exception?.message
                                            ?: "")))
                                }
                                is FirebaseAuthException -> {
                                    ValidationResult.ValidationErrors(listOf(LoginResult.LoginFailed(task.exception?.message
                                            ?: "")))
                                }
                                else -> ValidationResult.ValidationErrors(listOf(LoginResult.Offline))
                            }
                            emitter.onSuccess(error)
                        }
                    }
        }
    }

    /**
     * Updates the auth profile first and then merges the same fields into the users document. The
     * profile change request is built at call time from the fields. A write happens only after the
     * auth update succeeds.
     */
    override fun updateProfile(fields: UpdateProfileEntity): Single<EmailResult> {
        val user = firebaseAuth.currentUser
        val fullName = "${fields.firstName} ${fields.lastName}"

        val picUri = fields.profilePicture?.let { Uri.parse(it) }
        val request = UserProfileChangeRequest.Builder()
                .setPhotoUri(picUri)
                .setDisplayName(fullName).build()

        return Single.create<EmailResult> { emitter ->
            if (user != null) {
                user.updateProfile(request).addOnCompleteListener {
                    if (it.isSuccessful) {
                        // The email is read again inside the callback because the user may have
                        // signed out while the profile update ran.
                        val email = firebaseAuth.currentUser?.email
                        if (email == null) {
                            emitter.onSuccess(EmailResult.EmailFailed(listOf(EmailUpdateResult.Other("User not logged in!"))))
                            return@addOnCompleteListener
                        }
                        // SetOptions.merge keeps stored keys that the map leaves out, such as
                        // email and is_subscribed.
                        firebaseFirestore.collection("users")
                                .document(email)
                                .set(fields.toUserMap(), SetOptions.merge())
                                .addOnCompleteListener { updateTask ->
                                    if (updateTask.isSuccessful) {
                                        // The emitted email comes from the user captured when
                                        // updateProfile was called, not from the fresh read above.
                                        emitter.onSuccess(EmailResult.Success(user.email ?: ""))
                                    } else {
                                        FirebaseCrashlytics.getInstance().recordException(updateTask.exception ?: Exception(updateTask.exception?.message ?: ""))
                                        Timber.e(updateTask.exception)
                                        emitter.onSuccess(EmailResult.EmailFailed(listOf(EmailUpdateResult.Other(updateTask.exception?.message
                                                ?: ""))))
                                    }
                                }
                    } else {
                        FirebaseCrashlytics.getInstance().recordException(it.exception ?: Exception(it.exception?.message ?: ""))
                        Timber.e(it.exception)
                        emitter.onSuccess(EmailResult.EmailFailed(listOf(EmailUpdateResult.Other(it.exception?.message
                                ?: ""))))
                    }
                }
            } else {
                emitter.onSuccess(EmailResult.EmailFailed(listOf(EmailUpdateResult.Other("User not logged in!"))))
            }
        }
    }

    /**
     * Signs in with a Google ID token, makes sure the users document holds the email, and emits
     * InvalidEmail with the email and verified flag, as validateCredentials does.
     */
    override fun validateEmail(idToken: String): Single<ValidationResult> {
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        return Single.create<ValidationResult> { emitter ->
            firebaseAuth.signInWithCredential(credential).addOnCompleteListener { signInTask ->
                //user has signed in
                if (signInTask.isSuccessful) {
                    // The SignUpEntity is filled with blanks and a default gender only to carry
                    // the email, because toSignInMap reads nothing else from it.
                    signInTask.result?.user?.email?.let { uid ->
                        firebaseFirestore.collection("users")
                                .document(uid)
                                .set(SignUpEntity(
                                        uid,
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        Gender.GenderFemale,
                                        ""
                                ).toSignInMap(), SetOptions.merge())
                                .addOnCompleteListener { uploadTask ->
                                    if (!uploadTask.isSuccessful) {
                                        Timber.e(uploadTask.exception)
                                        FirebaseCrashlytics.getInstance().recordException(uploadTask.exception ?: Exception(uploadTask.exception?.message
                                                ?: ""))
                                    }
                                    // The result is emitted after the merge whether or not it
                                    // succeeded, so a failed write only shows in the logs.
                                    emitter.onSuccess(ValidationResult.InvalidEmail(signInTask.result?.user?.email
                                            ?: "", signInTask.result?.user?.isEmailVerified ?: false))
                                }
                    } ?: emitter.onSuccess(ValidationResult.InvalidEmail(signInTask.result?.user?.email
                            ?: "", signInTask.result?.user?.isEmailVerified ?: false))
                } else {
                    //user failed to signed in
                    FirebaseCrashlytics.getInstance().recordException(signInTask.exception ?: Exception(signInTask.exception?.message ?: ""))
                    Timber.e(signInTask.exception)
                    // Uses the same mapping from exception to result as validateCredentials, with
                    // Offline for any exception outside FirebaseAuthException and for a null one.
                    val error = when (signInTask.exception) {
                        is FirebaseAuthInvalidCredentialsException -> {
                            ValidationResult.ValidationErrors(listOf(LoginResult.InvalidCredentials(signInTask.exception?.message
                                    ?: "")))
                        }
                        is FirebaseAuthException -> {
                            ValidationResult.ValidationErrors(listOf(LoginResult.LoginFailed(signInTask.exception?.message
                                    ?: "")))
                        }
                        else -> ValidationResult.ValidationErrors(listOf(LoginResult.Offline))
                    }
                    emitter.onSuccess(error)
                }
            }
        }
    }

    // fields without a value are left out of the stored document
    private fun SignUpEntity.toUserMap() = hashMapOf<String, Any?>(
            "email" to email,
            "first_name" to firstName,
            "last_name" to lastName,
            "profile_picture" to profilePicture,
            "GENDER" to genderEntityMapper.fromApiType(gender!!),
            "country" to country,
            "is_subscribed" to false
    ).filterValues { it != null }.mapValues { it.value as Any }

    /**
     * Unlike the SignUpEntity version, this map has no email key, so a merge never changes the
     * stored email. gender must be set, or the call throws.
     * Nor has it is_subscribed: an update keeps the pro flag the document holds.
     */
    private fun UpdateProfileEntity.toUserMap() = hashMapOf<String, Any?>(
            "first_name" to firstName,
            "last_name" to lastName,
            "profile_picture" to profilePicture,
            "GENDER" to genderEntityMapper.fromApiType(gender!!),
            "country" to country,
    ).filterValues { it != null }.mapValues { it.value as Any }

    /**
     * What a Google sign-in merges into the account's user document: only its email, so the names,
     * photo, country, gender and pro flag already stored stay as they are.
     */
    private fun SignUpEntity.toSignInMap() = hashMapOf<String, Any>("email" to email!!)
}
