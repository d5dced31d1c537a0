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
	final int category, budget, usage;
	final String type, caseName, ram, cooler, fallbackCooler, powerSupply;
	final int[] sizes;
	final int limit;
	
	AutoBuildErrorHandler(BuildRepositoryImpl repository, int category, int budget, int usage, String type, String caseName, String ram, String cooler, String fallbackCooler, String powerSupply, int[] sizes, int limit) {
		this.repository = repository;
		this.category = category;
		this.budget = budget;
		this.usage = usage;
		this.type = type;
		this.caseName = caseName;
		this.ram = ram;
		this.cooler = cooler;
		this.fallbackCooler = fallbackCooler;
		this.powerSupply = powerSupply;
		this.sizes = sizes;
		this.limit = limit;
	}
	
	@Override
	public PcPart apply(Throwable thrown) {
		return BuildRepositoryImpl.queryDescendingFor(repository, category, budget, usage, type, caseName, ram, cooler, fallbackCooler, powerSupply, sizes, limit, thrown);
	}
}
