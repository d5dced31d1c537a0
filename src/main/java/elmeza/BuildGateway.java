package elmeza;

import a7.a_2;

import java.util.List;

import app.model.ElmeZaDetail;
import app.model.ElmeZaWithDetails;

/**
 * Entry point the presenter uses; each call maps one-to-one to the repository.
 */
public interface BuildGateway {
    a_2 saveBuild(String buildName, List<ElmeZaDetail> details, int newParts);

    a_2 deleteBuild(int build);

    a7.i_2<List<ElmeZaWithDetails>> observeParts(int itemId);
}
