// Stand-in for Firebase Auth's AuthResult, which no registry serves here.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
