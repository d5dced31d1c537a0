/*
 * Maps build operations onto the two DAOs. The writes are wrapped in Completable.fromAction, so
 * each DAO call runs on whichever scheduler subscribes, while loading returns the DAO's Single
 * directly. saveBuild prepares the new ElmeZa record when it is called and defers only the write.
 */
package elmeza;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import app.model.ElmeZa;
import app.model.ElmeZaDao;
import app.model.ElmeZaDetail;
import app.model.PartDao;
import app.model.ElmeZaWithDetails;

public class BuildRepositoryImpl implements BuildRepository {
    private ElmeZaDao buildDao;

    private PartDao partDao;

    public BuildRepositoryImpl(ElmeZaDao buildDao, PartDao partDao) {
        this.buildDao = buildDao;
        this.partDao = partDao;
    }

    private void deleteBuildWithDetails(int buildId) {
        buildDao.deleteBuild(buildId);
    }

    /**
     * Hands the new build record, its details and the country code to the part DAO in a single
     * call.
     */
    private void insertBuild(ElmeZa currentBuild, List<ElmeZaDetail> details, int countryCode) {
        partDao.updateBuildFromList(currentBuild, details, countryCode);
    }

    @Override
    public Completable deleteBuild(final int buildId) {
        // The DAO call runs only when the returned Completable is subscribed, not here.
        return Completable.fromAction(() -> deleteBuildWithDetails(buildId));
    }

    @Override
    public Single<List<ElmeZaWithDetails>> loadBuild(int buildId) {
        return buildDao.loadBuilds(buildId);
    }

    @Override
    public Completable saveBuild(final String buildName, final List<ElmeZaDetail> details, final int countryCode) {
        // Total = sum of getListPrice() times quantity per detail; e.g. 2 x 150 + 1 x 400 = 700.
        // Stored as the build's total price.
        final ElmeZa currentBuild = new ElmeZa(buildName, 0, "");
        // An empty details list leaves the total at 0.
        long totalPrice = 0;
        for (ElmeZaDetail detail : details) {
            totalPrice += detail.getListPrice() * detail.getCount();
            // Runs before subscription, so every detail in the caller's list has its id set to 0
            // even if the returned Completable is never subscribed.
            detail.setId(0);
        }
        currentBuild.setTotalPrice(totalPrice);
        // countryCode is stored through setCpuId and is also passed on to the DAO write.
        currentBuild.setCpuId(countryCode);

        return Completable.fromAction(() -> insertBuild(currentBuild, details, countryCode));
    }


}
