/*
 * Declares the storage operations for builds and their parts. BuildRepositoryImpl implements them
 * over a PartDao, and BuildController mirrors the same signatures one for one, so a change here
 * usually needs the same change there.
 */
package app.build;

import io.reactivex.Single;
import io.reactivex.Completable;

import java.util.List;

import app.model.ElmeZaDetail;
import app.model.ElmeZaWithDetails;
import app.model.PcPart;

/**
 * Data access for builds. Queries return Singles, and writes return deferred Completables.
 */
public interface BuildRepository {
	
	Completable deleteDraft(boolean delete);
	
	public Single<List<ElmeZaWithDetails>> getDrafts();
	
	Completable editPrice(ElmeZaDetail part, long price);
	
	/**
	 * In BuildRepositoryImpl a failed query is passed to an error handler. If that also fails, the
	 * result is replaced by a zero-priced empty PcPart of the requested category.
	 */
	Single<PcPart> findAutoBuildPart(int category, int option, int budget, String pattern, boolean repeated, int countryCode);
	
	Single<List<ElmeZaWithDetails>> getBuild(int buildId);
	
	Completable saveParts(List<ElmeZaDetail> parts, int buildId);
	
	Completable saveBuild(String buildName, int procBrand, String socket, List<ElmeZaDetail> parts, int countryCode, boolean isDraft);
	
	Completable removePart(int detailId, boolean deleteRow, int buildId, Integer category);

	Completable updateBuild(int buildId, String buildName, int procBrand, String socket, List<ElmeZaDetail> parts, int countryCode);
	
}
