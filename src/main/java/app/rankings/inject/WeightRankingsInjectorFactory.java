/*
 * Supplies the fragment injector factory: every get() returns a new InjectorBuilder bound to the
 * held component, and throws NullPointerException if that component is null.
 */
package app.rankings.inject;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

public class WeightRankingsInjectorFactory implements Provider<AndroidInjector.Factory<?>> {
  public final WeightRankingsComponent component;

  public WeightRankingsInjectorFactory(WeightRankingsComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector.Factory<?> get() {
    return component.new InjectorBuilder(null);
  }
}
