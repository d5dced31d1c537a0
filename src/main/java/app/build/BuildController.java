package app.build;

import io.reactivex.Single;
import io.reactivex.Completable;

import java.util.List;

import app.model.ElmeZaDetail;
import app.model.ElmeZaWithDetails;
import app.model.PcPart;

/**
 * Operations the build screen uses. Each Completable is deferred work that runs only when it is
 * subscribed to.
 */
public interface BuildController {
	
	Completable setAutoBuildEnabled(boolean gpu);
	
	Completable updateBuildPrice(ElmeZaDetail motherboard, long beyondPrice);
	
	/**
	 * Returns one part for the category. On failure it still emits a placeholder part instead of
	 * an error.
	 */
	Single<PcPart> generateAutoBuild(int buildId, int totalWattage, int totalPrice, String promptOption, boolean b, int autoBuildButton);
	
	Single<List<ElmeZaWithDetails>> getAllBuilds();
	
	Completable setCategoryFlag(int subCategoryId, boolean isAutoBuild, int autoBuildOption, Integer mobIndex);
	
	Completable  saveItems(List<ElmeZaDetail> updatedItems, int totalPrice );
	
	Completable  createBuildWithItems(int buildId, String build, int totalPrice, String autosoft, List<ElmeZaDetail>  items, int mobIndex);
	
	Completable saveBuild(String version, int totalPrice, String name, List<ElmeZaDetail> items, int caseSize, boolean enableAutoBuild);
	
	Single<List<ElmeZaWithDetails>> getBuildsByCategory(int buildId);
	
}
