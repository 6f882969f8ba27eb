// Stand-in for Firestore's CustomClassMapper (no registry serves Firestore here): the exception that
// reports a deserialization error at a path of fields.
package com.google.firebase.firestore.util;

public class CustomClassMapper {
    public static class ErrorPath {
    }

    public static RuntimeException deserializeError(ErrorPath path, String reason) {
        return new RuntimeException("Could not deserialize object. " + reason);
    }
}
