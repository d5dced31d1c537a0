/*
 * Provider that builds a BuildPresenter through BuildModule and asks the gateway provider on every
 * get() call. providePresenter constructs a new BuildPresenterImpl each time, so each result has
 * its own CompositeDisposable and its own view reference. The static create method matches the
 * constructor, and the static providePresenter works from a ready gateway.
 */
package elmeza;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterFactory implements Provider {
    private final BuildModule module;

    private final Provider<BuildGateway> gatewayProvider;

    public PresenterFactory(BuildModule module, Provider<BuildGateway> gatewayProvider) {
        this.module = module;
        this.gatewayProvider = gatewayProvider;
    }

    @Override
    public BuildPresenter get() {
        // The result is passed through Preconditions.checkNotNull before being returned.
        return Preconditions.checkNotNull(
                module.providePresenter(gatewayProvider.get()));
    }

    public static PresenterFactory create(BuildModule module, Provider<BuildGateway> gatewayProvider) {
        return new PresenterFactory(module, gatewayProvider);
    }

    /**
     * Proxies {@link BuildModule#providePresenter(BuildGateway)}.
     */
    public static BuildPresenter providePresenter(BuildModule instance, BuildGateway gateway) {
        return Preconditions.checkNotNull(
                instance.providePresenter(gateway));
    }
}
