/*
 * Implements BuildController by handing every call, arguments unchanged, to one BuildRepository
 * and returning its Single or Completable as is. No work happens here, so threading, fallbacks and
 * deferral all come from the repository, and deferred writes still run only when the caller
 * subscribes. Any change to a repository signature needs the matching change in the forwarding
 * method here.
 */
package app.build;

import io.reactivex.Single;
import io.reactivex.Completable;

import java.util.List;

import app.model.ElmeZaDetail;
import app.model.ElmeZaWithDetails;
import app.model.PcPart;

public class ForwardingBuildController implements BuildController {
	/**
	 * Set once from the constructor, which BuildModule.createController calls. Every method
	 * depends on it, so a null repository fails on the first call.
	 */
	private final BuildRepository repository;
	
	public ForwardingBuildController(BuildRepository repository) {
		this.repository = repository;
	}
	
	@Override
	public Completable deleteDraft(boolean delete) {
		return this.repository.deleteDraft(delete);
	}
	
	@Override
	public Completable editPrice(ElmeZaDetail part, long price) {
		return this.repository.editPrice(part, price);
	}
	
	@Override
	public Single<PcPart> findAutoBuildPart(int category, int option, int budget, String pattern, boolean repeated, int countryCode) {
		// With BuildRepositoryImpl this Single is subscribed on the io scheduler and falls back to
		// a zero-price part instead of failing.
		return this.repository.findAutoBuildPart(category, option, budget, pattern, repeated, countryCode);
	}
	
	@Override
	public Single<List<ElmeZaWithDetails>> getBuild(int buildId) {
		return this.repository.getBuild(buildId);
	}
	
	@Override
	public Completable saveParts(List<ElmeZaDetail> parts, int buildId) {
		return this.repository.saveParts(parts, buildId);
	}
	
	@Override
	public Completable saveBuild(String buildName, int procBrand, String socket, List<ElmeZaDetail> parts, int countryCode, boolean isDraft) {
		// With BuildRepositoryImpl the total price is computed when this method is called, but
		// nothing is stored until the returned Completable is subscribed.
		return this.repository.saveBuild(buildName, procBrand, socket, parts, countryCode, isDraft);
	}
	
	@Override
	public Completable removePart(int detailId, boolean deleteRow, int buildId, Integer category) {
		return this.repository.removePart(detailId,deleteRow,buildId,category);
	}
	
	@Override
	public Completable updateBuild(int buildId, String buildName, int procBrand, String socket, List<ElmeZaDetail> parts, int countryCode) {
		return this.repository.updateBuild(buildId, buildName, procBrand, socket, parts, countryCode);
	}
	
	@Override
	public Single<List<ElmeZaWithDetails>> getDrafts() {
		return this.repository.getDrafts();
	}
}
