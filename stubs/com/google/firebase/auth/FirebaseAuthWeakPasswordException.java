// Stand-in for Firebase Auth's FirebaseAuthWeakPasswordException, which no registry serves here.
package com.google.firebase.auth;

public final class FirebaseAuthWeakPasswordException extends FirebaseAuthInvalidCredentialsException {
    /** reason is not kept: nothing reads it. */
    public FirebaseAuthWeakPasswordException(String errorCode, String detailMessage, String reason) {
        super(errorCode, detailMessage);
    }
}
