/*
 * Supplies a BuildView to dependency injection. Each get() takes a BuildController from its
 * provider and has BuildModule wrap it in a new BuildPresenter.
 */
package app.build;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class BuildViewFactory implements Provider {
	private final BuildModule module;
	private final Provider<BuildController> controllerProvider;
	
	public BuildViewFactory(BuildModule module, Provider<BuildController> controllerProvider) {
		this.module = module;
		this.controllerProvider = controllerProvider;
	}
	
	public static BuildViewFactory create(BuildModule module, Provider<BuildController> controllerProvider) {
		return new BuildViewFactory(module, controllerProvider);
	}
	
	public static BuildView provideView(BuildModule module, BuildController controller) {
		// checkNotNull fails at once if the module returns null, instead of injecting a null view.
		return Preconditions.checkNotNull(module.createView(controller));
	}
	
	@Override
	public BuildView get() {
		return provideView(this.module, this.controllerProvider.get());
	}
}
