// Stand-in for the Google Cast framework's CastSession (play-services-cast-framework, not served here): a plain
// stand-in holding only what the app calls.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.CastDevice;

/** A session with one receiver device. */
public class CastSession {
    private final CastDevice castDevice;

    public CastSession(CastDevice castDevice) {
        this.castDevice = castDevice;
    }

    public CastDevice getCastDevice() {
        return castDevice;
    }
}
