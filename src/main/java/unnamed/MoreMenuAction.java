/*
 * No-argument action behind the More screen's entries, routed by kind through the MoreFragment's
 * navigator. Kinds 1 and 4 open settings, 2 opens login and 3 opens registration. Kind 0 builds an
 * intent for an activity named by a string with a profile URI, then starts it from the navigator's
 * context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.navigation.FeatureNavigator;

import com.ralvilia.main.more.MoreFragment;

import java.util.Objects;

import k.t.c.k_2;

public final class MoreMenuAction extends k_2 implements k.t.b.a<k.o>
{
    public final int kind;
    public final Object fragment;
    
    public MoreMenuAction(final int kind, final Object fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }
    
    @Override
    public final Object b() {
        final int kind = this.kind;
        switch (kind) {
            default: {
                // Kinds outside 0 to 4 throw NullPointerException through throw null.
                throw null;
            }
            case 4: {
                ((MoreFragment)this.fragment).getNavigator().openSettings();
                return k.o.a;
            }
            case 3: {
                ((MoreFragment)this.fragment).getNavigator().openRegister();
                return k.o.a;
            }
            case 2: {
                ((MoreFragment)this.fragment).getNavigator().openLogin();
                return k.o.a;
            }
            case 1: {
                ((MoreFragment)this.fragment).getNavigator().openSettings();
                return k.o.a;
            }
            case 0: {
                final FeatureNavigator navigator = ((MoreFragment)this.fragment).getNavigator();
                // A missing navigator fails here with NullPointerException before any intent is
                // built.
                Objects.requireNonNull(navigator);
                // The target activity is named by a string rather than a class reference, so the
                // compiler does not check it.
                final Intent intent = navigator.createIntent("com.ralvilia.sso.SsoActivity", Uri.parse("ufcmma://profile"));
                final Context context = navigator.context;
                // setPackage limits intent resolution to this app's own package name, taken from
                // the same context that starts the activity.
                context.startActivity(intent.setPackage(context.getPackageName()));
                return k.o.a;
            }
        }
    }
}
