/*
 * Injection entry point that fills the dependencies of an ElmeZaViewActivity.
 */
package elmeza;

import com.calnerix.pcbuilder.elmeza_view.ElmeZaViewActivity;

public interface ElmeZaViewInjector {
    void inject(ElmeZaViewActivity elmeZaViewActivity);
}
