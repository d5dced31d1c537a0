/*
 * Coordinates a PC build screen with its storage. Each operation asks the BuildController for an
 * RxJava Completable or Single, runs it on the io scheduler, and hands the outcome to the
 * BuildViewContext on the Android main thread. Writes such as saving, updating or removing a part
 * are usually followed by a fresh getBuild or getDrafts read, and that result is what the view
 * receives. autoBuild splits a budget into per-category shares and looks up one part per share,
 * then swaps the PSU and case for ones matched to the estimated wattage and to the chosen GPU and
 * cooler before saving. checkCompatibility compares the chosen rows pairwise and reports one
 * status and message. attachViewContext has to run before any callback reaches the view, since the
 * callbacks read the view field without a null check.
 */
package app.build;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import android.content.Intent;
import android.util.Log;

import app.model.ElmeZaDetail;
import app.model.ElmeZaWithDetails;
import app.model.PcPart;
import app.norvedor.PartUtils;

import com.calnerix.pcbuilder.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Implements the BuildView contract. Its state lives in the fields below plus per-call locals
 * captured by the anonymous observers.
 */
public class BuildPresenter implements BuildView {
    /**
     * Source of every read and write. It is set once in the constructor and never replaced.
     */
    final BuildController repository;
    /**
     * Set only by attachViewContext. Callbacks read it when they fire, so the context attached at
     * that moment is the one notified, not the one attached when the call started.
     */
    BuildViewContext view;
    /**
     * Holds only the outer chains of saveBuild, updateBuild, autoBuild and createDraft. The nested
     * reloads, and the chains of editPrice, removePart and onActivityResult, are subscribed on
     * their own and are not cancelled through it.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Written by checkCompatibility from the CPU row when the CPU and motherboard sockets match,
     * then read by the chipset rules of that same call.
     */
    private String cpuCodename;
    /**
     * Latest deleteDraft chain. Each call replaces it, and its onComplete disposes whatever the
     * field holds at that moment.
     */
    private DisposableCompletableObserver deleteSubscription;

    public BuildPresenter(BuildController repository) {
        this.repository = repository;
    }

    /**
     * Disposes the composite for good. Under RxJava's rules anything added afterwards is disposed
     * at once, so later tracked chains never deliver. Use clearSubscriptions to cancel and keep
     * the composite usable.
     */
    @Override
    public void disposeSubscriptions() {
        if (subscriptions != null)
            if (!subscriptions.isDisposed()) {
                subscriptions.dispose();
            }
    }

    /**
     * Cancels every tracked chain but leaves the composite open, so later saveBuild, updateBuild,
     * autoBuild and createDraft calls are still tracked.
     */
    @Override
    public void clearSubscriptions() {
        subscriptions.clear();
    }

    /**
     * Must run before the first callback fires. A replacement context takes over delivery of any
     * callbacks still pending.
     */
    @Override
    public void attachViewContext(BuildViewContext viewContext) {
        view = viewContext;
    }


