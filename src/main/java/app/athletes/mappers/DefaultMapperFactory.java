package app.athletes.mappers;

/**
 * Stateless, so the single INSTANCE serves every caller. Each get() still returns a new
 * WeightClassMapper.
 */
public final class DefaultMapperFactory implements b0.a.a {
    public static final DefaultMapperFactory INSTANCE = new DefaultMapperFactory();

    @Override
    public Object get() {
        return new WeightClassMapper();
    }
}
