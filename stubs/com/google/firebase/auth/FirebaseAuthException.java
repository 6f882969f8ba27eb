// Stand-in for Firebase Auth's FirebaseAuthException, which no registry serves here.
package com.google.firebase.auth;

public class FirebaseAuthException extends Exception {
    /** errorCode, e.g. "ERROR_USER_NOT_FOUND", is not kept: nothing reads it. */
    public FirebaseAuthException(String errorCode, String detailMessage) {
        super(detailMessage);
    }
}
