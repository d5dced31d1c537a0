package app.build;

import io.reactivex.Single;
import io.reactivex.Completable;

import java.util.List;

import app.model.ElmeZaDetail;
import app.model.ElmeZaWithDetails;
import app.model.PcPart;

/**
 * Data access for builds. Queries return Observables, and writes return deferred Tasks.
 */
public interface BuildRepository {
	
	Completable setAutoBuildEnabled(boolean draft);
	
	public Single<List<ElmeZaWithDetails>> getAllBuilds();
	
	Completable updateBuildPrice(ElmeZaDetail simpleItem2, long newTotalBudget);
	
	/**
	 * The emitted part may be a zero-price placeholder when the query fails.
	 */
	Single<PcPart> generateAutoBuild(int caseSize, int cpuRamTypeIndex, int caseSize1, String cpuRamType, boolean enableSoftware, int caseSizeID);
	
	Single<List<ElmeZaWithDetails>> getBuildsByCategory(int buildId);
	
	Completable saveItems(List<ElmeZaDetail> items, int cpuId);
	
	Completable saveBuild(String version, int totalWattage, String buildName, List<ElmeZaDetail> items, int a, boolean isOnlyOs);
	
	Completable setCategoryFlag(int buildId, boolean selected, int autoBuildIndex, Integer position);

	Completable createBuildWithItems(int buildId, String editTitle, int price, String editLabel, List<ElmeZaDetail> pcBuilds, int ramId);
	
}
