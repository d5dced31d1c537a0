package app.build;

import io.reactivex.Single;
import io.reactivex.Completable;

import android.util.Log;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import app.model.ElmeZa;
import app.model.PartDao;
import app.model.ElmeZaDetail;
import app.model.ElmeZaWithDetails;
import app.model.PcPart;

import io.reactivex.schedulers.Schedulers;

/**
 * Every write is wrapped in Completable.fromAction, so nothing reaches the dao until the Completable is
 * subscribed.
 */
public class BuildRepositoryImpl implements BuildRepository {
	private final int timeoutMillis = 15000;
	private final PartDao dao;
	
	public BuildRepositoryImpl(PartDao dao) {
		this.dao = dao;
	}
	
	private PcPart queryDescending(int category, int budget, int usage, String type, String caseName, String ram, String cooler, String fallbackCooler, String powerSupply, int[] sizes, int limit) {
		return this.dao.findAutoBuildPart(category, budget, usage, type, caseName, ram, cooler, fallbackCooler, powerSupply, sizes, "desc", limit);
	}
	
	private PcPart queryAscendingWithError(int category, int budget, int usage, String type, String caseName, String ram, String cooler, String fallbackCooler, String powerSupply, int[] sizes, int limit, Throwable thrown) {
		return this.dao.findAutoBuildPart(category, budget, usage, type, caseName, ram, cooler, fallbackCooler, powerSupply, sizes, "asc", limit);
	}
	
	/**
	 * Returns a placeholder part with empty strings and price 0, so the stream emits a value
	 * instead of failing.
	 */
	private static PcPart emptyBuildForCategory(int category, Throwable thrown) {
		Log.d("butt", "auto build error category " + category);
		PcPart part = new PcPart("", "", category);
		part.setPrice(0L);
		return part;
	}
	
	private void setCategoryFlag2(int subCategoryId, boolean isAutoBuild, int autoBuildOption, Integer mobIndex) {
		this.dao.removePartFromBuild(subCategoryId, isAutoBuild, autoBuildOption, mobIndex);
	}
	
	private void saveItems2(List items, int buildId) {
		this.dao.setBuildItemsPrice(items, buildId);
	}
	
	private void saveBuildWithItems(ElmeZa build, List items, int cpuId) {
		this.dao.updateBuildFromList(build, items, cpuId);
	}
	
	private void insertBuildItems(ElmeZa build, List items) {
		this.dao.saveBuildWithParts(build, items);
	}
	
	/**
	 * Static bridge used by the error handlers to retry the query descending.
	 */
	public static PcPart queryDescendingFor(BuildRepositoryImpl repository, int category, int budget, int usage, String type, String caseName, String ram, String cooler, String fallbackCooler, String powerSupply, int[] sizes, int limit, Throwable thrown) {
		return repository.queryDescendingWithError(category, budget, usage, type, caseName, ram, cooler, fallbackCooler, powerSupply, sizes, limit, thrown);
	}
	
	/**
	 * Static bridge used by the error handlers to retry the query ascending.
	 */
	public static PcPart queryAscendingFor(BuildRepositoryImpl repository, int category, int budget, int usage, String type, String caseName, String ram, String cooler, String fallbackCooler, String powerSupply, int[] sizes, int limit, Throwable thrown) {
		return repository.queryAscendingWithError(category, budget, usage, type, caseName, ram, cooler, fallbackCooler, powerSupply, sizes, limit, thrown);
	}
	
	private void setAutoBuildEnabled2(boolean draft) {
		this.dao.setDraftState(draft);
	}
	
	private void updateBuildPrice2(ElmeZaDetail item, long price) {
		this.dao.markBuildItemEdited(item, price);
	}
	
	private PcPart queryAscending(int category, int budget, int usage, String type, String caseName, String ram, String cooler, String fallbackCooler, String powerSupply, int[] sizes, int limit) {
		return this.dao.findAutoBuildPart(category, budget, usage, type, caseName, ram, cooler, fallbackCooler, powerSupply, sizes, "asc", limit);
	}
	
	private PcPart queryDescendingWithError(int category, int budget, int usage, String type, String caseName, String ram, String cooler, String fallbackCooler, String powerSupply, int[] sizes, int limit, Throwable thrown) {
		return this.dao.findAutoBuildPart(category, budget, usage, type, caseName, ram, cooler, fallbackCooler, powerSupply, sizes, "desc", limit);
	}
	
	/**
	 * Same placeholder as emptyBuildForCategory, but the log records the error itself.
	 */
	private static PcPart emptyBuildForError(int category, Throwable thrown) {
		Log.d("butt", "auto build error category " + thrown);
		PcPart part = new PcPart("", "", category);
		part.setPrice(0L);
		return part;
	}
	
	@Override
	public Completable setAutoBuildEnabled(boolean draft) {
		return Completable.fromAction(() -> {
			this.setAutoBuildEnabled2(draft);
		});
	}
	
	@Override
	public Single<List<ElmeZaWithDetails>> getAllBuilds() {
		return this.dao.loadDraftBuilds();
	}
	
