// Stand-in for Cloud Storage for Firebase's StorageReference, which no registry serves here (see
// FirebaseStorage).
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new StorageReference(storage, path.isEmpty() ? child : path + "/" + child);
    }

    /** Copies the content at uri (file: or content:) into the bucket folder; done when returned. */
    public UploadTask putFile(Uri uri) {
        File file = new File(storage.root(), path);
        try {
            file.getParentFile().mkdirs();
            try (InputStream in = storage.app.getApplicationContext().getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    throw new FileNotFoundException("No content at " + uri);
                }
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            return new UploadTask(Tasks.forResult(new UploadTask.TaskSnapshot()));
        } catch (IOException | SecurityException e) {
            return new UploadTask(Tasks.forException(e));
        }
    }

    /** The file's file:// URI; fails when nothing is stored at this path. */
    public Task<Uri> getDownloadUrl() {
        File file = new File(storage.root(), path);
        if (!file.isFile()) {
            return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + path));
        }
        return Tasks.forResult(Uri.fromFile(file));
    }

    // Glide keys its image cache by the model (UfcGlideModule registers StorageReference as one)
    @Override
    public boolean equals(Object other) {
        return other instanceof StorageReference && ((StorageReference) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return "gs://firebase-storage/" + path;
    }
}
