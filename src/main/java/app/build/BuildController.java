/*
 * Defines the build operations the screen calls, each returning a Single or a Completable.
 * ForwardingBuildController implements it by passing every call unchanged to a BuildRepository, so
 * the behaviour behind each method is the repository's.
 */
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
	
	Completable deleteDraft(boolean delete);
	
	Completable editPrice(ElmeZaDetail part, long price);
	
	/**
	 * With BuildRepositoryImpl, repeated picks the ascending query and a randomly shifted budget.
	 * pattern is kept only for some categories and widened to "%%" for the rest.
	 */
	Single<PcPart> findAutoBuildPart(int category, int option, int budget, String pattern, boolean repeated, int countryCode);
	
	Single<List<ElmeZaWithDetails>> getDrafts();
	
	Completable removePart(int detailId, boolean deleteRow, int buildId, Integer category);
	
	Completable  saveParts(List<ElmeZaDetail> parts, int buildId );
	
	Completable  updateBuild(int buildId, String buildName, int procBrand, String socket, List<ElmeZaDetail>  parts, int countryCode);
	
	Completable saveBuild(String buildName, int procBrand, String socket, List<ElmeZaDetail> parts, int countryCode, boolean isDraft);
	
	Single<List<ElmeZaWithDetails>> getBuild(int buildId);
	
}
