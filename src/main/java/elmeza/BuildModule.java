/*
 * Builds the build feature's object chain: the database's two DAOs go into a repository, the
 * repository into a gateway, and the gateway into a presenter; each call creates a new instance.
 */
package elmeza;

import com.calnerix.pcbuilder.db.RakitanDatabase;

public class BuildModule {

    public BuildGateway provideGateway(BuildRepository repository) {
        return new BuildGatewayImpl(repository);
    }

    public BuildPresenter providePresenter(BuildGateway gateway) {
        return new BuildPresenterImpl(gateway);
    }

    public BuildRepository provideRepository(RakitanDatabase database) {
        return new BuildRepositoryImpl(database.buildDao(), database.partDao());
    }
}
