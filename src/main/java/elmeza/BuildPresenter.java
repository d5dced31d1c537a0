/*
 * Contract for a presenter that takes build operations from the view and reports results through
 * an attached BuildView.
 */
package elmeza;

import java.util.List;

import app.model.ElmeZaDetail;

public interface BuildPresenter {
    void deleteBuild(int buildId);

    void stop();

    void saveBuild(String buildName, List<ElmeZaDetail> details, int countryCode);

    void detach();

    void loadBuild(int buildId);

    void attachView(BuildView view);
}
