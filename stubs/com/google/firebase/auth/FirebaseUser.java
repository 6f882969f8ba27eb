// Stand-in for Firebase Auth's FirebaseUser, which no registry serves here: an account of the
// in-memory FirebaseAuth stand-in.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String email;
    String displayName;
    Uri photoUrl;
    volatile boolean emailVerified;

    FirebaseUser(String email, boolean emailVerified) {
        this.email = email;
        this.emailVerified = emailVerified;
    }

    public String getEmail() {
        return email;
    }

    /** False for an email account until FirebaseAuth.markEmailVerified (stand-in only) marks it. */
    public boolean isEmailVerified() {
        return emailVerified;
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        displayName = request.displayName;
        photoUrl = request.photoUri;
        return Tasks.forResult(null);
    }

    /** No mail is sent. */
    public Task<Void> sendEmailVerification() {
        return Tasks.forResult(null);
    }
}
