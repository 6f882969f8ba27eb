/*
 * Abstract base declaring a set of classes and an optional factory hook, null by default.
 */
package d.e.a;

import d.e.a.p.l;

import java.util.Set;

public abstract class a extends d.e.a.q.a {
    public abstract Set<Class<?>> d();

    public l.b e() {
        return null;
    }
}
