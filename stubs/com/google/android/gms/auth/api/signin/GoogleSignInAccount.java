// Stand-in for Google Sign-In's GoogleSignInAccount (play-services-auth), which no registry serves
// here: the signed-in account, known by its id token.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String idToken;

    GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