	@Override
	public Completable updateBuildPrice(ElmeZaDetail item, long price) {
		return Completable.fromAction(() -> {
			this.updateBuildPrice2(item, price);
		});
	}
	
	@Override
	public Single<PcPart> generateAutoBuild(int category, int build, int budget, String processor, boolean auto, int useCaseId) {
		
		Random rand = new Random();


		String motherProcessor = processor;
		if (category == 3) {
			Log.d("butt", "category3: " + motherProcessor);
		}
		
		// Only these categories filter on the given pattern
		if (!(category == 17 || category == 12 || category == 11 || category == 6 || category == 19 || category == 4 || category == 3)) {
			motherProcessor = "%%";
		}


		if (category == 3) {
			// For category 3, a pattern without a hyphen is widened to match everything.
			if (!motherProcessor.contains("-")) {
				motherProcessor = "%%";
			}
			Log.d("butt", "category3: after " + motherProcessor);
		}

		int[] gpuArr = new int[] {666,666,666};

		int[] randomBudgetArray = {-3, 3, -8, 8, -18, 18, -28, 28, -38, 38};

		String cpuRam;

		String mobRam = "%timun%";
		String mobMachine = "%timun%";

		String mobGpuAttachment = "%coffee%";

		// For category 17, some sockets map to other patterns: %1151% becomes %coffee% and AM3/FM2
		// become their plus variants. The random draw here does not change any value.
		if (category == 17) {
			rand.nextInt(4);

			cpuRam = "%%";
			if (motherProcessor.equals("%1151%")) {
				cpuRam = "%coffee%";
			}
			if (motherProcessor.equals("%AM4%")) {
				cpuRam = "%%";
			}

			mobRam = "%timun%";
			if (motherProcessor.equals("%AM3%")) {
				mobRam = "%AM3+%";
			}
			if (motherProcessor.equals("%FM2%")) {
				mobRam = "%FM2+%";
			}
		} else {
			cpuRam = "%%";
			mobRam = "%timun%";
		}

		if (category == 12) {
			Log.d("butt","repo local mobo: " + motherProcessor);
			// When the budget is above 60, the search narrows to micro ATX and mini sizes unless
			// the socket is %1200%.
			if (budget > 60 && !motherProcessor.equals("%1200%")) {
				mobRam = "%micro atx%";
				mobMachine = "%mini%";
			}


			cpuRam = "%DDR4%";

			// Older sockets use DDR3. AM5 then switches to ddr5, and 1700 removes the filter
			// because it comes last.
			if (motherProcessor.equals("%1150%") || motherProcessor.equals("%1155%") || motherProcessor.equals("%775%") || motherProcessor.contains("AM3") || motherProcessor.contains("FM2")) {
				cpuRam = "%DDR3%";
			}

			if (motherProcessor.contains("AM5")) {
				cpuRam = "%ddr5%";
			}
			if (motherProcessor.contains("1700")) {
				cpuRam = "%%";
			}
			if (!motherProcessor.equals("%1151%")) {
				mobGpuAttachment = "%%";
			}

		} else {
			mobGpuAttachment = "%%";
		}

		if (category == 6) {
			Log.d("butt","repo local storage: " + motherProcessor);
		}
		if (category == 11) {
			// For category 11, the processor pattern is replaced by a memory-generation pattern.
			// AM5 and DDR5 give %DDR5%, and everything else not in the DDR3 list gives %DDR4%.
			if (motherProcessor.equals("%1150%") || motherProcessor.equals("%1155%") || motherProcessor.equals("%775%") || motherProcessor.contains("AM3") || motherProcessor.contains("FM2")) {
				motherProcessor = "%DDR3%";
			} else {
				if (motherProcessor.contains("AM4")) {
					cpuRam = "%AM4%";
				}
				if (motherProcessor.contains("AM5")) {
					motherProcessor = "%DDR5%";
				}

				if (motherProcessor.contains("DDR5")) {
					motherProcessor = "%DDR5%";
				} else {
					motherProcessor = "%DDR4%";
				}
			}
		}

		if (category == 19) {
			// Budget bands choose wattage patterns: 35 or less, below 45, 45 to 70, and above 70.
			// A pattern that already contains "watt" only gets the 80+ filter.
			if (!motherProcessor.contains("watt")) {
				if (budget <= 35) {
					motherProcessor = "%450%";
					cpuRam = "%%";
				} else if (budget < 45) {
					motherProcessor = "%5%W%+%";
					mobMachine = "%4%W%";

					cpuRam = "%80+%";
					mobRam = "%6%W%";
				} else {
					if (budget > 70) {
						motherProcessor = "%7%W%+%";
					} else {
						motherProcessor = "%6%W%+%";
					}
					cpuRam = "%80+%";
				}
			} else {
				cpuRam = "%80+%";
			}
			// This size list replaces the default {666,666,666} only for use case 1 in category
			// 19.
			if(useCaseId == 1) gpuArr = new int[] {155,337,123,373,27,108,136,716};
		}

		// Checked after the other categories, so for category 3 with a budget above 23 it
		// overrides the case-size patterns.
		if (category == 3 && budget > 23) {
			mobRam = "%micro%";
			mobMachine = "%mini%";
		}
		int finalBudget;

		// Auto mode with a budget above 33 shifts the budget by a random ±3 to ±38. Example: 50
		// can become 42 or 68.
		if (budget > 33 && auto) {
			finalBudget = budget + randomBudgetArray[rand.nextInt(10)];
		} else {
			finalBudget = budget;
		}

		String finalCpuRam;
		String finalMob;
		String finalMobMachine;
		String finalMobRam;
		String finalMobGpuAttachment;
		int[] finalGpuArr;

		// Copies into locals that are never reassigned, so the lambdas below can capture them.
		finalCpuRam = cpuRam;
		finalMob = motherProcessor;
		finalMobMachine = mobMachine;
		finalMobRam = mobRam;
		finalMobGpuAttachment = mobGpuAttachment;
		finalGpuArr = gpuArr;

		if (auto) {
			// Auto mode queries ascending and manual mode descending. Each falls back to its error
			// handler and then to a zero-price empty part.
			return Single.fromCallable(() -> this.queryAscending(category, build, finalBudget, finalMob, finalCpuRam, finalMobMachine, finalMobRam, finalMobGpuAttachment, "%timun%", finalGpuArr, useCaseId)).onErrorReturn(new AutoBuildErrorHandler(this, category, build, finalBudget, finalMob, finalCpuRam, finalMobMachine, finalMobRam, finalMobGpuAttachment, "%timun%", gpuArr, useCaseId)).onErrorReturn((error) -> {
				return emptyBuildForError(category, error);
			}).subscribeOn(Schedulers.io());
		} else {
			return Single.fromCallable(() -> {
				return this.queryDescending(category, build, finalBudget, finalMob, finalCpuRam, finalMobMachine, finalMobRam, finalMobGpuAttachment, "%timun%", finalGpuArr, useCaseId);
			}).onErrorReturn(new ManualBuildErrorHandler(this, category, build, finalBudget, finalMob, finalCpuRam, finalMobMachine, finalMobRam, finalMobGpuAttachment, "%timun%", gpuArr, useCaseId)).onErrorReturn((error) -> {
				return emptyBuildForCategory(category, error);
			}).subscribeOn(Schedulers.io());
		}
	}
	
