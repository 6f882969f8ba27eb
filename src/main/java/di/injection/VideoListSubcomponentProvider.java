/*
 * Each get() returns a new VideoListInjectorBuilder bound to the held VideosComponent; the builder
 * ignores its null argument.
 */
package di.injection;

import javax.inject.Provider;

public class VideoListSubcomponentProvider implements Provider<Object> {

  public final VideosComponent component;

  public VideoListSubcomponentProvider(VideosComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new VideoListInjectorBuilder(null);
  }
}
