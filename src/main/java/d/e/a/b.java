/*
 * Wraps the app's Glide module and forwards Glide's setup calls to it. Registration runs the
 * d.e.a.n.a.a module first, then the app module, so the app module's registrations are applied
 * last. It declares no excluded classes, returns false from c, and supplies c as its request
 * manager factory.
 */
package d.e.a;

import android.content.Context;
import android.util.Log;

import com.ralvilia.ufcmma.UfcGlideModule;
import com.bumptech.glide.Registry;

import d.e.a.p.l;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class b extends a {
    public final UfcGlideModule a = new UfcGlideModule();

    public b() {
        // Level 3 is Log.DEBUG, so the discovery messages appear only when debug logging is
        // enabled for the tag.
        if (Log.isLoggable("Glide", 3)) {
            Log.d("Glide", "Discovered AppGlideModule from annotation: com.ralvilia.ufcmma.UfcGlideModule");
            Log.d("Glide", "Discovered LibraryGlideModule from annotation: com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule");
        }
    }

    @Override
    public void a(Context context, f f) {
        this.a.a(context, f);
    }

    @Override
    public void b(Context context, e e, Registry registry) {
        new d.e.a.n.a.a().b(context, e, registry);
        this.a.b(context, e, registry);
    }

    @Override
    public boolean c() {
        // Only null-checks the wrapped module; the result is false whatever it holds.
        Objects.requireNonNull(this.a);
        return false;
    }

    @Override
    public Set<Class<?>> d() {
        return Collections.emptySet();
    }

    @Override
    public l.b e() {
        return new c();
    }
}
