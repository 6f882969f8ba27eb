package di.injection;

import javax.inject.Provider;

/**
 * Each get() returns a new DraneRenInjectorBuilder tied to component; the builder ignores its null
 * argument.
 */
public class DraneRenSubcomponentProvider implements Provider<Object> {

  public final VideosComponent component;

  public DraneRenSubcomponentProvider(VideosComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new DraneRenInjectorBuilder(null);
  }
}
