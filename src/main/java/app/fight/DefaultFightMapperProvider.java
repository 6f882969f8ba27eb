package app.fight;

public final class DefaultFightMapperProvider implements b0.a.Provider<FinishMethodMapper> {
  /**
   * Holds no state, so one shared instance serves every caller, while get() still returns a new
   * mapper each time.
   */
  public static final DefaultFightMapperProvider INSTANCE = new DefaultFightMapperProvider();

  @Override
  public FinishMethodMapper get() {
    return new FinishMethodMapper();
  }
}
