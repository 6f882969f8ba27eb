// Stand-in for androidx.mediarouter (not served here at a version whose resources aapt 1 accepts): a plain
// stand-in holding only what the app uses. A button that would pick a cast device; it shows nothing.
package androidx.mediarouter.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The cast button of the player screen's layout. */
public class MediaRouteButton extends View {
    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
