/*
 * Each get() returns a new VideoPlayerInjectorBuilder bound to the held VideosComponent; the
 * builder ignores its null argument.
 */
package di.injection;

import javax.inject.Provider;

public class VideoPlayerSubcomponentProvider implements Provider<Object> {

  public final VideosComponent component;

  public VideoPlayerSubcomponentProvider(VideosComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new VideoPlayerInjectorBuilder(null);
  }
}
