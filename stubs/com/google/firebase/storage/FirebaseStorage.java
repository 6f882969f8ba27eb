// Stand-in for Cloud Storage for Firebase's FirebaseStorage, which no registry serves here. The bucket
// is the folder firebase-storage in the app's cache dir: a reference's path is a file path under it,
// uploads are copied there and download URLs are the files' file:// URIs.
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;

import java.io.File;

public class FirebaseStorage {
    private static FirebaseStorage instance;

    final FirebaseApp app;

    private FirebaseStorage(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseStorage getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseStorage(app);
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    File root() {
        return new File(app.getApplicationContext().getCacheDir(), "firebase-storage");
    }
}
