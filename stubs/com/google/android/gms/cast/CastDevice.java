// Stand-in for Google Cast's CastDevice (play-services-cast, not served here): a plain stand-in holding only
// what the app calls.
package com.google.android.gms.cast;

/** A receiver device, named for the user. */
public class CastDevice {
    private final String friendlyName;

    public CastDevice(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }
}
