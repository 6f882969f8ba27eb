// Stand-in for Firebase Auth's FirebaseAuth, which no registry serves here. Accounts live in memory for
// the run of the app (a new default FirebaseApp, i.e. a new process or Robolectric test, starts empty).
// Email accounts need a well-formed email and a password of 6 or more characters; a wrong password
// fails with FirebaseAuthInvalidCredentialsException, an unknown account with FirebaseAuthException, an
// email already in use with FirebaseAuthUserCollisionException.
// A Google credential signs in (and creates, the first time, as verified) the account of the ID token's
// email: the token itself when it is an email address, else the "email" claim of the JWT. Listeners
// are called on the calling thread.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private final FirebaseApp app;
    private final Map<String, FirebaseUser> users = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private volatile FirebaseUser currentUser;

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private FirebaseAuth(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseAuth getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseAuth(app);
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** The listener is called once now and again on every sign-in and sign-out. */
    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        listener.onAuthStateChanged(this);
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (!isWellFormed(email)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL",
                    "The email address is badly formatted."));
        }
        if (password == null || password.length() < 6) {
            return Tasks.forException(new FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD",
                    "The given password is invalid. [ Password should be at least 6 characters ]",
                    "Password should be at least 6 characters"));
        }
        if (users.containsKey(email)) {
            return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                    "The email address is already in use by another account."));
        }
        FirebaseUser user = new FirebaseUser(email, false);
        users.put(email, user);
        passwords.put(email, password);
        return signIn(user);
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (!isWellFormed(email)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL",
                    "The email address is badly formatted."));
        }
        FirebaseUser user = users.get(email);
        if (user == null) {
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier. The user may have been deleted."));
        }
        if (password == null || !password.equals(passwords.get(email))) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
                    "The password is invalid or the user does not have a password."));
        }
        return signIn(user);
    }

    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String email = emailOf(credential.idToken);
        if (!isWellFormed(email)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                    "The supplied auth credential is malformed or has expired."));
        }
        FirebaseUser user = users.get(email);
        if (user == null) {
            user = new FirebaseUser(email, true);
            users.put(email, user);
        }
        return signIn(user);
    }

    /** No mail is sent. */
    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        if (!isWellFormed(email)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL",
                    "The email address is badly formatted."));
        }
        if (!users.containsKey(email)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier. The user may have been deleted."));
        }
        return Tasks.forResult(null);
    }

    public void signOut() {
        currentUser = null;
        notifyListeners();
    }

    /**
     * Stand-in only, no such member in the library: what following the emailed verification link
     * does, for tests.
     */
    public synchronized void markEmailVerified(String email) {
        FirebaseUser user = users.get(email);
        if (user != null) {
            user.emailVerified = true;
        }
    }

    private Task<AuthResult> signIn(FirebaseUser user) {
        currentUser = user;
        notifyListeners();
        return Tasks.forResult(() -> user);
    }

    private void notifyListeners() {
        for (AuthStateListener listener : listeners) {
            listener.onAuthStateChanged(this);
        }
    }

    private static boolean isWellFormed(String email) {
        return email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private static String emailOf(String idToken) {
        if (idToken == null || idToken.contains("@")) {
            return idToken;
        }
        String[] parts = idToken.split("\\.");
        if (parts.length != 3) {
            return null;
        }
        try {
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            return new JSONObject(new String(payload, StandardCharsets.UTF_8)).optString("email", null);
        } catch (Exception e) {
            return null;
        }
    }
}
