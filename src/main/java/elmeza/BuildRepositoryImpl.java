package elmeza;

import a7.a_2;

import java.util.List;

import app.model.ElmeZa;
import app.model.ElmeZaDao;
import app.model.ElmeZaDetail;
import model.PcBuildDetailDao;
import app.model.ElmeZaWithDetails;

/**
 * Turns presenter requests into calls on the two DAOs.
 */
public class BuildRepositoryImpl implements BuildRepository {
    private ElmeZaDao partDao;

    private PcBuildDetailDao buildDao;

    public BuildRepositoryImpl(ElmeZaDao partDao, PcBuildDetailDao buildDao) {
        this.partDao = partDao;
        this.buildDao = buildDao;
    }

    private void removePart(int buildId) {
        partDao.syncBuild(buildId);
    }

    private void insertBuild(ElmeZa currentBuild, List<ElmeZaDetail> details, int newParts) {
        buildDao.updateBuildFromList(currentBuild, details, newParts);
    }

    @Override
    public a_2 deleteBuild(final int buildId) {
        final BuildRepositoryImpl self = this;
        // The DAO call runs only when the returned a_2 is subscribed, not here.
        return a_2.b(() -> self.removePart(buildId));
    }

    @Override
    public a7.i_2<List<ElmeZaWithDetails>> observeParts(int build) {
        return partDao.loadBuilds(build);
    }

    @Override
    public a_2 saveBuild(final String buildName, final List<ElmeZaDetail> details, final int newParts) {
        // Total = sum of getUpdatedAt() times quantity per detail; e.g. 2 x 150 + 1 x 400 = 700.
        // Stored in the build's updatedAt field.
        final ElmeZa currentBuild = new ElmeZa(buildName, 0, "");
        int totalPrice = 0;
        for (ElmeZaDetail detail : details) {
            totalPrice += detail.getUpdatedAt() * detail.getQuantity().intValue();
            // Zero ids are set before insertion so each detail is stored as a new row. The input
            // list is modified in place.
            detail.setId(0);
        }
        currentBuild.setUpdatedAt(totalPrice);
        currentBuild.setCpuId(newParts);

        final BuildRepositoryImpl self = this;

        // The insert is deferred; the total and ids above are already computed at call time.
        return a_2.b(() -> self.insertBuild(currentBuild, details, newParts));
    }


}
