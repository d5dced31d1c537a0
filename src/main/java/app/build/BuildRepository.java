package app.build;

import app.rx.Observable;
import app.rx.Task;

import java.util.List;

import app.model.ElmeZaDetail;
import app.model.ElmeZaWithDetails;
import app.model.PcPart;

/**
 * Data access for builds. Queries return Observables, and writes return deferred Tasks.
 */
public interface BuildRepository {
	
	Task setAutoBuildEnabled(boolean draft);
	
	public Observable<List<ElmeZaWithDetails>> getAllBuilds();
	
	Task updateBuildPrice(ElmeZaDetail simpleItem2, long newTotalBudget);
	
	/**
	 * The emitted part may be a zero-price placeholder when the query fails.
	 */
	Observable<PcPart> generateAutoBuild(int caseSize, int cpuRamTypeIndex, int caseSize1, String cpuRamType, boolean enableSoftware, int caseSizeID);
	
	Observable<List<ElmeZaWithDetails>> getBuildsByCategory(int buildId);
	
	Task saveItems(List<ElmeZaDetail> items, int cpuId);
	
	Task saveBuild(String version, int totalWattage, String buildName, List<ElmeZaDetail> items, int a, boolean isOnlyOs);
	
	Task setCategoryFlag(int buildId, boolean selected, int autoBuildIndex, Integer position);

	Task createBuildWithItems(int buildId, String editTitle, int price, String editLabel, List<ElmeZaDetail> pcBuilds, int ramId);
	
}
