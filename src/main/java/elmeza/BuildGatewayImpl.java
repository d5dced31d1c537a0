/*
 * Passes each build operation straight to the BuildRepository it was constructed with and returns
 * that repository's Completable or Single unchanged, so deferral and threading are decided by the
 * repository and the subscriber.
 */
package elmeza;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import app.model.ElmeZaDetail;
import app.model.ElmeZaWithDetails;

public class BuildGatewayImpl implements BuildGateway {
    /**
     * Set once in the constructor; every method needs it non-null.
     */
    private BuildRepository repository;

    public BuildGatewayImpl(BuildRepository repository) {
        this.repository = repository;
    }

    @Override
    public Completable saveBuild(String buildName, List<ElmeZaDetail> details, int countryCode) {
        return repository.saveBuild(buildName, details, countryCode);
    }

    @Override
    public Completable deleteBuild(int buildId) {
        return repository.deleteBuild(buildId);
    }

    @Override
    public Single<List<ElmeZaWithDetails>> loadBuild(int buildId) {
        return repository.loadBuild(buildId);
    }
}
