package app.build;

import app.rx.Observable;
import app.rx.Task;

import java.util.List;

import app.model.ElmeZaDetail;
import app.model.ElmeZaWithDetails;
import app.model.PcPart;

/**
 * Operations the build screen uses. Each Task is deferred work that runs only when it is
 * subscribed to.
 */
public interface BuildController {
	
	Task setAutoBuildEnabled(boolean gpu);
	
	Task updateBuildPrice(ElmeZaDetail motherboard, long beyondPrice);
	
	/**
	 * Returns one part for the category. On failure it still emits a placeholder part instead of
	 * an error.
	 */
	Observable<PcPart> generateAutoBuild(int buildId, int totalWattage, int totalPrice, String promptOption, boolean b, int autoBuildButton);
	
	Observable<List<ElmeZaWithDetails>> getAllBuilds();
	
	Task setCategoryFlag(int subCategoryId, boolean isAutoBuild, int autoBuildOption, Integer mobIndex);
	
	Task  saveItems(List<ElmeZaDetail> updatedItems, int totalPrice );
	
	Task  createBuildWithItems(int buildId, String build, int totalPrice, String autosoft, List<ElmeZaDetail>  items, int mobIndex);
	
	Task saveBuild(String version, int totalPrice, String name, List<ElmeZaDetail> items, int caseSize, boolean enableAutoBuild);
	
	Observable<List<ElmeZaWithDetails>> getBuildsByCategory(int buildId);
	
}