	@Override
	public Single<List<ElmeZaWithDetails>> getBuildsByCategory(int categoryId) {
		return this.dao.loadBuilds(categoryId);
	}
	
	@Override
	public Completable saveItems(List<ElmeZaDetail> items, int buildId) {
		return Completable.fromAction(() -> {
			this.saveItems2(items, buildId);
		});
	}
	
	@Override
	public Completable saveBuild(String version, int totalWattage, String warranty, List<ElmeZaDetail> items, int price, boolean b) {
		// The total is computed straight away from getUpdatedAt times quantity. Only the save is
		// deferred until the Completable runs.
		Iterator iterator = items.iterator();

        ElmeZa elmeZa = new ElmeZa(version, 0, "");
        long total = 0;
        while(iterator.hasNext()) {
			ElmeZaDetail item = (ElmeZaDetail)iterator.next();
			total += item.getUpdatedAt() * item.getCount();
		}
		
		elmeZa.setUpdatedAt(total);
		elmeZa.setTotalPrice(totalWattage);
		elmeZa.setBuildName(warranty);
		elmeZa.setCpuId(price);
		// The case name is "yes" when the flag is set and empty otherwise.
		if (b) {
			elmeZa.setCaseName("yes");
		} else {
			elmeZa.setCaseName("");
		}
		
		return Completable.fromAction(() -> {
			this.saveBuildWithItems(elmeZa, items, price);
		});
	}
	
	@Override
	public Completable setCategoryFlag(int subCategoryId, boolean isAutoBuild, int autoBuildOption, Integer mobIndex) {
		return Completable.fromAction(() -> {
			this.setCategoryFlag2(subCategoryId, isAutoBuild, autoBuildOption, mobIndex);
		});
	}
	
	@Override
	public Completable createBuildWithItems(int buildId, String name, int price, String label, List<ElmeZaDetail> items, int cpuId) {
		// The total is stored with setUpdatedAt, the same way as in saveBuild.
		ElmeZa elmeZa = new ElmeZa(name, price, label);
		elmeZa.setBuildId(buildId);
		elmeZa.setCpuId(cpuId);
		Iterator iterator = items.iterator();
		
		long total = 0;
		
		while(iterator.hasNext()) {
			ElmeZaDetail item = (ElmeZaDetail)iterator.next();
			elmeZa.setCpuId(cpuId);
			total += item.getUpdatedAt() * item.getCount();
		}
		
		elmeZa.setUpdatedAt(total);
		return Completable.fromAction(() -> {
			insertBuildItems(elmeZa, items);
		});
	}
}
