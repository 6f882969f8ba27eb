package app.athletes.mappers;

/**
 * Stateless, so the single INSTANCE serves every caller. Each get() still returns a new
 * GenderMapper.
 */
public final class ProfileMapperFactory implements b0.a.a {
    public static final ProfileMapperFactory INSTANCE = new ProfileMapperFactory();

    @Override
    public Object get() {
        return new GenderMapper();
    }
}
