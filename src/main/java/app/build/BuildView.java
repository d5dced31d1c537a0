/*
 * Declares what the build editor screen asks of its presenter, which BuildModule supplies as a
 * BuildPresenter built over a BuildController. attachViewContext hands it the BuildViewContext
 * whose callbacks receive saved builds, removed parts, auto-build results and compatibility notes.
 * Most methods return nothing, so results arrive only through those callbacks.
 */
package app.build;

import android.content.Intent;

import java.util.HashMap;
import java.util.List;

import app.model.ElmeZaDetail;

/**
 * The build editor's presenter: drafts, saves, price edits, part removal, auto-build and the
 * compatibility check.
 */
public interface BuildView {
	
	void deleteDraft(boolean delete);
	
	void disposeSubscriptions();

	void editPrice(ElmeZaDetail part, long price);
	
	void clearSubscriptions();
	
	void updateBuild(int buildId, String buildName, int procBrand, String socket, List<ElmeZaDetail> parts, int countryCode, boolean finishWhenDone);
	
	void removePart(List<ElmeZaDetail> parts, int position, Integer category);
	
	void attachViewContext(BuildViewContext viewContext);

	void saveBuild(String buildName, int procBrand, String socket, List<ElmeZaDetail> parts, int countryCode, boolean isDraft);

	void autoBuild(Integer budget, String socketPattern, String withCooler, boolean repeated, List<Integer> storageTypes, String gpuBrand, int countryCode, boolean customShares, HashMap<Integer, Integer> shares, int buildId);

	void checkCompatibility(int rakitanId, String socketName, List<ElmeZaDetail> parts, int estimatedWattage);


	void createDraft(String buildName, int procBrand, String socket, int countryCode);

	void onActivityResult(int requestCode, int resultCode, Intent data, int buildId);
}
