// Stand-in for the Google Cast framework's CastButtonFactory (play-services-cast-framework, not served here): a
// plain stand-in holding only what the app calls.
package com.google.android.gms.cast.framework;

import android.content.Context;
import androidx.mediarouter.app.MediaRouteButton;

/** Sets up the cast button; with no receivers to find, the button is left as it is. */
public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, MediaRouteButton mediaRouteButton) {
    }
}
