// Stand-in for Cloud Firestore's DocumentReference, which no registry serves here (see FirebaseFirestore).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Both set methods throw IllegalArgumentException for anything other than a Map, while the library
 * also accepts plain objects.
 */
public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collectionPath;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(firestore.read(collectionPath, id));
    }

    public Task<Void> set(Object data) {
        firestore.write(collectionPath, id, data, false);
        return Tasks.forResult(null);
    }

    public Task<Void> set(Object data, SetOptions options) {
        firestore.write(collectionPath, id, data, true);
        return Tasks.forResult(null);
    }
}
