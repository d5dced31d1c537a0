package app.build;

import app.model.PcPart;

/**
 * When the descending auto-build query finds no part, the same query is tried once more in
 * ascending order.
 */
final class ManualBuildErrorHandler extends AutoBuildErrorHandler {
	
	ManualBuildErrorHandler(BuildRepositoryImpl repository, int category, int budget, int usage, String type, String caseName, String ram, String cooler, String fallbackCooler, String powerSupply, int[] sizes, int limit) {
		super(repository, category, budget, usage, type, caseName, ram, cooler, fallbackCooler, powerSupply, sizes, limit);
	}
	
	@Override
	public PcPart apply(Throwable thrown) {
		return BuildRepositoryImpl.queryAscendingFor(repository, category, budget, usage, type, caseName, ram, cooler, fallbackCooler, powerSupply, sizes, limit, thrown);
	}
}
