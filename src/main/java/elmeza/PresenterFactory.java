package elmeza;

import v7.a_2;

import y6.b_2;

/**
 * Builds a presenter from the module, fetching the gateway from its provider on every get().
 */
public final class PresenterFactory implements a_2 {
    private final BuildModule module;

    private final a_2<BuildGateway> gatewayProvider;

    public PresenterFactory(BuildModule module, a_2<BuildGateway> gatewayProvider) {
        this.module = module;
        this.gatewayProvider = gatewayProvider;
    }

    @Override
    public BuildPresenter get() {
        // The result is passed through b_2.c before being returned.
        return b_2.c(
                module.providePresenter(gatewayProvider.get()));
    }

    public static PresenterFactory create(BuildModule module, a_2<BuildGateway> gatewayProvider) {
        return new PresenterFactory(module, gatewayProvider);
    }

    /**
     * Proxies {@link BuildModule#providePresenter(BuildGateway)}.
     */
    public static BuildPresenter providePresenter(BuildModule instance, BuildGateway gateway) {
        return b_2.c(
                instance.providePresenter(gateway));
    }
}
