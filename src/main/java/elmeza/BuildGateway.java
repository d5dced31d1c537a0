/*
 * Abstraction the presenter uses to save, delete and load builds; the writes return a Completable
 * and loading returns a Single of the stored records.
 */
package elmeza;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import app.model.ElmeZaDetail;
import app.model.ElmeZaWithDetails;

public interface BuildGateway {
    Completable saveBuild(String buildName, List<ElmeZaDetail> details, int countryCode);

    Completable deleteBuild(int build);

    Single<List<ElmeZaWithDetails>> loadBuild(int buildId);
}
