// Stand-in for Firebase Auth's FirebaseAuthUserCollisionException, which no registry serves here: the
// email of a new account is already used by another account.
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    public FirebaseAuthUserCollisionException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
