package app.build;

import io.reactivex.Single;
import io.reactivex.Completable;

import java.util.List;

import app.model.ElmeZaDetail;
import app.model.ElmeZaWithDetails;
import app.model.PcPart;

/**
 * Passes every call straight to the repository without changing the arguments. It adds no logic,
 * caching or threading of its own.
 */
public class ForwardingBuildController implements BuildController {
	private final BuildRepository repository;
	
	public ForwardingBuildController(BuildRepository repository) {
		this.repository = repository;
	}
	
	@Override
	public Completable setAutoBuildEnabled(boolean xAutoBuild) {
		return this.repository.setAutoBuildEnabled(xAutoBuild);
	}
	
	@Override
	public Completable updateBuildPrice(ElmeZaDetail simpleItem2, long position2) {
		return this.repository.updateBuildPrice(simpleItem2, position2);
	}
	
	@Override
	public Single<PcPart> generateAutoBuild(int opt2, int caseSize, int position, String caseSize2, boolean autoOption, int x2) {
		return this.repository.generateAutoBuild(opt2, caseSize, position, caseSize2, autoOption, x2);
	}
	
	@Override
	public Single<List<ElmeZaWithDetails>> getBuildsByCategory(int buildId) {
		return this.repository.getBuildsByCategory(buildId);
	}
	
	@Override
	public Completable saveItems(List<ElmeZaDetail> items, int editedPos) {
		return this.repository.saveItems(items, editedPos);
	}
	
	@Override
	public Completable saveBuild(String version, int totalPrice, String buildName, List<ElmeZaDetail> items, int caseSize, boolean gpuExists) {
		return this.repository.saveBuild(version, totalPrice, buildName, items, caseSize, gpuExists);
	}
	
	@Override
	public Completable setCategoryFlag(int subCategoryId, boolean select, int autoBuildOption, Integer mobIndex) {
		return this.repository.setCategoryFlag(subCategoryId,select,autoBuildOption,mobIndex);
	}
	
	@Override
	public Completable createBuildWithItems(int buildId, String position, int caseSizeID, String what, List<ElmeZaDetail> items, int cpuId) {
		return this.repository.createBuildWithItems(buildId, position, caseSizeID, what, items, cpuId);
	}
	
	@Override
	public Single<List<ElmeZaWithDetails>> getAllBuilds() {
		return this.repository.getAllBuilds();
	}
}
