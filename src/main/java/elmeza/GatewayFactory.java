package elmeza;

import v7.a_2;

import y6.b_2;

/**
 * Builds a gateway from the module, fetching the repository from its provider on every get().
 */
public final class GatewayFactory implements a_2 {
    private final BuildModule module;

    private final a_2<BuildRepository> repositoryProvider;

    public GatewayFactory(BuildModule module, a_2<BuildRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BuildGateway get() {
        // The result is passed through b_2.c before being returned.
        return b_2.c(
                module.provideGateway(repositoryProvider.get()));
    }

    public static GatewayFactory create(BuildModule module, a_2<BuildRepository> repositoryProvider) {
        return new GatewayFactory(module, repositoryProvider);
    }

    /**
     * Proxies {@link BuildModule#provideGateway(BuildRepository)}.
     */
    public static BuildGateway provideGateway(BuildModule instance, BuildRepository repository) {
        return b_2.c(
                instance.provideGateway(repository));
    }
}
