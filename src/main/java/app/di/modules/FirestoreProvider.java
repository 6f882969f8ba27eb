package app.di.modules;

public final class FirestoreProvider implements b0.a.a {
  public final AppModule module;

  public FirestoreProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    d.j.c.c app = d.j.c.c.c();
    d.j.a.d.b.b.y(app, "Provided FirebaseApp must not be null.");
    app.a();
    d.j.c.p.n component = app.d_5.a(d.j.c.p.n.class);
    d.j.a.d.b.b.y(component, "Firestore component is not present.");
    d.j.c.p.l firestore;
    // one cached instance per database id
    synchronized (component) {
      firestore = component.a.get("(default)");
      if (firestore == null) {
        // Created only on the first request; later calls return the stored one.
        firestore = d.j.c.p.l.b(component.c, component.b, component.d, "(default)", component,
            component.e);
        component.a.put("(default)", firestore);
      }
    }
    return firestore;
  }
}
