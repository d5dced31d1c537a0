/*
 * Declares the single hook that injects dependencies into an AddElmeZaActivity.
 */
package app.build;

import com.calnerix.pcbuilder.elmeza_add.AddElmeZaActivity;

public interface AddElmeZaInjector {
	void inject(AddElmeZaActivity view);
}
