package elmeza;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import app.model.ElmeZaDetail;
import app.model.ElmeZaWithDetails;

/**
 * Storage access for builds; writes are deferred until the returned Completable is subscribed.
 */
public interface BuildRepository {
    Completable saveBuild(String buildName, List<ElmeZaDetail> details, int countryCode);

    Completable deleteBuild(int buildId);

    Single<List<ElmeZaWithDetails>> loadBuild(int buildId);
}
