package elmeza;

import a7.a_2;

import java.util.List;

import app.model.ElmeZaDetail;
import app.model.ElmeZaWithDetails;

/**
 * Passes every call straight to the repository with no extra logic.
 */
public class BuildGatewayImpl implements BuildGateway {
    private BuildRepository repository;

    public BuildGatewayImpl(BuildRepository repository) {
        this.repository = repository;
    }

    @Override
    public a_2 saveBuild(String buildName, List<ElmeZaDetail> details, int newParts) {
        return repository.saveBuild(buildName, details, newParts);
    }

    @Override
    public a_2 deleteBuild(int build) {
        return repository.deleteBuild(build);
    }

    @Override
    public a7.i_2<List<ElmeZaWithDetails>> observeParts(int itemId) {
        return repository.observeParts(itemId);
    }
}
