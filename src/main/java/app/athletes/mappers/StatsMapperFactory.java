package app.athletes.mappers;

/**
 * Stateless, so the single INSTANCE serves every caller. Each get() still returns a new
 * StanceEntityMapper.
 */
public final class StatsMapperFactory implements b0.a.a {
    public static final StatsMapperFactory INSTANCE = new StatsMapperFactory();

    @Override
    public Object get() {
        return new StanceEntityMapper();
    }
}
