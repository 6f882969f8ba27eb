// Stand-in for Cloud Firestore's FirebaseFirestore, which no registry serves here. Documents are kept in
// memory for the run of the app (a new default FirebaseApp, i.e. a new process or Robolectric test,
// starts empty), keyed by collection path and document id, and reads answer from what was written.
// Whole numbers are stored as Long and decimals as Double, as Firestore does. Every task is complete
// when it is returned.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private final FirebaseApp app;
    /** collection path -> document id -> fields; documents are listed by id, as Firestore orders them */
    private final Map<String, TreeMap<String, Map<String, Object>>> collections = new HashMap<>();

    private FirebaseFirestore(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseFirestore getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseFirestore(app);
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized DocumentSnapshot read(String collectionPath, String id) {
        TreeMap<String, Map<String, Object>> documents = collections.get(collectionPath);
        Map<String, Object> fields = documents == null ? null : documents.get(id);
        return new DocumentSnapshot(id, fields == null ? null : new LinkedHashMap<>(fields));
    }

    synchronized List<DocumentSnapshot> readAll(String collectionPath) {
        List<DocumentSnapshot> snapshots = new ArrayList<>();
        TreeMap<String, Map<String, Object>> documents = collections.get(collectionPath);
        if (documents != null) {
            for (Map.Entry<String, Map<String, Object>> document : documents.entrySet()) {
                snapshots.add(new DocumentSnapshot(document.getKey(), new LinkedHashMap<>(document.getValue())));
            }
        }
        return snapshots;
    }

    synchronized void write(String collectionPath, String id, Object data, boolean merge) {
        if (!(data instanceof Map)) {
            throw new IllegalArgumentException("This stand-in stores maps only, not " + data);
        }
        TreeMap<String, Map<String, Object>> documents = collections.get(collectionPath);
        if (documents == null) {
            documents = new TreeMap<>();
            collections.put(collectionPath, documents);
        }
        Map<String, Object> fields = merge ? documents.get(id) : null;
        if (fields == null) {
            fields = new LinkedHashMap<>();
            documents.put(id, fields);
        }
        for (Map.Entry<?, ?> field : ((Map<?, ?>) data).entrySet()) {
            Object value = field.getValue();
            if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
                value = ((Number) value).longValue();
            } else if (value instanceof Float) {
                value = ((Number) value).doubleValue();
            }
            fields.put(String.valueOf(field.getKey()), value);
        }
    }
}
