/*
 * Provider that builds a BuildRepository through BuildModule and asks the database provider for a
 * RakitanDatabase on every get() call. provideRepository pulls buildDao() and partDao() from that
 * database and constructs a new BuildRepositoryImpl each time, so nothing is cached here. The
 * static create method matches the constructor, and the static provideRepository works from a
 * ready database.
 */
package elmeza;

import com.calnerix.pcbuilder.db.RakitanDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryFactory implements Provider {
    private final BuildModule module;

    private final Provider<RakitanDatabase> databaseProvider;

    public RepositoryFactory(BuildModule module, Provider<RakitanDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public BuildRepository get() {
        // The result is passed through Preconditions.checkNotNull before being returned.
        return Preconditions.checkNotNull(
                module.provideRepository(databaseProvider.get()));
    }

    public static RepositoryFactory create(BuildModule module, Provider<RakitanDatabase> databaseProvider) {
        return new RepositoryFactory(module, databaseProvider);
    }

    /**
     * Proxies {@link BuildModule#provideRepository(RakitanDatabase)}.
     */
    public static BuildRepository provideRepository(BuildModule instance, RakitanDatabase database) {
        return Preconditions.checkNotNull(
                instance.provideRepository(database));
    }
}
