/*
 * Factory that hands all four arguments unchanged to a new AppRequestManager.
 */
package d.e.a;

import android.content.Context;

import d.app.core.AppRequestManager;
import d.e.a.p.l;
import d.e.a.p.m;

public final class c implements l.b {
    @Override
    public j a(e e, d.e.a.p.h h, m m, Context context) {
        return new AppRequestManager(e, h, m, context);
    }
}
