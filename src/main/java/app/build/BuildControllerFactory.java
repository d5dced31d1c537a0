/*
 * Supplies a BuildController to dependency injection. Each get() pulls a BuildRepository from its
 * provider and asks the BuildModule to wrap it. Because BuildModule.createController always
 * constructs a new ForwardingBuildController, every get() yields a new controller.
 */
package app.build;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class BuildControllerFactory implements Provider {
	private final BuildModule module;
	private final Provider<BuildRepository> repositoryProvider;
	
	public BuildControllerFactory(BuildModule modules, Provider<BuildRepository> repositoryProvider) {
		this.module = modules;
		this.repositoryProvider = repositoryProvider;
	}
	
	public static BuildControllerFactory create(BuildModule modules, Provider<BuildRepository> repositoryProvider) {
		return new BuildControllerFactory(modules, repositoryProvider);
	}
	
	public static BuildController provideController(BuildModule modules, BuildRepository repository) {
		// checkNotNull turns a null from the module into an immediate failure here, rather than a
		// null dependency found later.
		return Preconditions.checkNotNull(modules.createController(repository));
	}
	
	@Override
	public BuildController get() {
		return provideController(this.module, this.repositoryProvider.get());
	}
}
