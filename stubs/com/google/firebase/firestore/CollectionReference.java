// Stand-in for Cloud Firestore's CollectionReference, which no registry serves here (see FirebaseFirestore).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

/**
 * Passing anything other than a Map to add throws IllegalArgumentException, while the library also
 * maps plain objects to fields.
 */
public class CollectionReference {
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path, documentPath);
    }

    /** Stores data under a new 20-character id. */
    public Task<DocumentReference> add(Object data) {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        }
        DocumentReference document = document(id.toString());
        firestore.write(path, id.toString(), data, false);
        return Tasks.forResult(document);
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(new QuerySnapshot(firestore.readAll(path)));
    }
}
