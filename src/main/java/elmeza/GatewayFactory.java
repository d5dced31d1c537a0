/*
 * Provider that builds a BuildGateway through BuildModule and asks the repository provider for a
 * repository on every get() call. provideGateway constructs a new BuildGatewayImpl each time, so
 * no gateway is cached here. The static create method matches the constructor, and the static
 * provideGateway gives the same result from a ready repository without any Provider.
 */
package elmeza;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayFactory implements Provider {
    private final BuildModule module;

    private final Provider<BuildRepository> repositoryProvider;

    public GatewayFactory(BuildModule module, Provider<BuildRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BuildGateway get() {
        // The result is passed through Preconditions.checkNotNull before being returned.
        return Preconditions.checkNotNull(
                module.provideGateway(repositoryProvider.get()));
    }

    public static GatewayFactory create(BuildModule module, Provider<BuildRepository> repositoryProvider) {
        return new GatewayFactory(module, repositoryProvider);
    }

    /**
     * Proxies {@link BuildModule#provideGateway(BuildRepository)}.
     */
    public static BuildGateway provideGateway(BuildModule instance, BuildRepository repository) {
        return Preconditions.checkNotNull(
                instance.provideGateway(repository));
    }
}
