package app.di.modules;

public final class FirebaseStorageProvider implements b0.a.a {
  public final AppModule module;

  public FirebaseStorageProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Delegates entirely to the static factory; nothing is configured here.
    d.j.c.y.c storage = d.j.c.y.c.b();
    return storage;
  }
}
