/*
 * Supplies a BuildRepository to dependency injection. Each get() takes the database from its
 * provider and lets BuildModule build a repository over it. BuildModule returns a new
 * BuildRepositoryImpl each time.
 */
package app.build;

import com.calnerix.pcbuilder.db.RakitanDatabase;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class BuildRepositoryFactory implements Provider {
	private final BuildModule module;
	private final Provider<RakitanDatabase> databaseProvider;
	
	public BuildRepositoryFactory(BuildModule module, Provider<RakitanDatabase> databaseProvider) {
		this.module = module;
		this.databaseProvider = databaseProvider;
	}
	
	public static BuildRepositoryFactory create(BuildModule module, Provider<RakitanDatabase> databaseProvider) {
		return new BuildRepositoryFactory(module, databaseProvider);
	}
	
	public static BuildRepository provideRepository(BuildModule module, RakitanDatabase db) {
		// Fails if the module returns null. The repository wraps the database's part dao.
		return Preconditions.checkNotNull(module.createRepository(db));
	}
	
	@Override
	public BuildRepository get() {
		// The database is fetched at call time, not in the constructor, so whether the same
		// database instance comes back is up to its provider.
		return provideRepository(this.module, this.databaseProvider.get());
	}
}
