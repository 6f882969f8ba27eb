// Stand-in for Cloud Firestore's SetOptions, which no registry serves here.
package com.google.firebase.firestore;

public final class SetOptions {
    private static final SetOptions MERGE = new SetOptions();

    private SetOptions() {
    }

    /** set(data, merge()) keeps the fields of the stored document that data does not name. */
    public static SetOptions merge() {
        return MERGE;
    }
}
