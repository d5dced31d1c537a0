/*
 * Callbacks the presenter uses: one record after a load, and a signal after each finished write.
 */
package elmeza;

import app.model.ElmeZaWithDetails;

public interface BuildView {

    void showBuild(ElmeZaWithDetails build);

    void onComplete();
}
