package elmeza;

import com.calnerix.pcbuilder.db.RakitanDatabase;

import v7.a_2;

import y6.b_2;

/**
 * Builds a repository from the module, fetching the database from its provider on every get().
 */
public final class RepositoryFactory implements a_2 {
    private final BuildModule module;

    private final a_2<RakitanDatabase> databaseProvider;

    public RepositoryFactory(BuildModule module, a_2<RakitanDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public BuildRepository get() {
        // The result is passed through b_2.c before being returned.
        return b_2.c(
                module.provideRepository(databaseProvider.get()));
    }

    public static RepositoryFactory create(BuildModule module, a_2<RakitanDatabase> databaseProvider) {
        return new RepositoryFactory(module, databaseProvider);
    }

    /**
     * Proxies {@link BuildModule#provideRepository(RakitanDatabase)}.
     */
    public static BuildRepository provideRepository(BuildModule instance, RakitanDatabase database) {
        return b_2.c(
                instance.provideRepository(database));
    }
}
