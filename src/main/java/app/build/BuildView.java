package app.build;

import android.content.Intent;

import java.util.HashMap;
import java.util.List;

import app.model.ElmeZaDetail;

/**
 * Callbacks for displaying build state, prices, suggestions and messages.
 */
public interface BuildView {
	
	void showAutoBuild(boolean caseFan);
	
	void clearBuild();

	void showPrice(ElmeZaDetail item2, long budget);
	
	void showProgress();
	
	void showBuild(int caseSizeID, String position, int psuTypeId, String what, List<ElmeZaDetail> items, int budget, boolean gpuExists);
	
	void showItems(List<ElmeZaDetail> items, int budget, Integer cpuId);
	
	void attachViewContext(BuildViewContext viewContext);

	void showSavedBuild(String version, int totalWattage, String buildName, List<ElmeZaDetail> items, int price, boolean motherboard);

	void showBuildDetails(Integer motherboardId, String firstText, String secondText, boolean flag, List<Integer> ids, String pcName, int totalCost, boolean auto, HashMap<Integer, Integer> priceMap, int caseSizePosition);

	void showSuggestion(int menuId, String editTexOnTImeSize, List<ElmeZaDetail> caseSize2, int cpuRamTypeId);


	void showMessage(String what, int psuTypeId, String cpuRamTypeId, int caseSizeID);

	void onActivityResult(int menuId, int context, Intent what, int resultCode);
}
