/*
 * Builds the build-screen chain. The database's part dao feeds BuildRepositoryImpl, which feeds
 * ForwardingBuildController, which feeds BuildPresenter, and each method returns a new instance on
 * every call.
 */
package app.build;

import com.calnerix.pcbuilder.db.RakitanDatabase;

public class BuildModule {
	
	public BuildController createController(BuildRepository repository) {
		return new ForwardingBuildController(repository);
	}
	
	public BuildView createView(BuildController controller) {
		return new BuildPresenter(controller);
	}
	
	public BuildRepository createRepository(RakitanDatabase db) {
		return new BuildRepositoryImpl(db.partDao());
	}
}
