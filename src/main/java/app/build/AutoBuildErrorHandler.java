package app.build;

import io.reactivex.functions.Function;

import app.model.PcPart;

/**
 * When the ascending auto-build query finds no part, the same query is tried once more in
 * descending order. It holds the query's arguments for ManualBuildErrorHandler too, which retries
 * the other way.
 */
class AutoBuildErrorHandler implements Function<Throwable, PcPart> {
	final BuildRepositoryImpl repository;
	final int category, option, budget;
	final String pattern, namePattern, excludedName1, excludedName2, subcategoryPattern, excludedSubcategory;
	final int[] excludedBrands;
	final int countryCode;
	
	AutoBuildErrorHandler(BuildRepositoryImpl repository, int category, int option, int budget, String pattern, String namePattern, String excludedName1, String excludedName2, String subcategoryPattern, String excludedSubcategory, int[] excludedBrands, int countryCode) {
		this.repository = repository;
		this.category = category;
		this.option = option;
		this.budget = budget;
		this.pattern = pattern;
		this.namePattern = namePattern;
		this.excludedName1 = excludedName1;
		this.excludedName2 = excludedName2;
		this.subcategoryPattern = subcategoryPattern;
		this.excludedSubcategory = excludedSubcategory;
		this.excludedBrands = excludedBrands;
		this.countryCode = countryCode;
	}
	
	@Override
	public PcPart apply(Throwable thrown) {
		return BuildRepositoryImpl.queryDescendingFor(repository, category, option, budget, pattern, namePattern, excludedName1, excludedName2, subcategoryPattern, excludedSubcategory, excludedBrands, countryCode, thrown);
	}
}
