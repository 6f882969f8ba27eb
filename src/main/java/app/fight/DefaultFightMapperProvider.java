/*
 * Supplies a new FinishMethodMapper on every get() call through one shared provider instance,
 * INSTANCE, which holds no state.
 */
package app.fight;

import javax.inject.Provider;

public final class DefaultFightMapperProvider implements Provider<FinishMethodMapper> {
  public static final DefaultFightMapperProvider INSTANCE = new DefaultFightMapperProvider();

  @Override
  public FinishMethodMapper get() {
    return new FinishMethodMapper();
  }
}