    /**
     * Writes the build through the repository. A final save closes the screen. A draft save
     * reloads all drafts and hands the full list to onBuildSaved. Failures are only logged, so the
     * view hears nothing on error.
     */
    @Override
    public void saveBuild(String buildName, int procBrand, String socket, List<ElmeZaDetail> detail,
                               int countryCode, boolean isDraft) {
        Log.d("butt", "simpanRakitan: isdraft " + isDraft);
        // The Completable's disposable is tracked, so clearing or disposing the composite before
        // completion stops these callbacks.
        subscriptions.add(repository
                .saveBuild(buildName, procBrand, socket, detail, countryCode, isDraft)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onError(Throwable e) {
                        Log.d("butt", "onError simpan rakitan presenter: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (!isDraft) {
                            Log.d("butt", "simpanRakitan: finish activity " + isDraft);
                            view.closeScreen();
                        } else {
                            // This drafts reload is not added to subscriptions, so clearing them
                            // after the save completes does not stop it.
                            repository.getDrafts().subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new DisposableSingleObserver<List<ElmeZaWithDetails>>() {
                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onSuccess(List<ElmeZaWithDetails> buildWithDetails) {
                                            view.onBuildSaved(buildWithDetails);
                                        }
                                    });
                        }

                    }
                })
        );
    }

    /**
     * Rewrites an existing build. With finishWhenDone the screen ends with a result. Otherwise the
     * build is read back, and onBuildSaved is called only if getBuild returned at least one entry,
     * so an empty list leaves the view untouched.
     */
    @Override
    public void updateBuild(int buildId, String buildName, int procBrand, String socket,
                          List<ElmeZaDetail> detail, int countryCode, boolean finishWhenDone) {
        subscriptions.add(repository
                .updateBuild(buildId, buildName, procBrand, socket, detail, countryCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onError(Throwable e) {
                        Log.d("butt", "updateRakitan onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (finishWhenDone) {
                            view.finishWithResult();
                        } else {
                            repository.getBuild(buildId)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new DisposableSingleObserver<List<ElmeZaWithDetails>>() {
                                        @Override
                                        public void onError(Throwable throwable) {

                                        }

                                        @Override
                                        public void onSuccess(List<ElmeZaWithDetails> buildWithDetails) {
                                            if (buildWithDetails.size() > 0) {
                                                view.onBuildSaved(buildWithDetails);
                                            }
                                        }
                                    });
                        }
                    }
                })
        );
    }

    /**
     * Fire-and-forget price change. The outcome is only logged, and the view is not told either
     * way.
     */
    @Override
    public void editPrice(ElmeZaDetail pcPartBuild, long price) {
        repository
                .editPrice(pcPartBuild, price)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCompletableObserver() {
                    @Override
                    public void onError(Throwable e) {
                        Log.d("butt", "onError editPrice: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("butt", "onComplete: editPrice");
                    }
                });
    }

    /**
     * The delete flag goes to the repository and also decides the follow-up: true closes the
     * screen, false clears the first-start flag on the view.
     */
    @Override
    public void deleteDraft(boolean delete) {
        deleteSubscription = repository
                .deleteDraft(delete)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onError(Throwable e) {
                        Log.d("butt", "onError deleteDraft presenter: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("butt", "onComplete: delete draft " + delete);

                        if (delete) {
                            view.closeScreen();
                        } else {
                            view.clearFirstStartFlag();
                        }

                        // The observer disposes itself once its work is done. onComplete arrives
                        // on the main thread, so when deleteDraft itself runs there, the field has
                        // already been assigned by the time this line reads it.
                        deleteSubscription.dispose();
                    }
                });
    }

    // Budget share of each category in percent; the thresholds scale with the country's currency.
    private int[] generatePercentages(Integer budget, String hasCooler, int countryCode) {
        // Returns one percentage per category in the order cpu, gpu, mobo, ram, storage, casing,
        // psu, with the cooler last when present, matching the quantity array in autoBuild. Seven
        // entries come back when hasCooler is "no", and eight for any other value.
        double multiplier = 1;
        int[] spec;
        // A country missing from the switch keeps a multiplier of 1. Country 2 lowers every
        // threshold; for example, 500 * .8 = 400, so a budget of 450 already falls in the second
        // tier. Country 9 raises the first threshold to 50000.
        switch (countryCode) {
            case 2:
                multiplier = .8;
                break;
            case 3:
                multiplier = 2;
                break;
            case 4:
            case 6:
            case 7:
            case 8:
                multiplier = .9;
                break;
            case 5:
                multiplier = 2;
                break;
            case 9:
                multiplier = 100;
                break;

        }
        if (hasCooler.equals("no")) {

            // Each tier is inclusive at its top. With multiplier 1, exactly 1000 stays in the
            // second tier and 1200 lands in the third. The comparison unboxes budget, so a null
            // budget throws a NullPointerException.
            if (budget <= (500 * multiplier)) {
                spec = new int[]{26, 36, 11, 10, 8, 5, 6};
                Log.d("butt", "generateSpecPercentage: 1 ");
            } else if (budget <= 1000 * multiplier) {

                spec = new int[]{27, 40, 12, 8, 8, 6, 6};
                Log.d("butt", "generateSpecPercentage: 2 ");
            } else if (budget <= 1500 * multiplier) {
                spec = new int[]{20, 47, 8, 8, 8, 6, 6};
                Log.d("butt", "generateSpecPercentage: 3 ");
            } else if (budget <= 2000 * multiplier) {
                spec = new int[]{22, 46, 11, 9, 9, 5, 5};
                Log.d("butt", "generateSpecPercentage: 4 ");
            } else if (budget <= 3100 * multiplier) {
                spec = new int[]{22, 45, 10, 9, 9, 5, 5};
                Log.d("butt", "generateSpecPercentage: 5 ");
            } else {
                spec = new int[]{25, 45, 10, 9, 9, 5, 5};
                Log.d("butt", "generateSpecPercentage: 5 ");
            }


        } else {
            // Same tiers with an eighth entry for the cooler share. The fourth and fifth tiers
            // here hold identical shares.
            if (budget <= 500 * multiplier) {
                spec = new int[]{24, 35, 9, 8, 6, 3, 6, 6};
                Log.d("butt", "generateSpecPercentage: 1 ");
            } else if (budget <= 1000 * multiplier) {
                spec = new int[]{25, 38, 10, 6, 6, 4, 5, 5};
                Log.d("butt", "generateSpecPercentage: 2 ");
            } else if (budget <= 1500 * multiplier) {
                spec = new int[]{18, 46, 6, 6, 6, 4, 6, 6};
                Log.d("butt", "generateSpecPercentage: 3 ");
            } else if (budget <= 2000 * multiplier) {
                spec = new int[]{20, 45, 9, 7, 7, 4, 5, 5};
                Log.d("butt", "generateSpecPercentage: 4 ");
            } else if (budget <= 3100 * multiplier) {
                spec = new int[]{20, 45, 9, 7, 7, 4, 5, 5};
                Log.d("butt", "generateSpecPercentage: 5 ");
            } else {
                spec = new int[]{23, 44, 8, 7, 7, 4, 5, 5};
                Log.d("butt", "generateSpecPercentage: 5 ");
            }
        }
        return spec;

    }

    /**
     * Copies a looked-up PcPart into a new build row whose amount is 1, so every auto-picked part
     * starts at a quantity of one.
     */
    final ElmeZaDetail toDetail(PcPart pcPart) {
        ElmeZaDetail part = new ElmeZaDetail(pcPart.getPartCode(), pcPart.getPartType(),
                pcPart.getCategory(), pcPart.getBrandId());
        part.setPartName(pcPart.getPartName());
        // Brand and part type are both filled from getPartType, and the case name from getBrandId,
        // the same value passed to the constructor.
        part.setBrand(pcPart.getPartType());
        part.setPartCode(pcPart.getPartCode());
        part.setListPrice(pcPart.getListPrice());
        part.setStock(pcPart.getStock());
        part.setCategoryId(pcPart.getCategory());
        part.setPartType(pcPart.getPartType());
        part.setStoreName(pcPart.getStoreName());
        part.setStoreLink(pcPart.getStoreLink());
        part.setCaseName(pcPart.getBrandId());
        part.setCpuName(pcPart.getCpuName());
        part.setAmount(1);
        part.setAvailability(pcPart.getAvailability());
        part.setImageUrl(pcPart.getImageUrl());
        part.setSeries(pcPart.getSeries());
        part.setCoreCount(pcPart.getCoreCount());
        part.setThreadCount(pcPart.getThreadCount());
        part.setBaseClock(pcPart.getBaseClock());
        part.setBoostClock(pcPart.getBoostClock());
        part.setTdp(pcPart.getTdp());
        part.setWattage(pcPart.getWattage());
        part.setChipset(pcPart.getChipset());
        part.setRating(pcPart.getRating());
        part.setCapacity(pcPart.getCapacity());
        part.setSpeed(pcPart.getSpeed());
        part.setWarranty(pcPart.getWarranty());
        part.setColor(pcPart.getColor());
        part.setPartPrice(pcPart.getPrice());
        part.setWeight(pcPart.getWeight());
        part.setLength(pcPart.getLength());
        part.setWidth(pcPart.getWidth());
        part.setDepth(pcPart.getDepth());
        part.setFanCount(pcPart.getFanCount());
        part.setFanSize(pcPart.getFanSize());
        part.setInterface(pcPart.getInterface());
        part.setEfficiency(pcPart.getEfficiency());
        part.setModular(pcPart.getModular());
        part.setLatency(pcPart.getLatency());
        part.setSyncTime(pcPart.getSyncTime());
        part.setSku(pcPart.getSku());
        part.setDescription(pcPart.getDescription());
        part.setNote(pcPart.getNote());
        part.setCacheSize(pcPart.getCacheSize());
        part.setGeneration(pcPart.getGeneration());
        part.setMemorySize(pcPart.getMemorySize());
        part.setMemoryBus(pcPart.getMemoryBus());
        part.setStorageType(pcPart.getStorageType());
        part.setReadSpeed(pcPart.getReadSpeed());
        part.setWriteSpeed(pcPart.getWriteSpeed());
        part.setProductUrl(pcPart.getProductUrl());
        return part;
    }

    /**
     * Maps one PartSpec onto a single findAutoBuildPart lookup, passing socket, repeat flag and
     * country through unchanged.
     */
    private SingleSource<PcPart> fetchPartPrice(String socketName, boolean repeated, int countryCode, PartSpec x) {
        return repository.findAutoBuildPart(x.category(), x.option(), x.amount(), socketName, repeated, countryCode);
    }


    /**
     * Builds a complete part list from a budget and saves it into buildId. Shares come from the
     * shares map when customShares is set, otherwise from generatePercentages. Each share becomes
     * a PartSpec, the specs are looked up in parallel, and the rest of the work happens once all
     * lookups finish. The view gets onAutoBuildDone with the saved build.
     */
    @Override
    public void autoBuild(Integer budget, String socketName, String hasCooler,
                                 boolean repeated, List<Integer> storageTypes, String gpuBrand, int countryCode,
                                 boolean customShares, HashMap<Integer, Integer> shares, int buildId) {
        List<PartSpec> spec = new ArrayList<>();
        ArrayList<ElmeZaDetail> parts = new ArrayList<>();
        int[] percent;
        if (customShares) {
            try {
                // shares.get returns null for a missing key, and unboxing it into the int array
                // throws, so the catch falls back to the generated tiers. The key order mirrors
                // the quantity array below, so shares must be keyed by those category ids.
                percent = new int[]{shares.get(17), shares.get(24), shares.get(12), shares.get(11),
                        shares.get(6), shares.get(3), shares.get(19), shares.get(4)};
            } catch (Exception e) {
                e.printStackTrace();
                percent = generatePercentages(budget, hasCooler, countryCode);
            }
        } else {
            percent = generatePercentages(budget, hasCooler, countryCode);

        }
        Log.d("butt", "percentage: " + Arrays.toString(percent));
        int[] quantity;
        // Any hasCooler value other than "yes" drops the cooler category, so percent may carry one
        // unused trailing entry.
        if (hasCooler.equals("yes"))
            //cpu gpu mobo ram storage casing psu cooler
            quantity = new int[]{17, 24, 12, 11, 6, 3, 19, 4};
        else
            quantity = new int[]{17, 24, 12, 11, 6, 3, 19};

        // Position i pairs quantity[i] with percent[i], so both arrays must list categories in the
        // same order.
        for (int i = 0; i < quantity.length; i++) {
            // Integer arithmetic truncates: a budget of 1000 at 36 percent gives 360, and 999 at
            // 36 gives 359. budget * percent must fit in an int.
            int currentSpec = budget * percent[i] / 100;

            switch (quantity[i]) {
                case 17:
                    spec.add(new PartSpec(quantity[i], currentSpec, 0));
                    break;
                case 24:
                    // The option carries the GPU brand choice: 0 for exactly "NVIDIA"
                    // (case-sensitive), 1 for anything else.
                    if (gpuBrand.equals("NVIDIA"))
                        spec.add(new PartSpec(quantity[i], currentSpec, 0));
                    else
                        spec.add(new PartSpec(quantity[i], currentSpec, 1));
                    break;
                case 6:
                    // Storage is the only category that can yield several specs, one per entry in
                    // storageTypes, each carrying its type as the option.
                    for (Integer ramCat : storageTypes) {
                        int ramSpec = currentSpec;
                        // Two storage categories divide the storage share. Category 117 gets 35%
                        // and the other gets 65%; e.g. a share of 200 becomes 70 and 130. With a
                        // single category it keeps the full share, and an empty storage type list
                        // adds no storage spec at all.
                        if (storageTypes.size() > 1) {
                            if (ramCat == 117) {
                                ramSpec = currentSpec * 35 / 100;
                            } else {
                                ramSpec = currentSpec * 65 / 100;
                            }

                        }

                        // Every storage spec is filed under category 6 whatever its type, and the
                        // type travels only as the option.
                        spec.add(new PartSpec(6, ramSpec, ramCat));
                    }

                    break;
                default:
                    // Mobo, ram, casing, psu and cooler each get a plain spec with option 0.
                    spec.add(new PartSpec(quantity[i], currentSpec, 0));
            }
        }

        // One lookup runs per PartSpec. Results build up in parts, and all post-processing waits
        // until every lookup is done. If any lookup fails, view.onAutoBuildDone(null) is called and
        // nothing gets saved.
        subscriptions.add(Observable
                .fromIterable(spec)
                .subscribeOn(Schedulers.io())
                .flatMapSingle(x -> fetchPartPrice(socketName, repeated, countryCode, x))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<PcPart>() {

                    // Parts already gathered in parts are left unused, and flatMapSingle cancels
                    // the lookups still in flight.
                    @Override
                    public void onError(Throwable e) {
                        view.onAutoBuildDone(null);
                        Log.d("butt", "error getPartByCategoryPrice :" + e.getMessage());
                    }

                    // Results arrive in completion order, not spec order, so onComplete sorts by
                    // category before relying on positions.
                    @Override
                    public void onNext(PcPart cpu) {
                        ElmeZaDetail part = toDetail(cpu);
                        parts.add(part);
                    }

                    // The PSU step and the case lookup each report here once; the build is saved
                    // after the second report, so it is saved once with both parts.
                    private int pendingLookups = 2;

                    // Ends the PSU step: the chosen PSU, if any, goes in with the "Other Parts" and
                    // "Custom Parts" rows, and the step reports to saveAutoBuild.
                    final void finishPsuStep(List<ElmeZaDetail> parts, ElmeZaDetail psu, int buildId) {
                        // A null psu means no PSU row was removed earlier. Any PSU row still in
                        // the list is kept as it is rather than added twice.
                        if (psu != null)
                            parts.add(psu);
                        parts.add(new ElmeZaDetail("", "Other Parts", 99, 0));
                        parts.add(new ElmeZaDetail("", "Custom Parts", 100, 0));
                        saveAutoBuild(parts, buildId);
                    }

                    // Shared counter: whichever of the PSU step and the case lookup reports first
                    // only decrements, and the second report triggers the save of the list both
                    // have been editing.
                    final void saveAutoBuild(List<ElmeZaDetail> parts, int buildId) {
                        if (--pendingLookups > 0)
                            return;
                        repository
                                .saveParts(parts, buildId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new DisposableCompletableObserver() {
                                    @Override
                                    public void onError(Throwable e) {
                                        Log.d("butt", "onError saveAutoBuild: " + e.getMessage());
                                    }

                                    @Override
                                    public void onComplete() {

                                        // The saved build is read back so the view receives the
                                        // stored version. An empty result or a failed read leaves
                                        // onAutoBuildDone uncalled, and a failed save is only
                                        // logged.
                                        repository.getBuild(buildId)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new DisposableSingleObserver<List<ElmeZaWithDetails>>() {
                                                    @Override
                                                    public void onError(Throwable throwable) {

                                                    }

                                                    @Override
                                                    public void onSuccess(List<ElmeZaWithDetails> buildWithDetails) {
                                                        if (buildWithDetails.size() > 0) {
                                                            ElmeZaWithDetails build = buildWithDetails.get(0);
                                                            view.onAutoBuildDone(build);
                                                        }
                                                    }
                                                });
                                    }
                                });
                    }

                    // Runs on the main thread once every first-pass lookup has succeeded. It
                    // estimates wattage, scans the sorted rows for CPU, cooler, GPU, case and PSU
                    // data, then starts the PSU and case replacement lookups.
                    @Override
                    public void onComplete() {
                        // With no cooler requested, an empty category 4 row is added so the saved
                        // build still has a row for that category.
                        if (hasCooler.equals("no"))
                            parts.add(new ElmeZaDetail("", "", 4, 0));
                        // All later steps index into and edit sortedParts, not parts.
                        List<ElmeZaDetail> sortedParts = PartUtils.sortByCategory(parts);
                        String wattage = PartUtils.estimateWattage(sortedParts);
                        // Every non-digit is stripped, e.g. "390 W" becomes "390". An estimate
                        // with no digits leaves estimatedWattage at 0.
                        wattage = wattage.replaceAll("[^\\d]", "");
                        int estimatedWattage = 0;
                        // The digits are divided by 0.65 and truncated: 400 gives 615, and 600
                        // gives 923, which the next step snaps to 850.
                        if (!wattage.equals(""))
                            estimatedWattage = (int) (Integer.parseInt(wattage) / .65);
                        // Large estimates snap to two sizes: 800 to 949 becomes 850, and 950 or
                        // more becomes 1000. Below 800 the value is used as is.
                        if (estimatedWattage >= 800 && estimatedWattage < 950)
                            estimatedWattage = 850;
                        else if (estimatedWattage >= 950)
                            estimatedWattage = 1000;


                        // position and casePosition are indices into sortedParts, with -1 meaning
                        // not found. The price variables take the first-pass rows' list prices as
                        // budgets for the replacements.
                        int position = -1;
                        int casePosition = -1;
                        int psuPrice = 0;
                        int casePrice = 0;

                        int slotSize = 0;
                        int gpuLength = 0;
                        int caseRadiator = 0;
                        int coolerHeight = 0;
                        boolean integratedGraphics = false;
                        for (int i = 0; i < sortedParts.size(); i++) {
                            // The flag is recomputed at each category 17 row, so only rows after
                            // the CPU row in sortedParts can be affected by it below. With several
                            // CPU rows, the last one decides.
                            if (sortedParts.get(i).getCategoryId() == 17 && sortedParts.get(i).getProductName() != null) {
                                integratedGraphics = sortedParts.get(i).getProductName().toLowerCase().contains("g5")
                                        || sortedParts.get(i).getProductName().toLowerCase().contains("gold")
                                        || sortedParts.get(i).getProductName().toLowerCase().contains("athlon")
                                        || sortedParts.get(i).getProductName().toLowerCase().contains("00g");
                            }
                            // The cooler's height and radiator size feed the case search below. A
                            // missing value leaves 0.
                            if (sortedParts.get(i).getCategoryId() == 4) {
                                if (sortedParts.get(i).getHeight() != null) {
                                    coolerHeight = sortedParts.get(i).getHeight();
                                }
                                if (sortedParts.get(i).getRadiatorSize() != null) {
                                    caseRadiator = sortedParts.get(i).getRadiatorSize();
                                }
                            }
                            if (sortedParts.get(i).getCategoryId() == 3) {
                                // For the case and PSU rows, getListPrice holds the budget handed
                                // to their replacement lookup. Math.toIntExact throws if that
                                // value does not fit in an int.
                                casePrice = Math.toIntExact(sortedParts.get(i).getListPrice());
                                casePosition = i;
                            }
                            // When the CPU name matched one of the fragments above, the GPU row is
                            // kept but emptied, so it is saved with no part code, name or price.
                            if (integratedGraphics) {
                                if (sortedParts.get(i).getCategoryId() == 24) {
                                    sortedParts.get(i).setPartCode("");
                                    sortedParts.get(i).setPartName("");
                                    sortedParts.get(i).setListPrice(0L);
                                    sortedParts.get(i).setStock(0);
                                    sortedParts.get(i).setDiscount(0);
                                    sortedParts.get(i).setCpuName("");
                                    sortedParts.get(i).setImageUrl("");
                                    sortedParts.get(i).setCaseName(0);
                                    sortedParts.get(i).setRating(0);
                                }
                            }
                            if (sortedParts.get(i).getCategoryId() == 24 && sortedParts.get(i).getProductName() != null) {
                                try {
                                    if (sortedParts.get(i).getPrice() != null) {
                                        // The GPU row's getPrice value is rounded up and used as
                                        // its slot width for the case search, e.g. 2.5 becomes 3.
                                        // The same field serves as slot width in
                                        // checkCompatibility.
                                        slotSize = (int) Math.ceil(sortedParts.get(i).getPrice());
                                    }
                                    if (sortedParts.get(i).getGpuLength() != null) {
                                        gpuLength = sortedParts.get(i).getGpuLength();
                                    }

                                } catch (Exception e) {
                                    Log.d("butt", "onComplete: gpuslotsize not available");
                                }

                            }
                            // psuPrice is read even when wattage is empty, but position is set
                            // only with a usable estimate. Without digits, the first-pass PSU is
                            // kept and no PSU lookup runs.
                            if (sortedParts.get(i).getCategoryId() == 19) {
                                psuPrice = Math.toIntExact(sortedParts.get(i).getListPrice());
                                if (!wattage.equals("")) {
                                    position = i;
                                }
                            }

                        }
                        // The first-pass PSU is dropped so it can be replaced by one matched to
                        // the estimated wattage. It is removed before the lookup runs, so
                        // sortedParts is short one row until the lookup reports back; it goes
                        // back in if both lookups fail.
                        final ElmeZaDetail firstPsu = position > -1 ? sortedParts.get(position) : null;
                        if (position > -1) {
                            sortedParts.remove(position);
                            Log.d("butt", "auto build psu : removed");
                        }
                        if (position > -1) {
                            // Copied into effectively final locals because the retry inside the
                            // anonymous observer cannot capture the reassigned originals.
                            final int psuBudget = psuPrice;
                            final int psuWattage = estimatedWattage;
                            // The wattage travels in the string parameter, e.g. 850 becomes
                            // "850watt", with category 19 and option 0.
                            repository
                                    .findAutoBuildPart(19, 0, psuPrice, estimatedWattage + "watt",
                                            repeated, countryCode)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new DisposableSingleObserver<PcPart>() {
                                        // In the retry below, the sum is taken before the
                                        // concatenation, so 850 becomes "900watt" rather than
                                        // "85050watt".
                                        @Override
                                        public void onError(Throwable e) {
                                            // retry with 50 watt more
                                            repository
                                                    .findAutoBuildPart(19, 0, psuBudget, psuWattage + 50 + "watt",
                                                            repeated, countryCode)
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new DisposableSingleObserver<PcPart>() {
                                                        @Override
                                                        public void onError(Throwable e) {
                                                            Log.d("butt", "onError: erorr 2");
                                                            // After both attempts fail, the removed first-pass
                                                            // PSU is put back, so the build keeps a PSU.
                                                            finishPsuStep(sortedParts, firstPsu, buildId);
                                                        }

                                                        @Override
                                                        public void onSuccess(PcPart psu) {
                                                            finishPsuStep(sortedParts, toDetail(psu), buildId);
                                                        }
                                                    });
                                        }

                                        @Override
                                        public void onSuccess(PcPart psu) {
                                            finishPsuStep(sortedParts, toDetail(psu), buildId);
                                        }
                                    });
                        } else {
                            // No replacement was sought, so the PSU step reports at once, and any
                            // PSU row still in sortedParts stays as it was.
                            finishPsuStep(sortedParts, null, buildId);
                        }

                        // The case row moved down by one when the PSU row removed above sat before
                        // it. Every auto build looks up a case, so a case row is always there.
                        sortedParts.remove(position > -1 && position < casePosition ? casePosition - 1 : casePosition);
                        // The case query packs four measurements into one string. For example,
                        // 158, 0, 3 and 300 give
                        // "158coolerHeight-0radiator-3slotSize-300gpuLength". A value that was
                        // never found appears as 0.
                        String caseParam = coolerHeight + "coolerHeight-";
                        caseParam = caseParam + caseRadiator + "radiator-";
                        caseParam = caseParam + slotSize + "slotSize-";
                        caseParam = caseParam + gpuLength + "gpuLength";
                        Log.d("butt", "caseParam: " + caseParam);
                        // The case lookup runs alongside the PSU lookup. Only the PSU step adds
                        // the "Other Parts" and "Custom Parts" rows, and saveAutoBuild saves once
                        // both have reported, so sortedParts does not change during the save.
                        repository
                                .findAutoBuildPart(3, 0, casePrice, caseParam,
                                        repeated, countryCode)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new DisposableSingleObserver<PcPart>() {
                                    @Override
                                    public void onError(Throwable e) {
                                        Log.d("butt", "auto build error: " + e.getMessage());
                                        // A failed case lookup still reports, so the save goes
                                        // ahead without a case row, since the first-pass case was
                                        // already removed.
                                        saveAutoBuild(sortedParts, buildId);
                                    }

                                    @Override
                                    public void onSuccess(PcPart part) {
                                        ElmeZaDetail casing = toDetail(part);
                                        sortedParts.add(casing);
                                        saveAutoBuild(sortedParts, buildId);
                                    }
                                });
                    }
                }));


    }

    /**
     * Removes the row at position from the build and reads the build back for onPartRemoved.
     * buildId and detailId are read first because the local list may be shortened below.
     */
    @Override
    public void removePart(List<ElmeZaDetail> partBuildDetailList, int position, Integer category) {
        int buildId = partBuildDetailList.get(position).getBuildId();
        int detailId = partBuildDetailList.get(position).getId();
        boolean isSlotCategory = PartUtils.contains(PartUtils.categoryIds, category);
        boolean deleteRow = true;

        // deleteRow ends true when the category is 24, 17, 6 or 4 and has more than one row in the
        // list, or when the row's custom flag is "1". A lone non-custom row of those categories
        // gives false. A listed category outside those four gets true only through the custom
        // flag.
        if (isSlotCategory) {
            // A category in PartUtils.categoryIds keeps its row when more than one row of the same
            // category exists, or when the row is custom. The resulting flag goes to
            // removePart.
            deleteRow = (category == 24 && PartUtils.countCategory(partBuildDetailList, 24) > 1)
                    || (category == 17 && PartUtils.countCategory(partBuildDetailList, 17) > 1)
                    || (category == 6 && PartUtils.countCategory(partBuildDetailList, 6) > 1)
                    || (category == 4 && PartUtils.countCategory(partBuildDetailList, 4) > 1)
                    || (partBuildDetailList.get(position).getCustomFlag() != null
                    && partBuildDetailList.get(position).getCustomFlag().equals("1"));
        } else {
            // Categories outside PartUtils.categoryIds lose their row from the caller's list right
            // away and pass deleteRow as true.
            partBuildDetailList.remove(position);
        }

        // A failed removal is only logged. The read-back and onPartRemoved happen only on success,
        // and only if getBuild returns at least one entry.
        repository
                .removePart(detailId, deleteRow, buildId, category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCompletableObserver() {
                    @Override
                    public void onError(Throwable e) {
                        Log.d("butt", "onError removePartFromBuild: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        repository.getBuild(buildId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new DisposableSingleObserver<List<ElmeZaWithDetails>>() {
                                    @Override
                                    public void onError(Throwable throwable) {

                                    }

                                    @Override
                                    public void onSuccess(List<ElmeZaWithDetails> buildWithDetails) {
                                        if (buildWithDetails.size() > 0) {
                                            ElmeZaWithDetails build = buildWithDetails.get(0);
                                            view.onPartRemoved(build);
                                        }
                                    }
                                });
                    }
                });
    }

    /**
     * Checks the chosen parts against each other and ends with exactly one showCompatibilityNote
     * call. Each failing rule overwrites message and status, so the last rule that fires decides
     * both. Only the PSU recommendation appends instead of replacing.
     */
    @Override
    public void checkCompatibility(int rakitanId, String socketName, List<ElmeZaDetail> detail, int estimatedWattage) {

        List<String> error = new ArrayList<>();
        socketName = socketName.replaceAll("LGA", "").trim();

        // 0 = compatible, 1 = not compatible, 2 = needs a BIOS update
        int status = 0;
        ElmeZaDetail cpu = null, mobo = null, gpu = null, cooler = null, ram = null, psu = null, casing = null;
        String message = view.getContext().getString(R.string.compatible);
        for (int i = 0; i < detail.size(); i++) {
            // Rows with an empty part id or a custom flag of "1" are ignored. For each category
            // the last matching row wins. CPU and GPU rows are taken even without a product name,
            // while the others need one.
            if (!detail.get(i).getPartId().equals("")) {
                if (detail.get(i).getCustomFlag() == null || !detail.get(i).getCustomFlag().equals("1")) {
                    if (detail.get(i).getCategoryId() == 17)
                        cpu = detail.get(i);
                    if (detail.get(i).getCategoryId() == 24)
                        gpu = detail.get(i);
                    if (detail.get(i).getCategoryId() == 4 && detail.get(i).getProductName() != null)
                        cooler = detail.get(i);
                    if (detail.get(i).getCategoryId() == 12 && detail.get(i).getProductName() != null)
                        mobo = detail.get(i);
                    if (detail.get(i).getCategoryId() == 11 && detail.get(i).getProductName() != null)
                        ram = detail.get(i);
                    if (detail.get(i).getCategoryId() == 3 && detail.get(i).getProductName() != null)
                        casing = detail.get(i);
                    if (detail.get(i).getCategoryId() == 19 && detail.get(i).getProductName() != null)
                        psu = detail.get(i);
                }
            }


        }
        // The socket rules need both a CPU and a motherboard. Otherwise message stays at the
        // compatible text unless a later rule changes it.
        if (cpu != null && mobo != null) {
            String cpuSocket = cpu.getSocket().toUpperCase().replaceAll("LGA", "").trim();
            // Sockets are compared after upper-casing and dropping "LGA", e.g. "LGA 1151" becomes
            // "1151". The CPU socket only has to contain the board's, so a CPU listing several
            // sockets still matches.
            if (cpuSocket.contains(mobo.getSocket().toUpperCase().replaceAll("LGA", "").trim())) {
                String chipset = PartUtils.socketChipset(cpuSocket, mobo.getProductName());
                cpuCodename = cpu.getCodename();

                message = view.getContext().getString(R.string.compatible);
                // The 1151 rules read the chipset's second character, e.g. "Z390" gives "3". The
                // last branch also reads the third: "Z390" has "9" at index 2 while "Z370" does
                // not.
                if (cpuSocket.contains("1151")) {
                    String intelNum = "";
                    // A chipset shorter than two characters leaves intelNum empty, which none of
                    // the digit tests below match.
                    if (chipset.length() >= 2)
                        intelNum = chipset.substring(1, 2);
                    if (cpuCodename.toLowerCase().contains("coffee") && !intelNum.equals("3")
                            && !chipset.equals("C246")) {
                        message = view.getContext().getString(R.string.no_compat_intel_300);
                        status = 1;
                    } else if (cpuCodename.toLowerCase().contains("sky") && !intelNum.equals("1") && !intelNum.equals("2")) {
                        message = view.getContext().getString(R.string.no_compat_intel_100);
                        status = 1;
                    } else if (cpuCodename.toLowerCase().contains("kaby") && !intelNum.equals("1") && !intelNum.equals("2")
                            && !chipset.equals("C246")) {
                        message = view.getContext().getString(R.string.no_compat_intel_200);
                        status = 1;
                    } else if (cpuCodename.toLowerCase().contains("coffee") && intelNum.equals("3")) {
                        // Status 2 needs a board whose third chipset character is not "9" and a
                        // CPU name containing "9" but not "-8". For example, "Z370" with such a
                        // name asks for a BIOS update, while "Z390" yields the literal text
                        // "COMPATIBLE".
                        if (!chipset.startsWith("9", 2)
                                && cpu.getProductName().contains("9") && !cpu.getProductName().contains("-8")) {
                            message = view.getContext().getString(R.string.compat_need_bios_update_intel9);
                            status = 2;
                        } else
                            message = "COMPATIBLE";
                    }

                } else if (cpuSocket.contains("1200")) {
                    // Only two exact chipset names fail here. Any other board on this socket keeps
                    // the compatible message.
                    if (cpuCodename.toLowerCase().contains("rocket")
                            && (chipset.equals("B460") || chipset.equals("H410"))) {
                        message = view.getContext().getString(R.string.no_compat_intel_11_b460);
                        status = 1;
                    }
                } else if (cpuSocket.contains("AM4")) {
                    // AM4 rules are chosen by CPU codename, or in the third group also by product
                    // name. A CPU matching none passes the socket stage.
                    if (cpu.getCodename().toLowerCase().contains("matisse")) {
                        if (chipset.contains("A320")) {
                            message = view.getContext().getString(R.string.compat_a230_need_bios_update);
                            status = 1;
                        } else if (chipset.toUpperCase().contains("X370") || chipset.toUpperCase().contains("B350")) {
                            message = view.getContext().getString(R.string.compat_need_bios_update_ryzen_3000);
                            status = 2;
                        }

                    } else if (cpu.getCodename().toLowerCase().contains("raven")
                            || cpu.getCodename().toLowerCase().contains("summit")) {
                        if (chipset.contains("X570")) {
                            message = view.getContext().getString(R.string.not_compat_x570_to_ryzen_1st);
                            status = 1;
                        }

                    } else if (cpu.getCodename().toLowerCase().contains("pinnacle")
                            || cpu.getProductName().toLowerCase().contains("3400g")
                            || cpu.getProductName().toLowerCase().contains("3200g")
                    ) {
                        if (chipset.contains("A520")) {
                            message = view.getContext().getString(R.string.not_compat_a520_to_ryzen_2nd);
                            status = 1;
                        }
                        if (chipset.contains("B550")) {
                            message = view.getContext().getString(R.string.not_compat_b550_to_ryzen_2nd_);
                            status = 1;
                        }
                    } else if (cpu.getCodename().toLowerCase().contains("vermeer")) {
                        if (chipset.contains("X470") || chipset.contains("B450")) {
                            message = view.getContext().getString(R.string.amd_400_need_bios_update_to_ryzen5000);
                            status = 2;
                        }
                        if (chipset.contains("A320") || chipset.contains("B350") || chipset.contains("X370")) {
                            message = view.getContext().getString(R.string.amd300_not_compat);
                            status = 1;
                        }
                    }
                }

            } else {

                // Socket mismatch: the board's socket is filled into the string's format
                // placeholder.
                message = String.format(view.getContext().getString(R.string.cpu_mobo_not_compat),
                        mobo.getSocket());
                status = 1;
            }

        }
        if (cooler != null && cpu != null) {
            String coolerSocket = "";
            // The cooler socket check is skipped when the cooler lists no socket, the text "null",
            // or only blanks.
            if (cooler.getSocket() != null && !cooler.getSocket().equals("null")
                    && !cooler.getSocket().trim().equals("")) {
                // Both sides drop "LGA", turn "ST" into "T" and are lower-cased before the
                // containment test. For example, a cooler listing "LGA1200, AM4" becomes "1200,
                // am4" and accepts a CPU socket "AM4".
                coolerSocket = cooler.getSocket().toUpperCase().replaceAll("LGA", "")
                        .replaceAll("ST", "T").trim();
                coolerSocket = coolerSocket.toLowerCase();

                if (!coolerSocket.contains(cpu.getSocket().toUpperCase().replaceAll("LGA", "")
                        .replaceAll("ST", "T").trim().toLowerCase())) {
                    message = view.getContext().getString(R.string.cpu_cooler_not_compat);
                    status = 1;
                    Log.d("butt", "checkCompatibilitycooler: " + cooler.getSocket());
                    Log.d("butt", "checkCompatibilitycooler: " + cpu.getSocket());
                }
            }
        }
        if (ram != null && mobo != null) {
            Log.d("butt", "memory type: " + ram.getMemoryType());
            // The board's memory type must appear inside the RAM's, e.g. "DDR4-3200" contains
            // "DDR4". RAM without a memory type skips the check.
            if (ram.getMemoryType() != null && !ram.getMemoryType().trim().contains(mobo.getMemoryType().trim())) {
                message = view.getContext().getString(R.string.mobo_ram_no_compatible);
                status = 1;
            }
        }
        if (casing != null && mobo != null) {
            String caseFormFactor = casing.getFormFactor();
            String moboFormFactor;
            // When the board has no form factor, its product name is searched instead, so a name
            // containing "itx" or "matx" still counts.
            if (mobo.getFormFactor().equals("") || mobo.getFormFactor().equals("null")) {
                moboFormFactor = mobo.getProductName();
            } else
                moboFormFactor = mobo.getFormFactor();

            // Three independent case-insensitive rules follow. An ITX case needs an ITX board. A
            // micro case accepts ITX and the listed micro-ATX spellings. A case whose form factor
            // is exactly "atx" rejects E-ATX boards.
            if (caseFormFactor.toLowerCase().contains("itx")
                    && !moboFormFactor.toLowerCase().contains("itx")
            ) {
                message = view.getContext().getString(R.string.mobo_case_not_compat);
                status = 1;
                Log.d("butt", "checkCompatibility: case itx");

                Log.d("butt", "checkCompatibility: case itx " + casing.getFormFactor());
                Log.d("butt", "checkCompatibility: case itx " + mobo.getProductName());
            }
            // For example, a "Micro ATX" case with a board listed as "ATX" fails here.
            if (caseFormFactor.toLowerCase().contains("micro")
                    && !moboFormFactor.toLowerCase().contains("itx")
                    && !moboFormFactor.toLowerCase().contains("micro")
                    && !moboFormFactor.toLowerCase().contains("matx")
                    && !moboFormFactor.toLowerCase().contains("m-atx")
                    && !moboFormFactor.toLowerCase().contains("m atx")
            ) {
                message = view.getContext().getString(R.string.mobo_case_not_compat);
                status = 1;
                Log.d("butt", "checkCompatibility: case micro");

                Log.d("butt", "checkCompatibility: case micro " + casing.getFormFactor());
                Log.d("butt", "checkCompatibility: case micro " + mobo.getProductName());
            }
            if (caseFormFactor.equalsIgnoreCase("atx")
                    && (moboFormFactor.toLowerCase().contains("eatx")
                    || moboFormFactor.toLowerCase().contains("e-atx")
            )
            ) {
                message = view.getContext().getString(R.string.mobo_case_not_compat);
                status = 1;
                Log.d("butt", "checkCompatibility: case atx");

                Log.d("butt", "checkCompatibility: case atx " + casing.getFormFactor());
                Log.d("butt", "checkCompatibility: case atx " + mobo.getProductName());
            }
        }
        if (psu != null) {
            String psuDesc = psu.getProductName().toLowerCase();
            // The rated wattage is read from the PSU name, taking up to three characters before
            // the "0 w" or "0w" match plus the zero; e.g. "650w" gives 650 and "50w" gives 50.
            int index = psuDesc.indexOf("0 w");
            if (index == -1)
                index = psuDesc.indexOf("0w");
            // A PSU name with no "0w" or "0 w" skips the wattage check entirely.
            if (index > -1) {
                int psuWatt = Integer.parseInt(psuDesc.substring(Math.max(0, index - 3), index + 1)
                        .replaceAll("[^\\d]", ""));
                // The format argument is the parsed rating, e.g. a 500 W unit against a
                // requirement of 550 fails and reports 500.
                if (psuWatt < estimatedWattage) {
                    message = String.format(view.getContext().getString(R.string.wattage_below), psuWatt);
                    status = 1;
                } else {
                    // The recommended size is the requirement divided by 0.75; e.g. 450 gives 600.
                    // A PSU that meets the requirement but falls short of this adds a note, and
                    // the status found so far stays.
                    int rec = (int) (estimatedWattage / 0.75);
                    if (psuWatt < rec) {
                        message = message.concat(String
                                .format(view.getContext().getString(R.string.rec_psu_is), rec));
                    }
                }
            }
        }
        if (gpu != null && casing != null) {
            // A missing (null) or 0 length means the limit is unknown and skips the check.
            int gpuLength = gpu.getGpuLength() != null ? gpu.getGpuLength() : 0;
            int caseGpuLengthSupport = casing.getMaxGpuLength() != null ? casing.getMaxGpuLength() : 0;
            if (gpuLength != 0 && caseGpuLengthSupport != 0) {


                // For example, a 320 mm card in a case allowing 300 mm fails with status 1.
                if (gpuLength > caseGpuLengthSupport) {
                    message = "Not compatible : GPU Length = " + gpuLength + "mm  " +
                            "Case Max GPU length = " + caseGpuLengthSupport + "mm)";
                    status = 1;
                }
            }
        }


        if (gpu != null && casing != null) {
            int gpuRadSize = 0;
            int caseRadSize = 0;
            int caseFanGpu = 0;
            if (casing.getHeight() != null) {
                if (casing.getHeight() != 0)
                    caseFanGpu = casing.getHeight();
            }

            if (casing.getRadiatorSize() != null) {
                if (casing.getRadiatorSize() != 0)
                    caseRadSize = casing.getRadiatorSize();
            }

            if (gpu.getGpuRadiator() != null) {
                if (gpu.getGpuRadiator() != 0)
                    gpuRadSize = gpu.getGpuRadiator();
            }
            // The radiator rule applies only to a GPU radiator above 100 and a case with a nonzero
            // height value. In that case, a case without radiator support fails, as does a case
            // radiator smaller than the GPU's, e.g. 120 against 240.
            if (gpuRadSize != 0 && gpuRadSize > 100
                    && caseFanGpu != 0) {
                if (caseRadSize == 0) {
                    message = "Not compatible : Case not support GPU radiator";
                    status = 1;
                } else if (gpuRadSize > caseRadSize) {
                    message = "Not compatible : GPU Radiator = " + gpuRadSize +
                            "  |  Case Max radiator = " + caseRadSize;
                    status = 1;
                }
            }
            int caseGpuSupportSize = 0;
            int lowProfileSupport = 0;
            float gpuSize = 0;
            int caseSlotSupport = 0;
            if (casing.getHeight() != null)
                caseGpuSupportSize = casing.getHeight();
            if (casing.getLowProfileSlots() != null)
                lowProfileSupport = casing.getLowProfileSlots();
            if (gpu.getPrice() != null)
                gpuSize = gpu.getPrice();
            if (casing.getExpansionSlots() != null)
                caseSlotSupport = casing.getExpansionSlots();
            // Slot width comes from the GPU row's getPrice, as in autoBuild. For example, a width
            // of 2.5 in a case with 2 expansion slots fails.
            if (gpuSize != 0 && caseSlotSupport != 0 &&
                    gpuSize > caseSlotSupport) {
                message = "Not compatible : GPU Slot width = " + gpuSize + "  |  Case Slot = " + caseSlotSupport;
                status = 1;
            }
            // A case with low-profile slots but no expansion-slot count accepts widths only up to
            // 1.
            if (gpuSize != 0 && lowProfileSupport != 0 && caseSlotSupport == 0
                    && gpuSize > 1) {
                message = "Not compatible : Case only support low profile GPU size ";
                status = 1;
            }

            // A case height value under 100, with neither slot count set, counts as no room for
            // any GPU.
            if (gpuSize != 0 && caseGpuSupportSize != 0 && caseGpuSupportSize < 100 &&
                    lowProfileSupport == 0 && caseSlotSupport == 0) {
                message = "Not compatible : Case not support expansion slot for gpu";
                status = 1;
            }


        }
        if (cooler != null && casing != null) {
            // Missing height or radiator data counts as 0, which skips that check.
            int coolerHeight = cooler.getHeight() != null ? cooler.getHeight() : 0;
            int caseCoolerHeight = casing.getHeight() != null ? casing.getHeight() : 0;
            int caseRadiator = casing.getRadiatorSize() != null ? casing.getRadiatorSize() : 0;
            int coolerRadiator = cooler.getRadiatorSize() != null ? cooler.getRadiatorSize() : 0;
            if (caseCoolerHeight != 0 && coolerHeight != 0 && coolerHeight > caseCoolerHeight) {
                message = "Not compatible : Cooler Height = " + coolerHeight + "mm " +
                        " Case Max cooler Height =" + caseCoolerHeight + "mm";
                status = 1;
            }
            // When both radiator sizes are known, the cooler's must not exceed the case's. When
            // the case has a height value but no radiator size, any cooler radiator fails.
            if (coolerRadiator != 0 && caseRadiator != 0) {
                if (coolerRadiator > caseRadiator) {
                    message = "Not compatible : Cooler radiator = " + coolerRadiator + "mm " +
                            " Case Max radiator = " + caseRadiator + "mm";
                    status = 1;
                }
            } else if (caseCoolerHeight != 0 && caseRadiator == 0 && coolerRadiator != 0) {
                message = "Not compatible : Case not support water cooler/radiator";
                status = 1;
            }
        }
        if (psu != null && casing != null) {
            int psuLength = 0;
            int caseSupportPsuLength = 0;
            if (casing.getMaxPsuLength() != null) {
                if (casing.getMaxPsuLength() != 0)
                    caseSupportPsuLength = casing.getMaxPsuLength();
            }
            // The PSU row's height value is treated as its length. Either side at 0 or missing
            // skips the test, and 160 mm against a 150 mm limit fails.
            if (psu.getHeight() != null) {
                if (psu.getHeight() != 0 && caseSupportPsuLength != 0) {
                    psuLength = psu.getHeight();
                    if (psuLength > caseSupportPsuLength) {
                        message = "Not compatible : Case max PSU length = "
                                + caseSupportPsuLength + "mm " +
                                " PSU length = " + psuLength + "mm";
                        status = 1;
                    }
                }

            }

            // getMaxPsuLength is unboxed only after caseSupportPsuLength shows it is non-null and
            // nonzero. A limit of 130 or less demands "SFX" in the PSU name.
            if (caseSupportPsuLength != 0 &&
                    casing.getMaxPsuLength() <= 130 && !psu.getProductName().toUpperCase().contains("SFX")) {
                message = "Not compatible : Case only support SFX PSU";
                status = 1;
            }
        }


        // Both branches report the same status, and an empty message is passed through as empty.
        if (!message.equals("")) {
            view.showCompatibilityNote(status, message);
        } else {
            view.showCompatibilityNote(status, "");
        }
    }

    /**
     * Forwards the result arguments unchanged to onItemResult together with the looked-up build.
     * Neither lookup is added to subscriptions.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, int buildId) {
        // A buildId of 0 means a draft, so the first entry from all builds is used; any other
        // value loads that build. If nothing is found, or the lookup fails, the view gets null.
        if (buildId == 0) {
            Log.d("butt", "processOnActivityResult: draft mode");

            repository.getDrafts().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableSingleObserver<List<ElmeZaWithDetails>>() {
                        @Override
                        public void onError(Throwable throwable) {
                            view.onItemResult(requestCode, resultCode, data, null);
                        }

                        @Override
                        public void onSuccess(List<ElmeZaWithDetails> buildWithDetails) {
                            // Only the first entry of the drafts list is handed on.
                            if (buildWithDetails.size() > 0) {
                                ElmeZaWithDetails build = buildWithDetails.get(0);
                                view.onItemResult(requestCode, resultCode, data, build);
                            } else
                                view.onItemResult(requestCode, resultCode, data, null);
                        }
                    });
        } else {
            Log.d("butt", "processOnActivityResult: edit mode");
            repository.getBuild(buildId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableSingleObserver<List<ElmeZaWithDetails>>() {
                        @Override
                        public void onError(Throwable throwable) {
                            view.onItemResult(requestCode, resultCode, data, null);
                        }

                        @Override
                        public void onSuccess(List<ElmeZaWithDetails> buildWithDetails) {
                            if (buildWithDetails.size() > 0) {
                                ElmeZaWithDetails build = buildWithDetails.get(0);
                                view.onItemResult(requestCode, resultCode, data, build);
                            } else
                                view.onItemResult(requestCode, resultCode, data, null);
                        }
                    });
        }
    }

    /**
     * Creates an empty draft with eight placeholder rows, one each for categories 17, 4, 12, 24,
     * 11, 6, 19 and 3. It saves them as a draft, then reloads all drafts for onBuildSaved.
     */
    @Override
    public void createDraft(String buildName, int procBrand, String socket, int countryCode) {
        List<ElmeZaDetail> parts = new ArrayList<>();
        // The constructor takes part code, type label, category and brand id, as in toDetail. Only
        // the category 17 row gets a nonzero brand id.
        ElmeZaDetail part = new ElmeZaDetail("", "Processor",
                17, 202);
        parts.add(part);
        // The category 4 row carries an empty label, like the one autoBuild adds when no cooler is
        // wanted.
        part = new ElmeZaDetail("", "",
                4, 0);
        parts.add(part);
        part = new ElmeZaDetail("", "Motherboard",
                12, 0);
        parts.add(part);
        part = new ElmeZaDetail("", "Gpu",
                24, 0);
        parts.add(part);
        part = new ElmeZaDetail("", "Memory",
                11, 0);
        parts.add(part);
        part = new ElmeZaDetail("", "Storage",
                6, 0);
        parts.add(part);
        part = new ElmeZaDetail("", "PSU",
                19, 0);
        parts.add(part);
        part = new ElmeZaDetail("", "Casing",
                3, 0);
        parts.add(part);

        // Saved with isDraft true, so completion always goes on to the drafts reload, unlike
        // saveBuild's final save.
        subscriptions.add(repository
                .saveBuild(buildName, procBrand, socket, parts, countryCode, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onError(Throwable e) {
                        Log.d("butt", "onError simpan rakitan presenter: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                        repository.getDrafts().subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new DisposableSingleObserver<List<ElmeZaWithDetails>>() {
                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onSuccess(List<ElmeZaWithDetails> buildWithDetails) {
                                        // The whole drafts list is passed, not just the new draft.
                                        view.onBuildSaved(buildWithDetails);
                                    }
                                });


                    }
                })
        );
    }

    /**
     * One budget slot for a category lookup. amount is the money share, and option is 0 or 1 for
     * the GPU brand, or a storage category id for storage. As an inner class, each instance holds
     * a reference to the presenter.
     */
    public class PartSpec {
        private int amount;
        private int option;
        private int category;

        /**
         * Arguments run category, amount, option, while fetchPartPrice passes them on in the order
         * category, option, amount.
         */
        public PartSpec(int category, int amount, int option) {
            this.category = category;
            this.amount = amount;
            this.option = option;
        }

        public int amount() {
            return this.amount;
        }

        public int category() {
            return this.category;
        }

        public int option() {
            return this.option;
        }
    }
}
