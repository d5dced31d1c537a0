package app.build;

import app.model.PcPart;

/**
 * When the descending auto-build query finds no part, the same query is tried once more in
 * ascending order.
 */
final class ManualBuildErrorHandler extends AutoBuildErrorHandler {
	
	ManualBuildErrorHandler(BuildRepositoryImpl repository, int category, int option, int budget, String pattern, String namePattern, String excludedName1, String excludedName2, String subcategoryPattern, String excludedSubcategory, int[] excludedBrands, int countryCode) {
		super(repository, category, option, budget, pattern, namePattern, excludedName1, excludedName2, subcategoryPattern, excludedSubcategory, excludedBrands, countryCode);
	}
	
	@Override
	public PcPart apply(Throwable thrown) {
		return BuildRepositoryImpl.queryAscendingFor(repository, category, option, budget, pattern, namePattern, excludedName1, excludedName2, subcategoryPattern, excludedSubcategory, excludedBrands, countryCode, thrown);
	}
}
