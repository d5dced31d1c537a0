/*
 * Implements BuildRepository over one PartDao. Reads return the dao's Singles as they are, and
 * each write runs a private helper that forwards to a single dao call. findAutoBuildPart turns a
 * category, budget and socket pattern into %-wildcard filter strings for the dao's part search. It
 * runs on the io scheduler and falls back from the query to an error handler and then to a
 * zero-price placeholder part. saveBuild and updateBuild build the ElmeZa entity and its total
 * when called, but write it only on subscription.
 */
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
	/**
	 * The only data source; every query and write in this class goes through it.
	 */
	private final PartDao dao;
	
	public BuildRepositoryImpl(PartDao dao) {
		this.dao = dao;
	}
	
	/**
	 * Runs the dao's part search with "desc" as the sort argument. It is used by the non-repeated
	 * auto-build path.
	 */
	private PcPart queryDescending(int category, int option, int budget, String pattern, String namePattern, String excludedName1, String excludedName2, String subcategoryPattern, String excludedSubcategory, int[] excludedBrands, int countryCode) {
		return this.dao.findAutoBuildPart(category, option, budget, pattern, namePattern, excludedName1, excludedName2, subcategoryPattern, excludedSubcategory, excludedBrands, "desc", countryCode);
	}
	
	/**
	 * Same search with "asc". The thrown argument is accepted but not read; queryAscendingFor
	 * reaches this method.
	 */
	private PcPart queryAscendingWithError(int category, int option, int budget, String pattern, String namePattern, String excludedName1, String excludedName2, String subcategoryPattern, String excludedSubcategory, int[] excludedBrands, int countryCode, Throwable thrown) {
		return this.dao.findAutoBuildPart(category, option, budget, pattern, namePattern, excludedName1, excludedName2, subcategoryPattern, excludedSubcategory, excludedBrands, "asc", countryCode);
	}
	
	/**
	 * Last fallback of the non-repeated path. It logs the category and returns a PcPart with empty
	 * strings, the requested category and list price 0, so subscribers get a placeholder instead
	 * of an error.
	 */
	private static PcPart emptyBuildForCategory(int category, Throwable thrown) {
		Log.d("butt", "auto build error category " + category);
		PcPart part = new PcPart("", "", category);
		part.setListPrice(0L);
		return part;
	}
	
	/**
	 * Each run helper below is the body of one Completable and forwards its arguments to a single
	 * dao call.
	 */
	private void runRemovePart(int detailId, boolean deleteRow, int buildId, Integer category) {
		this.dao.removePartFromBuild(detailId, deleteRow, buildId, category);
	}
	
	private void runSaveParts(List items, int buildId) {
		this.dao.setBuildItemsPrice(items, buildId);
	}
	
	/**
	 * Called by saveBuild; the dao method it uses is updateBuildFromList, which also receives the
	 * country code.
	 */
	private void saveBuildWithItems(ElmeZa build, List items, int countryCode) {
		this.dao.updateBuildFromList(build, items, countryCode);
	}
	
	/**
	 * Called by updateBuild; hands the prepared entity and its items to the dao's
	 * saveBuildWithParts.
	 */
	private void runUpdateBuild(ElmeZa build, List items) {
		this.dao.saveBuildWithParts(build, items);
	}
	
	/**
	 * Static bridge to the descending query for callers holding a repository reference. The
	 * throwable is forwarded but does not change the query.
	 */
	public static PcPart queryDescendingFor(BuildRepositoryImpl repository, int category, int option, int budget, String pattern, String namePattern, String excludedName1, String excludedName2, String subcategoryPattern, String excludedSubcategory, int[] excludedBrands, int countryCode, Throwable thrown) {
		return repository.queryDescendingWithError(category, option, budget, pattern, namePattern, excludedName1, excludedName2, subcategoryPattern, excludedSubcategory, excludedBrands, countryCode, thrown);
	}
	
	public static PcPart queryAscendingFor(BuildRepositoryImpl repository, int category, int option, int budget, String pattern, String namePattern, String excludedName1, String excludedName2, String subcategoryPattern, String excludedSubcategory, int[] excludedBrands, int countryCode, Throwable thrown) {
		return repository.queryAscendingWithError(category, option, budget, pattern, namePattern, excludedName1, excludedName2, subcategoryPattern, excludedSubcategory, excludedBrands, countryCode, thrown);
	}
	
	private void runDeleteDraft(boolean delete) {
		this.dao.setDraftState(delete);
	}
	
	private void runEditPrice(ElmeZaDetail item, long price) {
		this.dao.markBuildItemEdited(item, price);
	}
	
	private PcPart queryAscending(int category, int option, int budget, String pattern, String namePattern, String excludedName1, String excludedName2, String subcategoryPattern, String excludedSubcategory, int[] excludedBrands, int countryCode) {
		return this.dao.findAutoBuildPart(category, option, budget, pattern, namePattern, excludedName1, excludedName2, subcategoryPattern, excludedSubcategory, excludedBrands, "asc", countryCode);
	}
	
	private PcPart queryDescendingWithError(int category, int option, int budget, String pattern, String namePattern, String excludedName1, String excludedName2, String subcategoryPattern, String excludedSubcategory, int[] excludedBrands, int countryCode, Throwable thrown) {
		return this.dao.findAutoBuildPart(category, option, budget, pattern, namePattern, excludedName1, excludedName2, subcategoryPattern, excludedSubcategory, excludedBrands, "desc", countryCode);
	}
	
	/**
	 * Last fallback of the repeated path. It builds the same placeholder as emptyBuildForCategory
	 * but logs the throwable instead of the category.
	 */
	private static PcPart emptyBuildForError(int category, Throwable thrown) {
		Log.d("butt", "auto build error category " + thrown);
		PcPart part = new PcPart("", "", category);
		part.setListPrice(0L);
		return part;
	}
	
	@Override
	public Completable deleteDraft(boolean delete) {
		return Completable.fromAction(() -> {
			this.runDeleteDraft(delete);
		});
	}
	
	@Override
	public Single<List<ElmeZaWithDetails>> getDrafts() {
		return this.dao.loadDraftBuilds();
	}
	
	@Override
	public Completable editPrice(ElmeZaDetail item, long price) {
		return Completable.fromAction(() -> {
			this.runEditPrice(item, price);
		});
	}
	
	@Override
	public Single<PcPart> findAutoBuildPart(int category, int option, int budget, String pattern, boolean repeated, int countryCode) {
		
		// A fresh Random is made for each call. Its draws change the result only through the
		// budget shift for repeated builds.
		Random rand = new Random();


		// motherProcessor starts as the caller's pattern, is rewritten per category below, and
		// ends up as the dao's pattern argument.
		String motherProcessor = pattern;
		if (category == 3) {
			Log.d("butt", "category3: " + motherProcessor);
		}
		
		// Only these categories filter on the given pattern
		if (!(category == 17 || category == 12 || category == 11 || category == 6 || category == 19 || category == 4 || category == 3)) {
			motherProcessor = "%%";
		}


		if (category == 3) {
			// For category 3 a pattern without a hyphen is widened to match everything; for
			// example "%AM4%" becomes "%%".
			if (!motherProcessor.contains("-")) {
				motherProcessor = "%%";
			}
			Log.d("butt", "category3: after " + motherProcessor);
		}

		// Default brand exclusion list; only category 19 with country 1 replaces it.
		int[] excludedBrands = new int[] {666,666,666};

		// Offsets for repeated builds, chosen by index 0 to 9; each magnitude appears with both
		// signs.
		int[] randomBudgetArray = {-3, 3, -8, 8, -18, 18, -28, 28, -38, 38};

		String cpuRam;

		// Defaults for the secondary filters. The category blocks below override some of them, and
		// "%%" in any slot matches every value.
		String mobRam = "%timun%";
		String mobMachine = "%timun%";

		String mobGpuAttachment = "%coffee%";

		// Category 17: cpuRam becomes "%coffee%" only for "%1151%". mobRam becomes "%AM3+%" or
		// "%FM2+%" only for the exact patterns "%AM3%" and "%FM2%".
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
			// A budget above 60 on any pattern except "%1200%" sets the "%micro atx%" and "%mini%"
			// filters; for example, 61 with "%AM4%" sets them and 60 does not.
			if (budget > 60 && !motherProcessor.equals("%1200%")) {
				mobRam = "%micro atx%";
				mobMachine = "%mini%";
			}


			// Memory filter by socket, checked in order so later matches win: the default is
			// "%DDR4%", the listed older sockets get "%DDR3%", AM5 gets "%ddr5%", and any pattern
			// containing 1700 clears it to "%%".
			cpuRam = "%DDR4%";

			if (motherProcessor.equals("%1150%") || motherProcessor.equals("%1155%") || motherProcessor.equals("%775%") || motherProcessor.contains("AM3") || motherProcessor.contains("FM2")) {
				cpuRam = "%DDR3%";
			}

			if (motherProcessor.contains("AM5")) {
				cpuRam = "%ddr5%";
			}
			if (motherProcessor.contains("1700")) {
				cpuRam = "%%";
			}
			// Only category 12 with "%1151%" keeps the "%coffee%" filter; every other case,
			// including the else branch, resets it to "%%".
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
			// For category 11, the socket pattern is replaced by a memory-generation pattern.
			// AM5 and DDR5 give %DDR5%, and everything else not in the DDR3 list gives %DDR4%.
			if (motherProcessor.equals("%1150%") || motherProcessor.equals("%1155%") || motherProcessor.equals("%775%") || motherProcessor.contains("AM3") || motherProcessor.contains("FM2")) {
				motherProcessor = "%DDR3%";
			} else {
				// Example: "%AM4%" sets cpuRam to "%AM4%" and the pattern to "%DDR4%"; "%1155%"
				// took the branch above and gives "%DDR3%" with cpuRam left at "%%".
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

		// Without "watt", the pattern is chosen by budget: up to 35 gives "%450%", 36 to 44 gives
		// "%5%W%+%" with extra filters, 45 to 70 gives "%6%W%+%" and above 70 gives "%7%W%+%".
		// With "watt", the pattern is kept and only the "%80+%" filter is added.
		if (category == 19) {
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
			// This brand list replaces the default {666,666,666} only for country 1 in category
			// 19.
			if(countryCode == 1) excludedBrands = new int[] {155,337,123,373,27,108,136,716};
		}

		// Category 3 with a budget above 23, for example 24, adds the "%micro%" and "%mini%"
		// filters.
		if (category == 3 && budget > 23) {
			mobRam = "%micro%";
			mobMachine = "%mini%";
		}
		int finalBudget;

		// A repeated build with a budget above 33 shifts the budget by a random ±3 to ±38.
		// Example: 50 can become 42 or 68.
		if (budget > 33 && repeated) {
			finalBudget = budget + randomBudgetArray[rand.nextInt(10)];
		} else {
			finalBudget = budget;
		}

		String finalCpuRam;
		String finalMob;
		String finalMobMachine;
		String finalMobRam;
		String finalMobGpuAttachment;
		int[] finalExcludedBrands;

		// These copies are never reassigned, so the lambdas below may capture them; the working
		// variables above are reassigned and could not be captured.
		finalCpuRam = cpuRam;
		finalMob = motherProcessor;
		finalMobMachine = mobMachine;
		finalMobRam = mobRam;
		finalMobGpuAttachment = mobGpuAttachment;
		finalExcludedBrands = excludedBrands;

		if (repeated) {
			// A repeated build queries ascending and a first build descending. Each falls back to
			// its error handler and then to a zero-price empty part.
			return Single.fromCallable(() -> this.queryAscending(category, option, finalBudget, finalMob, finalCpuRam, finalMobMachine, finalMobRam, finalMobGpuAttachment, "%timun%", finalExcludedBrands, countryCode)).onErrorReturn(new AutoBuildErrorHandler(this, category, option, finalBudget, finalMob, finalCpuRam, finalMobMachine, finalMobRam, finalMobGpuAttachment, "%timun%", excludedBrands, countryCode)).onErrorReturn((error) -> {
				return emptyBuildForError(category, error);
			}).subscribeOn(Schedulers.io());
		} else {
			// The handler gets the same budget and filters as the first query. The second
			// onErrorReturn runs only if the handler itself throws.
			return Single.fromCallable(() -> {
				return this.queryDescending(category, option, finalBudget, finalMob, finalCpuRam, finalMobMachine, finalMobRam, finalMobGpuAttachment, "%timun%", finalExcludedBrands, countryCode);
			}).onErrorReturn(new ManualBuildErrorHandler(this, category, option, finalBudget, finalMob, finalCpuRam, finalMobMachine, finalMobRam, finalMobGpuAttachment, "%timun%", excludedBrands, countryCode)).onErrorReturn((error) -> {
				return emptyBuildForCategory(category, error);
			}).subscribeOn(Schedulers.io());
		}
	}
	
	@Override
	public Single<List<ElmeZaWithDetails>> getBuild(int buildId) {
		// Returned exactly as the dao gives it; no scheduler is applied here.
		return this.dao.loadBuilds(buildId);
	}
	
	@Override
	public Completable saveParts(List<ElmeZaDetail> items, int buildId) {
		// The list and build id reach the dao's setBuildItemsPrice only on subscription.
		return Completable.fromAction(() -> {
			this.runSaveParts(items, buildId);
		});
	}
	
	@Override
	public Completable saveBuild(String buildName, int procBrand, String socket, List<ElmeZaDetail> items, int countryCode, boolean isDraft) {
		// The total is computed straight away from getListPrice times quantity. Only the save is
		// deferred until the Completable runs.
		Iterator<ElmeZaDetail> iterator = items.iterator();

        // The entity starts with procBrand 0 and an empty socket, which the setters below
        // overwrite. Example total: items priced 100 with count 2 and 50 with count 1 give 250,
        // and an empty list gives 0.
        ElmeZa elmeZa = new ElmeZa(buildName, 0, "");
        long total = 0;
        while(iterator.hasNext()) {
			ElmeZaDetail item = iterator.next();
			total += item.getListPrice() * item.getCount();
		}
		
		elmeZa.setTotalPrice(total);
		elmeZa.setProcBrand(procBrand);
		elmeZa.setSocket(socket);
		// The country code is stored through setCpuId.
		elmeZa.setCpuId(countryCode);
		// A draft is marked by caseName "yes"; a normal save stores an empty caseName.
		if (isDraft) {
			elmeZa.setCaseName("yes");
		} else {
			elmeZa.setCaseName("");
		}
		
		// The lambda captures the same list object, so changes made to it after this call reach
		// the save but not the total already stored.
		return Completable.fromAction(() -> {
			this.saveBuildWithItems(elmeZa, items, countryCode);
		});
	}
	
	@Override
	public Completable removePart(int detailId, boolean deleteRow, int buildId, Integer category) {
		return Completable.fromAction(() -> {
			this.runRemovePart(detailId, deleteRow, buildId, category);
		});
	}
	
	@Override
	public Completable updateBuild(int buildId, String buildName, int procBrand, String socket, List<ElmeZaDetail> items, int countryCode) {
		// The total is stored with setTotalPrice, the same way as in saveBuild.
		ElmeZa elmeZa = new ElmeZa(buildName, procBrand, socket);
		// Unlike saveBuild, procBrand and socket are passed to the constructor, buildId is set on
		// the entity handed to saveBuildWithParts, and no draft flag is set.
		elmeZa.setBuildId(buildId);
		elmeZa.setCpuId(countryCode);
		Iterator<ElmeZaDetail> iterator = items.iterator();
		
		long total = 0;
		
		while(iterator.hasNext()) {
			ElmeZaDetail item = iterator.next();
			elmeZa.setCpuId(countryCode);
			total += item.getListPrice() * item.getCount();
		}
		
		elmeZa.setTotalPrice(total);
		// Only the dao write is deferred; the entity and its total are fixed when updateBuild is
		// called.
		return Completable.fromAction(() -> {
			runUpdateBuild(elmeZa, items);
		});
	}
}
