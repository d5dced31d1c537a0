package elmeza;

import a7.a_2;

import java.util.List;

import app.model.ElmeZaDetail;
import app.model.ElmeZaWithDetails;

/**
 * Storage access for builds; writes are deferred until the returned a_2 is subscribed.
 */
public interface BuildRepository {
    a_2 saveBuild(String buildName, List<ElmeZaDetail> details, int newBuild);

    a_2 deleteBuild(int buildId);

    a7.i_2<List<ElmeZaWithDetails>> observeParts(int build);
}
