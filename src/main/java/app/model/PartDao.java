/*
 * Stores and edits saved PC builds, their per-category part rows and starred parts, and assembles
 * raw SQLite queries against the pc_parts table for part lists and automatic part picks. The
 * abstract methods are the database operations, and the concrete methods combine them; for
 * example, updateBuildFromList inserts a build record, stamps its new id onto every item and only
 * then bulk-inserts the items. findAutoBuildPart appends category-specific name, size and price
 * clauses. It picks tiers by comparing a budget with minimum prices from getMinPrice,
 * getPriceForPattern, getPriceForModel and getMinRamPrice, then returns one row ordered by price.
 * getPartDataRaw builds a filtered, sorted list query instead. The filterClause field is shared
 * state: findAutoBuildPart rewrites it for category 6 before calling getMinPrice, which appends it
 * to its own query for that category.
 */
package app.model;

import android.util.Log;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Arrays;
import java.util.List;

/**
 * Abstract so that a subclass supplies every operation declared without a body. The concrete
 * methods call those operations, each other and the private string helpers, and filterClause is
 * the only state they keep between calls.
 */
public abstract class PartDao {
    /**
     * Called by setFavorite when a part is starred, with a PcStringCount built from the part's id
     * and its count.
     */
    public abstract void insertFavPart(PcStringCount favPart);

    /**
     * Returns an RxJava Single that the caller must subscribe to or block on to get the list;
     * brand is a boxed Integer, so the type allows null.
     */
    public abstract io.reactivex.Single<List<PcStringHolder>> loadSocketTypes(Integer brand);

    /**
     * Writes an item back by its id. removePartFromBuild, setBuildItemsPrice, addPartToBuild and
     * markBuildItemEdited all set or keep that id before calling it.
     */
    public abstract void updateBuildItem(ElmeZaDetail buildItem);

    /**
     * Inserts one build item and returns a Long; addPartToBuild takes this path when it has no
     * existing detail id to update.
     */
    public abstract Long insertBuildItem(ElmeZaDetail buildItem);

    /**
     * Returns the new build's row id; updateBuildFromList narrows it to int and writes it into
     * every item as the owning build id.
     */
    public abstract Long insertBuildRecord(ElmeZa build);

    public abstract void updateBuildRecord(ElmeZa build);

    /**
     * Bulk insert shared by two callers. updateBuildFromList sets elmeZaId and country on each
     * item first, while saveBuildWithParts inserts the list exactly as given.
     */
    public abstract void insertBuildItems(List<ElmeZaDetail> buildItems);

    /**
     * Takes a build id; setDraftState pairs it with deleteBuildParts on the same id so that the
     * record and its item rows are removed together.
     */
    public abstract void deleteBuild(int id);

    public abstract void deleteBuildParts(int id);

    /**
     * Removes one build item row by its detail id; this is the deleteRow path of
     * removePartFromBuild.
     */
    public abstract void deleteBuildItem(int id);

    /**
     * Keyed by the part's string id; setFavorite reads the stored relevance number through
     * getFavRelevanceNo before calling this.
     */
    public abstract void deleteFavPart(String partId);

    /**
     * Clears one slot of a build in one of two ways. It either deletes the item row outright or,
     * when deleteRow is false, overwrites the row with an empty part so the row survives. After
     * the overwrite only its category, build id and id carry meaning.
     */
    public void removePartFromBuild(int detailId, boolean deleteRow, int buildId, Integer category) {
        if (deleteRow) {
            deleteBuildItem(detailId);
            Log.d("butt", "removePartFromBuild: complete");
        } else {

            Log.d("butt", "removePartFromBuild: just empty");
            // Blank template for the overwrite: name, type, socket and image become empty strings,
            // while price, relevance and quantity become zero.
            ElmeZaDetail bpart = new ElmeZaDetail("", "", 0, 0);
            bpart.setPartName("");
            bpart.setListPrice(0L);
            // The category comes from the argument, so the emptied row keeps the same category
            // within the build.
            bpart.setCategoryId(category);
            bpart.setPartType("");
            bpart.setSocket("");
            bpart.setImageUrl("");
            bpart.setElmeZaId(buildId);
            bpart.setRelevanceNo(0);
            bpart.setQuantity(0);
            // With the id set to detailId and the build id set to buildId, updateBuildItem
            // overwrites the existing row in place rather than describing a new one.
            bpart.setId(detailId);
            updateBuildItem(bpart);
        }
    }

    /**
     * Writes each item into the build. It stamps buildId on the item, replaces the item's id with
     * the detail id returned for its category in that build, then updates that row. Two items with
     * the same category receive the same id, so both updates target one row, one after the other.
     */
    public void setBuildItemsPrice(List<ElmeZaDetail> buildItems, int buildId) {
        for (ElmeZaDetail bitem : buildItems) {
            int category = bitem.getCategoryId();
            bitem.setElmeZaId(buildId);
            // One lookup per item, so each iteration costs a query before its update.
            int detailId = getDetailIdForCategory(category, buildId);
            bitem.setId(detailId);
            updateBuildItem(bitem);
        }
    }

    /**
     * Saves a build and its items. When a draft exists, a build whose caseName is "yes" is written
     * over the draft through saveBuildWithParts. Otherwise a new build record is inserted, and its
     * items are added carrying the given country code.
     */
    public void updateBuildFromList(ElmeZa build, List<ElmeZaDetail> buildItems, int country) {
        // caseName is checked for null first so equals never runs on null. A getDraftBuildId
        // result of 0 counts as no draft and sends a "yes" build down the insert path as well.
        if (build.getCaseName() != null && build.getCaseName().equals("yes") && getDraftBuildId() != 0) {
            // The draft's id becomes the build id for saveBuildWithParts; getDraftBuildId runs
            // twice here, once in the test and once for the value.
            build.setBuildId(getDraftBuildId());
            saveBuildWithParts(build, buildItems);

        } else {

            // ramId and psuId both get the current time in whole seconds since the epoch, cast to
            // int; for instance 5,999 ms gives 5, since the division truncates.
            build.setRamId((int) (System.currentTimeMillis() / 1000));
            build.setPsuId(build.getRamId());
            // insertBuildRecord must run before the loop, since the row id it returns is what each
            // item stores as elmeZaId.
            long buildId = insertBuildRecord(build);

            // Tags the items in place, so the caller's own list objects carry the new build id and
            // country after the call.
            for (ElmeZaDetail buildItem : buildItems) {
                buildItem.setElmeZaId((int) buildId);
                buildItem.setCountry(country);
            }

            // Inserted only after every item is tagged; inserting first would store rows that
            // still hold their old build ids.
            insertBuildItems(buildItems);

            // An empty caseName, as opposed to null or "yes", triggers the draft clean-up.
            // setDraftState(true) looks up the draft id itself, and it runs only after the new
            // build and its items are saved.
            if (build.getCaseName() != null && build.getCaseName().equals("")) {
                // The draft this build was saved from goes, with its rows.
                setDraftState(true);
            }
        }
    }

    /**
     * Overwrites a stored build record and adds the given items. It copies ramId from the stored
     * build, sets psuId to the current seconds, updates the record, then inserts the items. Item
     * rows already stored for the build are not changed here.
     */
    public void saveBuildWithParts(ElmeZa build, List<ElmeZaDetail> buildItems) {
        // blockingGet waits on the calling thread until the Single delivers the list. ramId takes
        // the value from the last loaded entry, and an empty list leaves the caller's ramId as it
        // was.
        for (ElmeZaWithDetails saved : loadBuilds(build.getId()).blockingGet()) {
            build.setRamId(saved.build.getRamId());
        }
        // psuId records the save time in seconds, while ramId keeps the value copied from the
        // stored build.
        build.setPsuId((int) (System.currentTimeMillis() / 1000));
        // The record is saved first, then the items. The items are inserted as given, so their
        // elmeZaId must already point at this build.
        updateBuildRecord(build);
        insertBuildItems(buildItems);
    }

    /**
     * Copies a catalogue part into a build item for buildId. A detailId of 0 means the slot has no
     * row yet, so a new item is inserted. Any other value is set as the item's id and the existing
     * row is updated.
     */
    public void addPartToBuild(PcPart partItem, int detailId, int buildId) {
        // The constructor receives the part id, an empty string, the category and the brand id;
        // the setters below then copy the remaining fields one by one from partItem.
        ElmeZaDetail tempBuildItem = new ElmeZaDetail(partItem.getPartId(), "", partItem.getCategory(), partItem.getBrandId());

        if (detailId != 0) {
            tempBuildItem.setId(detailId);
        }
        // buildId is set on both paths, so the item is tied to the build whether it is inserted or
        // updated.
        tempBuildItem.setElmeZaId(buildId);
        Log.d("butt", "addPartToBuild: elmezaID" + ": " + buildId);
        tempBuildItem.setPartType(partItem.getPartType());
        tempBuildItem.setSocket(partItem.getSocket());
        tempBuildItem.setPartName(partItem.getName());
        tempBuildItem.setListPrice(partItem.getListPrice());
        tempBuildItem.setCpuId(partItem.getCpuId());
        tempBuildItem.setCategoryId(partItem.getCategory());
        tempBuildItem.setBrand(partItem.getPartType());
        tempBuildItem.setMemoryType(partItem.getMemoryType());
        tempBuildItem.setMemoryCount(partItem.getMemoryCount());
        tempBuildItem.setQuantity(partItem.getBrandId());
        tempBuildItem.setCaseType(partItem.getCpuName());
        // Every item added through this method is flagged with draftFlag 1.
        tempBuildItem.setDraftFlag(1);
        tempBuildItem.setCoolerName(partItem.getCoolerName());
        tempBuildItem.setImageUrl(partItem.getImageUrl());
        tempBuildItem.setMotherboardName(partItem.getMotherboardName());
        tempBuildItem.setStorageName(partItem.getStorageName());
        tempBuildItem.setStorageType(partItem.getStorageType());
        tempBuildItem.setPsuName(partItem.getPsuName());
        tempBuildItem.setPsuWattage(partItem.getPsuWattage());
        tempBuildItem.setCpuSocket(partItem.getCpuSocket());
        tempBuildItem.setGpuBrand(partItem.getGpuBrand());
        tempBuildItem.setCaseDepth(partItem.getCaseDepth());
        tempBuildItem.setRelevanceNo(partItem.getRelevanceNo());
        tempBuildItem.setCpuScore(partItem.getCpuScore());
        tempBuildItem.setFanCount(partItem.getFanCount());
        tempBuildItem.setFanName(partItem.getFanName());
        tempBuildItem.setCaseSize(partItem.getCaseSize());
        tempBuildItem.setPriceDiff(partItem.getPriceDiff());
        tempBuildItem.setWeight(partItem.getWeight());
        tempBuildItem.setRamSize(partItem.getRamSize());
        tempBuildItem.setRamSpeed(partItem.getRamSpeed());
        tempBuildItem.setRamCount(partItem.getRamCount());
        tempBuildItem.setCpuBoost(partItem.getCpuBoost());
        tempBuildItem.setCpuBase(partItem.getCpuBase());
        tempBuildItem.setCpuCores(partItem.getCpuCores());
        tempBuildItem.setCpuThreads(partItem.getCpuThreads());
        tempBuildItem.setCpuTdp(partItem.getCpuTdp());
        tempBuildItem.setCpuClock(partItem.getCpuClock());
        tempBuildItem.setMotherboardSocket(partItem.getMotherboardSocket());
        tempBuildItem.setRamType(partItem.getRamType());
        tempBuildItem.setCoolingType(partItem.getCoolingType());
        tempBuildItem.setCoolingSize(partItem.getCoolingSize());
        tempBuildItem.setGpuMemory(partItem.getGpuMemory());
        tempBuildItem.setGpuClock(partItem.getGpuClock());
        tempBuildItem.setGpuPower(partItem.getGpuPower());
        tempBuildItem.setGpuLength(partItem.getGpuLength());
        tempBuildItem.setGpuWidth(partItem.getGpuWidth());
        tempBuildItem.setGpuHeight(partItem.getGpuHeight());
        tempBuildItem.setGpuCount(partItem.getGpuCount());
        tempBuildItem.setGpuBoost(partItem.getGpuBoost());
        tempBuildItem.setDisplayName(partItem.getDisplayName());

        // The same detailId test as above chooses update or insert, so the id set earlier and the
        // call made here always agree.
        if (detailId != 0) {
            updateBuildItem(tempBuildItem);
        } else {
            insertBuildItem(tempBuildItem);
        }
    }

    /**
     * Toggles a part's starred state and saves it. Starring stores a favourite row from the part's
     * id and count and sets relevanceNo to 0. Unstarring restores relevanceNo from
     * getFavRelevanceNo and then deletes the favourite row. On both paths updatePart writes the
     * changed part back.
     */
    public void setFavorite(PcPart item, boolean favorite) {
        if (favorite) {
            PcStringCount favPart = new PcStringCount(item.getPartId(), item.getCount());
            insertFavPart(favPart);
            // relevanceNo 0 puts the part ahead of any part with a higher value in
            // getPartDataRaw's default relevanceNo ordering.
            item.setRelevanceNo(0);
        } else {
            // The lookup runs before deleteFavPart, and both are keyed on the same part id.
            item.setRelevanceNo(getFavRelevanceNo(item.getPartId()));
            deleteFavPart(item.getPartId());
        }
        // Runs on both branches, so the part's new relevanceNo is persisted either way.
        updatePart(item);
    }

    /**
     * Supplies the relevanceNo that setFavorite restores when a part is unstarred; the Integer
     * result is passed straight to setRelevanceNo.
     */
    public abstract Integer getFavRelevanceNo(String partId);

    public abstract void updatePart(PcPart item);

    /**
     * true deletes the current draft build and its items. false clears the isDraft column on every
     * pc_build row with one raw update that has no where clause.
     */
    public void setDraftState(boolean isDraft) {
        if (isDraft) {
            // The draft id is read once and used for both deletes; if getDraftBuildId gives 0,
            // both deletes run with id 0.
            int draft_id = getDraftBuildId();
            deleteBuild(draft_id);
            deleteBuildParts(draft_id);
        } else {

            // The update goes through rawQueryInt, and its int result is discarded.
            rawQueryInt(new androidx.sqlite.db.SimpleSQLiteQuery("update pc_build set isDraft = ''"));
        }
    }

    // Marks the item as an edited copy of the original part
    public void markBuildItemEdited(ElmeZaDetail buildItem, long updatedAt) {
        // The marker is prefixed rather than replacing the name, so a part named "X" becomes
        // "EDITX" and marking it again gives "EDITEDITX".
        buildItem.setPartName("EDIT" + buildItem.getPartName());
        buildItem.setCpuId(0);
        // listPrice now holds updatedAt instead of a price, and cpuId was reset to 0, before the
        // row is written back by its id.
        buildItem.setListPrice(updatedAt);
        updateBuildItem(buildItem);
    }

    /**
     * updateBuildFromList treats 0 as no draft, while setDraftState(true) uses whatever value
     * comes back.
     */
    public abstract int getDraftBuildId();

    public abstract io.reactivex.Single<Integer> getMaxPrice(int category);

    /**
     * Used by findAutoBuildPart's last category 17 fallback to set result from the price of the
     * "%g5%" name pattern.
     */
    public abstract int getPriceByName(String pattern, int brand);

    public abstract io.reactivex.Single<List<PcIdName>> getBrandsForCategory(Integer category_id);

    /**
     * Runs a raw query expected to yield one part; findAutoBuildPart always ends its query with
     * limit 1.
     */
    public abstract PcPart queryPart(SupportSQLiteQuery query);

    /**
     * List form of queryPart; getPartDataRaw passes it the query it assembles.
     */
    public abstract io.reactivex.Single<List<PcPart>> queryParts(SupportSQLiteQuery query);

    /**
     * Runs a raw SQL statement and returns one int. getMinPrice reads a min(price) through it, and
     * setDraftState runs an update through it.
     */
    public abstract int rawQueryInt(SupportSQLiteQuery query);

    public abstract long[] insertParts(List<PcPart> parts);

    /**
     * Gives setBuildItemsPrice the detail row id to overwrite for a category within a build.
     */
    public abstract int getDetailIdForCategory(int category, int buildId);

    /**
     * Returns the lowest nonzero price in pc_parts for a category, among parts that meet a raw SQL
     * condition; findAutoBuildPart compares budgets with this value and treats 0 as no match.
     * matchString is spliced in as SQL, such as "partName like '%X%' ", not as a LIKE pattern.
     */
    public int getMinPrice(String matchString, int category) {
        // price <> 0 stops unpriced rows from being returned as the minimum.
        String rawOnly = "select min(price) from pc_parts where  price <> 0 and category = " + category;


        // Categories other than 6 follow the condition with price <> price_diff, which leaves out
        // rows whose price equals their price_diff. Category 6 appends filterClause instead, the
        // storage exclusions last built by findAutoBuildPart, so its result depends on that
        // earlier call.
        if (category != 6) rawOnly += " and " + matchString + " and price <> price_diff ";
        else rawOnly += " and " + matchString + filterClause;

        // Category 24 queries additionally drop one name fragment, a rule no other category gets
        // here.
        if (category == 24) {
            rawOnly += " and partName not like '%visiontek%' ";
        }

        if (category == 6) {
            Log.d("butt", "getMinPriceRawOnly12: " + rawOnly);
        }

        // SimpleSQLiteQuery wraps the string with no bind arguments, so every value must already
        // be written into the text.
        return rawQueryInt(new androidx.sqlite.db.SimpleSQLiteQuery(rawOnly));
    }

    /**
     * Price lookup for a LIKE pattern within a category. The category 12 chains in
     * findAutoBuildPart call it twice per tier, once to compare with result and once to check for
     * 0.
     */
    public abstract int getPriceForPattern(String matchString, int category);

    /**
     * Per-model price used by the category 17 chains, which also assign the value to result when a
     * model is chosen.
     */
    public abstract int getPriceForModel(String matchString, int category);

    /**
     * Cheapest kit matching size, memory-type and speed patterns while excluding a larger size
     * pattern. findAutoBuildPart passes for example "% 16GB%", the DDR4 matchString, "%3600%" and
     * "%32gb%".
     */
    public abstract int getMinRamPrice(String sizePattern, int category, String typePattern, String speedPattern, String excludedSizePattern);

    /**
     * Picks one catalogue part for an automatic build. It starts from the category and price_diff
     * test, then adds clauses specific to the category. Many of those come from walking a tier
     * list from highest to lowest and taking the first tier whose looked-up price fits the budget
     * result. It then adds the budget bound and the brand and name exclusions, and returns the top
     * row ordered by price then relevanceNo. matchString, parameter, excludeString1/2 and
     * brandsA/B are inserted as LIKE patterns without escaping.
     */
    public PcPart findAutoBuildPart(Integer part_id, int subcategory, Integer result, String matchString, String parameter, String excludeString1, String excludeString2, String brandsA, String brandsB, int brandArray[], String order, int countryCode) {
        // A zero budget returns without any query: the PcPart built here has empty strings,
        // part_id as its third constructor argument and a list price of 0.
        if (result == 0) {
            PcPart temp = new PcPart("", "", part_id);
            temp.setListPrice(0L);
            return temp;
        }

        // Every later fragment is appended to whereString1 and begins with " and", so new
        // fragments must keep that leading space and keyword.
        String whereStringPrefix = "select * from pc_parts where category =  " + part_id;
        String whereString1 = whereStringPrefix + " and price <> price_diff ";

        // No subcategory filter is added when subcategory is 0, and none ever for category 24,
        // where subcategory instead chooses between the two model lists further down.
        if (subcategory != 0 && part_id != 24) whereString1 += " and subcategory = " + subcategory;

        // The multiplier scales fixed budget thresholds. A threshold of 90 becomes 72 for code 2,
        // 180 for codes 3 and 5, 81 for codes 4, 6, 7 and 8, and 9000 for code 9. It stays 90 for
        // every other code, because the switch always overwrites the initial value.
        Double euroMultiplier = 0.9;
        Double poundMultiplier = 0.8;
        double currencyMultiplier = 1;
        double dollarMultiplier = 2;
        // Scales the price thresholds below to the country's currency
        switch (countryCode) {
            case 2:
                currencyMultiplier = poundMultiplier;
                break;
            case 3:
                currencyMultiplier = dollarMultiplier;
                break;
            case 4:
            case 6:
            case 7:
            case 8:
                currencyMultiplier = euroMultiplier;
                break;
            case 5:
                currencyMultiplier = dollarMultiplier;
                break;
            case 9:
                currencyMultiplier = 100;
                break;
            default:
                currencyMultiplier = 1;
        }

        // Category 4 copies matchString into cooling, may widen it, and then stores it back as
        // matchString for the rest of the method.
        if (part_id == 4) {
            String cooling = matchString;
            // Any pattern containing 1700, such as "%1700 DDR5%", collapses to "%1700%" so that
            // socket and name variants both match.
            if (cooling.contains("1700")) {
                cooling = "%" + "1700" + "%";
            }

            // The comparison is case-insensitive, so "%strx4%" is rewritten too; the new pattern
            // drops the leading S and is therefore broader.
            if (cooling.equalsIgnoreCase("%STRX4%")) {
                cooling = "%" + "trx4" + "%";
            }

            // Every category 4 result must have core above 0 or thread above 120.
            whereString1 += " and ((core > 0 ) or thread > 120) ";


            // A desc search whose budget reaches the scaled threshold (90 by default, 72 for code
            // 2) accepts only names containing water, aio or liqu.
            if (result >= 90 * currencyMultiplier && order.equals("desc")) {
                whereString1 += " and (partName like '%water%' or partName like '%aio%' or partName like '%liqu%')";
            }

            // Either the socket column or the name may carry the pattern, so parts that list the
            // socket only in their name still match; category 4 does not add matchString again at
            // the end.
            whereString1 += " and (socket like '" + cooling + "' or partName like '" + cooling + "')";

            // desc also demands quantity above 20 and weight above 42. The same pair recurs for
            // categories 12, 17, 6, 19 and 11, while category 24 uses quantity above 10 and
            // category 3 uses 100 and 43.
            if (order.equals("desc"))
                whereString1 += " and quantity > 20 and weight > 42";

            matchString = cooling;


        }

        // Category 12 excludes three name fragments. Then, for each recognised socket pattern, it
        // picks the highest tier whose looked-up price is nonzero and strictly below result.
        if (part_id == 12) {
            whereString1 += partNameFilter("supermicro", false);
            whereString1 += partNameFilter("workstation", false);
            whereString1 += partNameFilter("csm", false);

            // Each tier needs result above the tier's price and that price nonzero, so a tier
            // missing from the table is skipped. For example, result 250 with the first tier at
            // 300 and the second at 220 picks the second.
            if (matchString.equals("%AM5%")) {
                if (result > getPriceForPattern("%x670e%", part_id) && getPriceForPattern("%x670e%", part_id) != 0) {
                    whereString1 += partNameFilter("x670e", true);
                } else if (result > getPriceForPattern("%x670%", part_id) && getPriceForPattern("%x670%", part_id) != 0) {
                    whereString1 += partNameFilter("x670", true);

                } else if (result > getPriceForPattern("%B650E%", part_id) && getPriceForPattern("%B650E%", part_id) != 0) {
                    whereString1 += partNameFilter("B650E", true);

                } else if (result > getPriceForPattern("%B650%", part_id) && getPriceForPattern("%B650%", part_id) != 0) {
                    whereString1 += partNameFilter("B650", true);

                } else {
                    // When no tier fits, the lowest family is still required, so a small budget
                    // keeps a name filter and the later price bound decides whether any row
                    // remains.
                    whereString1 += partNameFilter("B650", true);

                }
            }
            // The same walk for "%AM4%", ending in a fallback filter that has no price check.
            if (matchString.equals("%AM4%")) {
                if (result > getPriceForPattern("%x570%", part_id) && getPriceForPattern("%x570%", part_id) != 0) {
                    whereString1 += partNameFilter("x570", true);

                } else if (result > getPriceForPattern("%b550%", part_id) && getPriceForPattern("%b550%", part_id) != 0) {
                    whereString1 += partNameFilter("b550", true);

                } else if (result > getPriceForPattern("%x470%", part_id) && getPriceForPattern("%x470%", part_id) != 0) {
                    whereString1 += partNameFilter("x470", true);

                } else if (result > getPriceForPattern("%x470%", part_id) && getPriceForPattern("%x470%", part_id) != 0) {
                    whereString1 += partNameFilter("x470", true);

                } else {
                    whereString1 += partNameFilter("B450", true);

                }
            }

            // Any pattern containing 1700 runs this branch; the DDR generation found in
            // matchString decides which memory type the name must also mention.
            if (matchString.contains("1700")) {


                // If matchString names neither DDR4 nor DDR5, ddrVersion stays empty. The inner
                // lookups then test partName like '%%', which imposes no memory condition, and a
                // matched tier adds the same empty clause.
                String ddrVersion = "";
                if (matchString.contains("DDR4")) ddrVersion = "ddr4";
                else if (matchString.contains("DDR5")) ddrVersion = "ddr5";

                // These tiers use getMinPrice with a raw condition instead of getPriceForPattern,
                // so both the chipset text and the memory type must appear in the name, and price
                // <> price_diff applies to the lookup too.
                if (result > getMinPrice("partName like '%Z790%' and partName like  '%" + ddrVersion + "%'", part_id) && getMinPrice("partName like '%Z790%' and partName like  '%" + ddrVersion + "%'", part_id) != 0) {
                    whereString1 += partNameFilter("Z790", true);
                    whereString1 += partNameFilter(ddrVersion, true);


                } else if (result > getMinPrice("partName like '%Z690%' and partName like  '%" + ddrVersion + "%'", part_id) && getMinPrice("partName like '%Z690%' and partName like  '%" + ddrVersion + "%'", part_id) != 0) {
                    whereString1 += partNameFilter("Z690", true);
                    whereString1 += partNameFilter(ddrVersion, true);

                } else if (result > getMinPrice("partName like '%H670%' and partName like  '%" + ddrVersion + "%'", part_id) && getMinPrice("partName like '%H670%' and partName like  '%" + ddrVersion + "%'", part_id) != 0) {
                    whereString1 += partNameFilter("H670", true);
                    whereString1 += partNameFilter(ddrVersion, true);

                } else if (result > getMinPrice("partName like '%B660%' and partName like  '%" + ddrVersion + "%'", part_id) && getMinPrice("partName like '%B660%' and partName like  '%" + ddrVersion + "%'", part_id) != 0) {
                    whereString1 += partNameFilter("B660", true);
                    whereString1 += partNameFilter(ddrVersion, true);

                } else if (result > getMinPrice("partName like '%H610%' and partName like  '%" + ddrVersion + "%'", part_id) && getMinPrice("partName like '%H610%' and partName like  '%" + ddrVersion + "%'", part_id) != 0) {
                    whereString1 += partNameFilter("H610", true);
                    whereString1 += partNameFilter(ddrVersion, true);
                } else {
                    // With no fitting tier, only a DDR5 search still narrows to names containing
                    // 1700 and ddr5; a DDR4 or unmarked search adds no chipset filter.
                    if (ddrVersion.equals("ddr5")) {
                        whereString1 += partNameFilter("1700", true);
                        whereString1 += partNameFilter(ddrVersion, true);
                    }
                }

                // Rewritten so that the closing partName clause matches on 1700 alone instead of
                // the longer incoming pattern.
                matchString = "%1700%";

            }
            // The "%1151%" walk works the same way; its fallback filter is applied without a price
            // check.
            if (matchString.equals("%1151%")) {
                if (result > getPriceForPattern("%z39%", part_id) && getPriceForPattern("%z39%", part_id) != 0) {
                    whereString1 += partNameFilter("z39", true);

                } else if (result > getPriceForPattern("%z37%", part_id) && getPriceForPattern("%z37%", part_id) != 0) {
                    whereString1 += partNameFilter("z37", true);

                } else if (result > getPriceForPattern("%H370%", part_id) && getPriceForPattern("%H370%", part_id) != 0) {
                    whereString1 += partNameFilter("H370", true);

                } else if (result > getPriceForPattern("%B360%", part_id) && getPriceForPattern("%B360%", part_id) != 0) {
                    whereString1 += partNameFilter("B360", true);

                } else {
                    whereString1 += partNameFilter("H310", true);

                }
            }
            // The "%1200%" tiers use getMinPrice conditions. The last four also require ddr4 in
            // the name for their price lookup, but the filter they add on a match names only the
            // chipset.
            if (matchString.equals("%1200%")) {
                Log.d("butt", "masuk keyword 1200: " + result);

                if (result > getMinPrice("partName like '%Z590%' ", part_id) && getMinPrice("partName like '%Z590%' ", part_id) != 0) {
                    whereString1 += partNameFilter("Z590", true);

                    Log.d("butt", "masuk keyword  " + "partName like '%Z590%' ");
                } else if (result > getMinPrice("partName like '%H570%' ", part_id) && getMinPrice("partName like '%H570%' ", part_id) != 0) {
                    whereString1 += partNameFilter("H570", true);

                    Log.d("butt", "masuk keyword  " + "partName like '%H570%' ");
                } else if (result > getMinPrice("partName like '%B560%' ", part_id) && getMinPrice("partName like '%B560%' ", part_id) != 0) {
                    whereString1 += partNameFilter("B560", true);

                    Log.d("butt", "masuk keyword  " + "partName like '%B560%' ");
                } else if (result > getMinPrice("partName like '%H510%' ", part_id) && getMinPrice("partName like '%H510%' ", part_id) != 0) {
                    whereString1 += partNameFilter("H510", true);

                    Log.d("butt", "masuk keyword  " + "partName like '%H510%' ");
                } else if (result > getMinPrice("partName like '%Z490%' and partName like '%ddr4%'", part_id) && getMinPrice("partName like '%Z490%' and partName like '%ddr4%'", part_id) != 0) {
                    whereString1 += partNameFilter("Z490", true);

                    Log.d("butt", "masuk keyword  " + "partName like '%Z490%' and partName like '%ddr4%'");
                } else if (result > getMinPrice("partName like '%H470%' and partName like '%ddr4%'", part_id) && getMinPrice("partName like '%H470%' and partName like '%ddr4%'", part_id) != 0) {
                    whereString1 += partNameFilter("H470", true);
                    Log.d("butt", "masuk keyword  " + "partName like '%H470%' and partName like '%ddr4%'");
                } else if (result > getMinPrice("partName like '%B460%' and partName like '%ddr4%'", part_id) && getMinPrice("partName like '%B460%' and partName like '%ddr4%'", part_id) != 0) {
                    whereString1 += partNameFilter("B460", true);

                    Log.d("butt", "masuk keyword  " + "partName like '%B460%' and partName like '%ddr4%'");
                } else if (result > getMinPrice("partName like '%H410%' and partName like '%ddr4%'", part_id) && getMinPrice("partName like '%H410%' and partName like '%ddr4%'", part_id) != 0) {
                    whereString1 += partNameFilter("H410", true);

                    Log.d("butt", "masuk keyword  " + "partName like '%H410%' and partName like '%ddr4%'");
                }

                // Names containing e3 are excluded whether or not a tier matched; if none matched,
                // no chipset filter is added at all.
                whereString1 += " and partName not like '%e3%'";
            }


            if (order.equals("desc")) {
                whereString1 += " and quantity > 20 and weight > 42";
            }

        }

        // Category 17 walks a model list from the top down for each recognised socket pattern. It
        // takes the first model whose price, less a tolerance of 10 to 50, is within result. The
        // chosen model's price then replaces result, so the final bound uses that price rather
        // than the budget.
        if (part_id == 17) {
            if (matchString.equals("%1151%")) {
                // Worked example: result 420 with the first model priced at 450 gives 420 >= 450 -
                // 50, so that model is chosen and result becomes 450. With order desc, the query
                // then allows prices up to 450.
                if (result >= getPriceForModel("%i9-9900K%", 202) - 50 && getPriceForModel("%i9-9900K%", 202) != 0) {
                    whereString1 += partNameFilter("i9-9900K", true);

                    result = getPriceForModel("%i9-9900K%", 202);
                } else if (result >= getPriceForModel("%i9-9900%", 202) - 50 && getPriceForModel("%i9-9900%", 202) != 0) {
                    whereString1 += partNameFilter("i9-9900", true);

                    result = getPriceForModel("%i9-9900%", 202);
                } else if (result >= getPriceForModel("%i7-9700K%", 202) - 50 && getPriceForModel("%i7-9700K%", 202) != 0) {
                    whereString1 += partNameFilter("i7-9700K", true);

                    result = getPriceForModel("%i7-9700K%", 202);
                } else if (result >= getPriceForModel("%i7-9700%", 202) - 50 && getPriceForModel("%i7-9700%", 202) != 0) {
                    whereString1 += partNameFilter("i7-9700", true);

                    result = getPriceForModel("%i7-9700%", 202);
                } else if (result >= getPriceForModel("%i5-9600K%", 202) - 50 && getPriceForModel("%i5-9600K%", 202) != 0) {
                    whereString1 += partNameFilter("i5-9600K", true);

                    result = getPriceForModel("%i5-9600K%", 202);
                } else if (result >= getPriceForModel("%i5-9600%", 202) - 50 && getPriceForModel("%i5-9600%", 202) != 0) {
                    whereString1 += partNameFilter("i5-9600", true);

                    result = getPriceForModel("%i5-9600%", 202);
                } else if (result >= getPriceForModel("%i5-9500%", 202) - 50 && getPriceForModel("%i5-9500%", 202) != 0) {
                    whereString1 += partNameFilter("i5-9500", true);

                    result = getPriceForModel("%i5-9500%", 202);
                } else if (result >= getPriceForModel("%i5-9400%", 202) - 50 && getPriceForModel("%i5-9400%", 202) != 0) {
                    whereString1 += partNameFilter("i5-9400", true);

                    result = getPriceForModel("%i5-9400%", 202);
                } else if (result >= getPriceForModel("%i3-9350%", 202) - 50 && getPriceForModel("%i3-9350%", 202) != 0) {
                    whereString1 += partNameFilter("i3-9350", true);

                    result = getPriceForModel("%i3-9350%", 202);
                } else if (result >= getPriceForModel("%i3-9320%", 202) - 50 && getPriceForModel("%i3-9320%", 202) != 0) {
                    whereString1 += partNameFilter("i3-9320", true);

                    result = getPriceForModel("%i3-9320%", 202);
                } else if (result >= getPriceForModel("%i3-9300%", 202) - 50 && getPriceForModel("%i3-9300%", 202) != 0) {
                    whereString1 += partNameFilter("i3-9300", true);

                    result = getPriceForModel("%i3-9300%", 202);
                } else if (result >= getPriceForModel("%i3-9100%", 202) - 50 && getPriceForModel("%i3-9100%", 202) != 0) {
                    whereString1 += partNameFilter("i3-9100", true);

                    result = getPriceForModel("%i3-9100%", 202);
                } else {
                    // The fallback has no budget test and sets result from getPriceByName with the
                    // same second argument.
                    whereString1 += partNameFilter("g5", true);

                    result = getPriceByName("%g5%", 202);
                }
            }

            // The "%AM5%" tolerances are 10 for the first two models and 20 for the rest; the
            // fallback repeats the fourth model's filter and price unconditionally.
            if (matchString.equals("%AM5%")) {
                if (result >= getPriceForModel("%7950X%", 24) - 10 && getPriceForModel("%7950X%", 24) != 0) {
                    whereString1 += partNameFilter("7950X", true);

                    result = getPriceForModel("%7950X%", 24);
                } else if (result >= getPriceForModel("%7900X%", 24) - 10 && getPriceForModel("%7900X%", 24) != 0) {
                    whereString1 += partNameFilter("7900X", true);

                    result = getPriceForModel("%7900X%", 24);
                } else if (result >= getPriceForModel("%7700X%", 24) - 20 && getPriceForModel("%7700X%", 24) != 0) {
                    whereString1 += partNameFilter("7700X", true);

                    result = getPriceForModel("%7700X%", 24);
                } else if (result >= getPriceForModel("%7600X%", 24) - 20 && getPriceForModel("%7600X%", 24) != 0) {
                    whereString1 += partNameFilter("7600X", true);

                    result = getPriceForModel("%7600X%", 24);
                } else {
                    whereString1 += partNameFilter("7600X", true);

                    result = getPriceForModel("%7600X%", 24);
                }
            }

            // The digit and space at the start of these patterns require that digit to come
            // directly before the model number in the name.
            if (matchString.equals("%AM4%")) {
                if (result >= getPriceForModel("%9 5950X%", 24) - 10 && getPriceForModel("%9 5950X%", 24) != 0) {
                    whereString1 += partNameFilter("9 5950X", true);

                    result = getPriceForModel("%9 5950X%", 24);
                } else if (result >= getPriceForModel("%9 5900X%", 24) - 10 && getPriceForModel("%9 5900X%", 24) != 0) {
                    whereString1 += partNameFilter("9 5900X", true);

                    result = getPriceForModel("%9 5900X%", 24);
                } else if (result >= getPriceForModel("%7 5800X%", 24) - 20 && getPriceForModel("%7 5800X%", 24) != 0) {
                    whereString1 += partNameFilter("7 5800X", true);

                    result = getPriceForModel("%7 5800X%", 24);
                } else if (result >= getPriceForModel("%5 5600X%", 24) - 20 && getPriceForModel("%5 5600X%", 24) != 0) {
                    whereString1 += partNameFilter("5 5600X", true);
                    result = getPriceForModel("%5 5600X%", 24);
                } else if (result >= getPriceForModel("%9 3950X%", 24) - 20 && getPriceForModel("%9 3950X%", 24) != 0) {
                    whereString1 += partNameFilter("9 3950X", true);
                    result = getPriceForModel("%9 3950X%", 24);
                } else if (result >= getPriceForModel("%9 3900X%", 24) - 20 && getPriceForModel("%9 3900X%", 24) != 0) {
                    whereString1 += partNameFilter("9 3900X", true);
                    result = getPriceForModel("%9 3900X%", 24);
                } else if (result >= getPriceForModel("%9 3900%", 24) - 10 && getPriceForModel("%9 3900%", 24) != 0) {
                    whereString1 += partNameFilter("9 3900", true);
                    result = getPriceForModel("%9 3900%", 24);
                } else if (result >= getPriceForModel("%7 3800X%", 24) - 30 && getPriceForModel("%7 3800X%", 24) != 0) {
                    whereString1 += partNameFilter("7 3800X", true);
                    result = getPriceForModel("%7 3800X%", 24);
                } else if (result >= getPriceForModel("%7 3700X%", 24) - 30 && getPriceForModel("%7 3700X%", 24) != 0) {
                    whereString1 += partNameFilter("7 3700X", true);
                    result = getPriceForModel("%7 3700X%", 24);
                } else if (result >= getPriceForModel("%5 3600X%", 24) - 30 && getPriceForModel("%5 3600X%", 24) != 0) {
                    whereString1 += partNameFilter("5 3600X", true);
                    result = getPriceForModel("%5 3600X%", 24);
                } else if (result >= getPriceForModel("%5 3600%", 24) - 30 && getPriceForModel("%5 3600%", 24) != 0) {
                    whereString1 += partNameFilter("5 3600", true);
                    result = getPriceForModel("%5 3600%", 24);
                } else if (result >= getPriceForModel("%5 3500X%", 24) - 30 && getPriceForModel("%5 3500X%", 24) != 0) {
                    whereString1 += partNameFilter("5 3500X", true);
                    result = getPriceForModel("%5 3500X%", 24);
                } else if (result >= getPriceForModel("%5 3500%", 24) - 20 && getPriceForModel("%5 3500%", 24) != 0) {
                    whereString1 += partNameFilter("5 3500", true);
                    result = getPriceForModel("%5 3500%", 24);
                } else if (result >= getPriceForModel("%3300X%", 24) - 20 && getPriceForModel("%3300X%", 24) != 0) {
                    whereString1 += partNameFilter("3300X", true);
                    result = getPriceForModel("%3300X%", 24);
                } else if (result >= getPriceForModel("%3 3100%", 24) - 20 && getPriceForModel("%3 3100%", 24) != 0) {
                    whereString1 += partNameFilter("3 3100", true);
                    result = getPriceForModel("%3 3100%", 24);
                } else if (result >= getPriceForModel("%7 2700X%", 24) - 20 && getPriceForModel("%7 2700X%", 24) != 0) {
                    whereString1 += partNameFilter("7 2700X", true);
                    result = getPriceForModel("%7 2700X%", 24);
                } else if (result >= getPriceForModel("%7 2700%", 24) - 20 && getPriceForModel("%7 2700%", 24) != 0) {
                    whereString1 += partNameFilter("7 2700", true);
                    result = getPriceForModel("%7 2700%", 24);
                } else if (result >= getPriceForModel("%5 2600X%", 24) - 20 && getPriceForModel("%5 2600X%", 24) != 0) {
                    whereString1 += partNameFilter("5 2600X", true);
                    result = getPriceForModel("%5 2600X%", 24);
                } else if (result >= getPriceForModel("%5 2600%", 24) - 20 && getPriceForModel("%5 2600%", 24) != 0) {
                    whereString1 += partNameFilter("5 2600", true);
                    result = getPriceForModel("%5 2600%", 24);
                } else if (result >= getPriceForModel("%3400G%", 24) - 20 && getPriceForModel("%3400G%", 24) != 0) {
                    whereString1 += partNameFilter("3400G", true);
                    result = getPriceForModel("%3400G%", 24);
                } else if (result >= getPriceForModel("%3400GE%", 24) - 20 && getPriceForModel("%3400GE%", 24) != 0) {
                    whereString1 += partNameFilter("3400GE", true);
                    result = getPriceForModel("%3400GE%", 24);
                } else if (result >= getPriceForModel("%3200G%", 24) - 20 && getPriceForModel("%3200G%", 24) != 0) {
                    whereString1 += partNameFilter("3200G", true);
                    result = getPriceForModel("%3200G%", 24);
                } else if (result >= getPriceForModel("%5 1600%", 24) - 20 && getPriceForModel("%5 1600%", 24) != 0) {
                    whereString1 += partNameFilter("5 1600", true);
                    result = getPriceForModel("%5 1600%", 24);
                } else if (result >= getPriceForModel("%2600X%", 24) - 20 && getPriceForModel("%2600X%", 24) != 0) {
                    whereString1 += partNameFilter("2600X", true);
                    result = getPriceForModel("%2600X%", 24);
                } else if (result >= getPriceForModel("%2400G%", 24) - 20 && getPriceForModel("%2400G%", 24) != 0) {
                    whereString1 += partNameFilter("2400G", true);
                    result = getPriceForModel("%2400G%", 24);
                } else if (result >= getPriceForModel("%2200G%", 24) - 20 && getPriceForModel("%2200G%", 24) != 0) {
                    whereString1 += partNameFilter("2200G", true);
                } else if (result >= getPriceForModel("%3000g%", 24) - 20 && getPriceForModel("%3000g%", 24) != 0) {
                    whereString1 += partNameFilter("3000g", true);
                    result = getPriceForModel("%3000g%", 24);
                } else if (result >= getPriceForModel("%7 1800X%", 24) - 20 && getPriceForModel("%7 1800X%", 24) != 0) {
                    whereString1 += partNameFilter("7 1800X", true);
                } else if (result >= getPriceForModel("%7 1700X%", 24) - 20 && getPriceForModel("%7 1700X%", 24) != 0) {
                    whereString1 += partNameFilter("7 1700X", true);
                } else if (result >= getPriceForModel("%7 1700%", 24) - 20 && getPriceForModel("%7 1700%", 24) != 0) {
                    whereString1 += partNameFilter("7 1700", true);
                } else if (getPriceForModel("%3200G%", 24) > 0) {
                    whereString1 += partNameFilter("3200G", true);
                } else if (getPriceForModel("%3000g%", 24) > 0) {
                    whereString1 += partNameFilter("3000g", true);
                } else if (getPriceForModel("%2200g%", 24) > 0) {
                    whereString1 += partNameFilter("2200g", true);
                }
                // One name fragment is excluded from every "%AM4%" result, whichever tier matched.
                whereString1 += partNameFilter("memory", false);

            }

            // The "%1200%" walk first excludes two name fragments. Its filters already carry % and
            // sometimes a trailing space, and partNameFilter wraps them again, so a filter like
            // "%X %" becomes like '%%X %%' and still requires the space after the model.
            if (matchString.equals("%1200%")) {
                whereString1 += partNameFilter("775", false);
                whereString1 += partNameFilter("amd", false);
                if (result >= getPriceForModel("%11900K %", 202) - 50 && getPriceForModel("%11900K %", 202) != 0) {
                    whereString1 += partNameFilter("%11900K %", true);

                    result = getPriceForModel("%11900K %", 202);
                } else if (result >= getPriceForModel("%11900KF%", 202) - 30 && getPriceForModel("%11900KF%", 202) != 0) {
                    whereString1 += partNameFilter("%11900KF%", true);

                    result = getPriceForModel("%11900KF%", 202);
                } else if (result >= getPriceForModel("%11900 %", 202) - 30 && getPriceForModel("%11900 %", 202) != 0) {
                    whereString1 += partNameFilter("%11900 %", true);

                    result = getPriceForModel("%11900 %", 202);
                } else if (result >= getPriceForModel("%11900F%", 202) - 20 && getPriceForModel("%11900F%", 202) != 0) {
                    whereString1 += partNameFilter("%11900F%", true);

                    result = getPriceForModel("%11900F%", 202);
                } else if (result >= getPriceForModel("%11900T%", 202) - 20 && getPriceForModel("%11900T%", 202) != 0) {
                    whereString1 += partNameFilter("%11900T%", true);

                    result = getPriceForModel("%11900T%", 202);
                } else if (result >= getPriceForModel("%11700K %", 202) - 20 && getPriceForModel("%11700K %", 202) != 0) {
                    whereString1 += partNameFilter("%11700K %", true);

                    result = getPriceForModel("%11700K %", 202);
                } else if (result >= getPriceForModel("%11700KF%", 202) - 20 && getPriceForModel("%11700KF%", 202) != 0) {
                    whereString1 += partNameFilter("%11700KF%", true);

                    result = getPriceForModel("%11700KF%", 202);
                } else if (result >= getPriceForModel("%11700 %", 202) - 20 && getPriceForModel("%11700 %", 202) != 0) {
                    whereString1 += partNameFilter("%11700 %", true);

                    result = getPriceForModel("%11700 %", 202);
                } else if (result >= getPriceForModel("%11700F%", 202) - 20 && getPriceForModel("%11700F%", 202) != 0) {
                    whereString1 += partNameFilter("%11700F%", true);

                    result = getPriceForModel("%11700F%", 202);
                } else if (result >= getPriceForModel("%11700T%", 202) - 20 && getPriceForModel("%11700T%", 202) != 0) {
                    whereString1 += partNameFilter("%11700T%", true);

                    result = getPriceForModel("%11700T%", 202);
                } else if (result >= getPriceForModel("%11600K%", 202) - 20 && getPriceForModel("%11600K%", 202) != 0) {
                    whereString1 += partNameFilter("%11600K%", true);

                    result = getPriceForModel("%11600K%", 202);
                } else if (result >= getPriceForModel("%11600KF%", 202) - 20 && getPriceForModel("%11600KF%", 202) != 0) {
                    whereString1 += partNameFilter("%11600KF%", true);

                    result = getPriceForModel("%11600KF%", 202);
                } else if (result >= getPriceForModel("%11600 %", 202) - 20 && getPriceForModel("%11600 %", 202) != 0) {
                    whereString1 += partNameFilter("%11600 %", true);

                    result = getPriceForModel("%11600 %", 202);
                } else if (result >= getPriceForModel("%11600T%", 202) - 20 && getPriceForModel("%11600T%", 202) != 0) {
                    whereString1 += partNameFilter("%11600T%", true);

                    result = getPriceForModel("%11600T%", 202);
                } else if (result >= getPriceForModel("%11500 %", 202) - 20 && getPriceForModel("%11500 %", 202) != 0) {
                    whereString1 += partNameFilter("%11500 %", true);

                    result = getPriceForModel("%11500 %", 202);
                } else if (result >= getPriceForModel("%11500T%", 202) - 20 && getPriceForModel("%11500T%", 202) != 0) {
                    whereString1 += partNameFilter("%11500T%", true);

                    result = getPriceForModel("%11500T%", 202);
                } else if (result >= getPriceForModel("%11400 %", 202) - 20 && getPriceForModel("%11400 %", 202) != 0) {
                    whereString1 += partNameFilter("%11400 %", true);

                    result = getPriceForModel("%11400 %", 202);
                } else if (result >= getPriceForModel("%11400F%", 202) - 20 && getPriceForModel("%11400F%", 202) != 0) {
                    whereString1 += partNameFilter("%11400F%", true);

                    result = getPriceForModel("%11400F%", 202);
                } else if (result >= getPriceForModel("%11400T%", 202) - 20 && getPriceForModel("%11400T%", 202) != 0) {
                    whereString1 += partNameFilter("%11400T%", true);

                    result = getPriceForModel("%11400T%", 202);
                } else if (result >= getPriceForModel("%11320%", 202) - 20 && getPriceForModel("%11320%", 202) != 0) {
                    whereString1 += partNameFilter("%11320%", true);

                    result = getPriceForModel("%11320%", 202);
                } else if (result >= getPriceForModel("%11300 %", 202) - 20 && getPriceForModel("%11300 %", 202) != 0) {
                    whereString1 += partNameFilter("%11300 %", true);

                    result = getPriceForModel("%11300 %", 202);
                } else if (result >= getPriceForModel("%11300T%", 202) - 20 && getPriceForModel("%11300T%", 202) != 0) {
                    whereString1 += partNameFilter("%11300T%", true);

                    result = getPriceForModel("%11300T%", 202);
                } else if (result >= getPriceForModel("%11100 %", 202) - 20 && getPriceForModel("%11100 %", 202) != 0) {
                    whereString1 += partNameFilter("%11100 %", true);

                    result = getPriceForModel("%11100 %", 202);
                } else if (result >= getPriceForModel("%11100T%", 202) - 20 && getPriceForModel("%11100T%", 202) != 0) {
                    whereString1 += partNameFilter("%11100T%", true);

                    result = getPriceForModel("%11100T%", 202);
                } else if (result >= getPriceForModel("%10900K %", 202) - 50 && getPriceForModel("%10900K %", 202) != 0) {
                    whereString1 += partNameFilter("%10900K %", true);

                    result = getPriceForModel("%10900K %", 202);
                } else if (result >= getPriceForModel("%10900KF%", 202) - 30 && getPriceForModel("%10900KF%", 202) != 0) {
                    whereString1 += partNameFilter("%10900KF%", true);

                    result = getPriceForModel("%10900KF%", 202);
                } else if (result >= getPriceForModel("%10900 %", 202) - 30 && getPriceForModel("%10900 %", 202) != 0) {
                    whereString1 += partNameFilter("%10900 %", true);

                    result = getPriceForModel("%10900 %", 202);
                } else if (result >= getPriceForModel("%10900F%", 202) - 20 && getPriceForModel("%10900F%", 202) != 0) {
                    whereString1 += partNameFilter("%10900F%", true);

                    result = getPriceForModel("%10900F%", 202);
                } else if (result >= getPriceForModel("%10900T%", 202) - 20 && getPriceForModel("%10900T%", 202) != 0) {
                    whereString1 += partNameFilter("%10900T%", true);

                    result = getPriceForModel("%10900T%", 202);
                } else if (result >= getPriceForModel("%10700K %", 202) - 20 && getPriceForModel("%10700K %", 202) != 0) {
                    whereString1 += partNameFilter("%10700K %", true);

                    result = getPriceForModel("%10700K %", 202);
                } else if (result >= getPriceForModel("%10700KF%", 202) - 20 && getPriceForModel("%10700KF%", 202) != 0) {
                    whereString1 += partNameFilter("%10700KF%", true);

                    result = getPriceForModel("%10700KF%", 202);
                } else if (result >= getPriceForModel("%10700 %", 202) - 20 && getPriceForModel("%10700 %", 202) != 0) {
                    whereString1 += partNameFilter("%10700 %", true);

                    result = getPriceForModel("%10700 %", 202);
                } else if (result >= getPriceForModel("%10700F%", 202) - 20 && getPriceForModel("%10700F%", 202) != 0) {
                    whereString1 += partNameFilter("%10700F%", true);

                    result = getPriceForModel("%10700F%", 202);
                } else if (result >= getPriceForModel("%10700T%", 202) - 20 && getPriceForModel("%10700T%", 202) != 0) {
                    whereString1 += partNameFilter("%10700T%", true);

                    result = getPriceForModel("%10700T%", 202);
                } else if (result >= getPriceForModel("%10600K%", 202) - 20 && getPriceForModel("%10600K%", 202) != 0) {
                    whereString1 += partNameFilter("%10600K%", true);

                    result = getPriceForModel("%10600K%", 202);
                } else if (result >= getPriceForModel("%10600KF%", 202) - 20 && getPriceForModel("%10600KF%", 202) != 0) {
                    whereString1 += partNameFilter("%10600KF%", true);

                    result = getPriceForModel("%10600KF%", 202);
                } else if (result >= getPriceForModel("%10600 %", 202) - 20 && getPriceForModel("%10600 %", 202) != 0) {
                    whereString1 += partNameFilter("%10600 %", true);

                    result = getPriceForModel("%10600 %", 202);
                } else if (result >= getPriceForModel("%10600T%", 202) - 20 && getPriceForModel("%10600T%", 202) != 0) {
                    whereString1 += partNameFilter("%10600T%", true);

                    result = getPriceForModel("%10600T%", 202);
                } else if (result >= getPriceForModel("%10500 %", 202) - 20 && getPriceForModel("%10500 %", 202) != 0) {
                    whereString1 += partNameFilter("%10500 %", true);

                    result = getPriceForModel("%10500 %", 202);
                } else if (result >= getPriceForModel("%10500T%", 202) - 20 && getPriceForModel("%10500T%", 202) != 0) {
                    whereString1 += partNameFilter("%10500T%", true);

                    result = getPriceForModel("%10500T%", 202);
                } else if (result >= getPriceForModel("%10400 %", 202) - 20 && getPriceForModel("%10400 %", 202) != 0) {
                    whereString1 += partNameFilter("%10400 %", true);

                    result = getPriceForModel("%10400 %", 202);
                } else if (result >= getPriceForModel("%10400F%", 202) - 20 && getPriceForModel("%10400F%", 202) != 0) {
                    whereString1 += partNameFilter("%10400F%", true);

                    result = getPriceForModel("%10400F%", 202);
                } else if (result >= getPriceForModel("%10400T%", 202) - 20 && getPriceForModel("%10400T%", 202) != 0) {
                    whereString1 += partNameFilter("%10400T%", true);

                    result = getPriceForModel("%10400T%", 202);
                } else if (result >= getPriceForModel("%10320%", 202) - 20 && getPriceForModel("%10320%", 202) != 0) {
                    whereString1 += partNameFilter("%10320%", true);

                    result = getPriceForModel("%10320%", 202);
                } else if (result >= getPriceForModel("%10300 %", 202) - 20 && getPriceForModel("%10300 %", 202) != 0) {
                    whereString1 += partNameFilter("%10300 %", true);

                    result = getPriceForModel("%10300 %", 202);
                } else if (result >= getPriceForModel("%10300T%", 202) - 20 && getPriceForModel("%10300T%", 202) != 0) {
                    whereString1 += partNameFilter("%10300T%", true);

                    result = getPriceForModel("%10300T%", 202);
                } else if (result >= getPriceForModel("%10100 %", 202) - 20 && getPriceForModel("%10100 %", 202) != 0) {
                    whereString1 += partNameFilter("%10100 %", true);

                    result = getPriceForModel("%10100 %", 202);
                } else if (result >= getPriceForModel("%10100T%", 202) - 20 && getPriceForModel("%10100T%", 202) != 0) {
                    whereString1 += partNameFilter("%10100T%", true);

                    result = getPriceForModel("%10100T%", 202);
                } else if (result >= getPriceForModel("%G6600%", 202) - 20 && getPriceForModel("%G6600%", 202) != 0) {
                    whereString1 += partNameFilter("%G6600%", true);

                    result = getPriceForModel("%G6600%", 202);
                } else if (result >= getPriceForModel("%G6500%", 202) - 20 && getPriceForModel("%G6500%", 202) != 0) {
                    whereString1 += partNameFilter("%G6500%", true);

                    result = getPriceForModel("%G6500%", 202);
                } else if (result >= getPriceForModel("%G6500%", 202) - 20 && getPriceForModel("%G6500%", 202) != 0) {
                    whereString1 += partNameFilter("%G6500%", true);

                    result = getPriceForModel("%G6500%", 202);
                } else if (result >= getPriceForModel("%G6400%", 202) - 20 && getPriceForModel("%G6400%", 202) != 0) {
                    whereString1 += partNameFilter("%G6400%", true);

                    result = getPriceForModel("%G6400%", 202);
                } else if (result >= getPriceForModel("%G5920%", 202) - 20 && getPriceForModel("%G5920%", 202) != 0) {
                    whereString1 += partNameFilter("%G5920%", true);

                    result = getPriceForModel("%G5920%", 202);
                } else if (result >= getPriceForModel("%G5900%", 202) - 20 && getPriceForModel("%G5900%", 202) != 0) {
                    whereString1 += partNameFilter("%G5900%", true);

                    result = getPriceForModel("%G5900%", 202);
                }
            }

            // Runs for any pattern containing 1700, with the same two exclusions as "%1200%". The
            // tolerance is 50 for the first seven models, then 30 and 20; if no model fits, only
            // the exclusions apply.
            if (matchString.contains("1700")) {
                whereString1 += partNameFilter("775", false);
                whereString1 += partNameFilter("amd", false);
                if (result >= getPriceForModel("%13900K%", 202) - 50 && getPriceForModel("%13900K%", 202) != 0) {
                    whereString1 += partNameFilter("%13900K%", true);

                    result = getPriceForModel("%13900K%", 202);
                } else if (result >= getPriceForModel("%13900KF%", 202) - 50 && getPriceForModel("%13900KF%", 202) != 0) {
                    whereString1 += partNameFilter("%13900KF%", true);

                    result = getPriceForModel("%13900KF%", 202);
                } else if (result >= getPriceForModel("%13700K%", 202) - 50 && getPriceForModel("%13700K%", 202) != 0) {
                    whereString1 += partNameFilter("%13700K%", true);

                    result = getPriceForModel("%13700K%", 202);
                } else if (result >= getPriceForModel("%13700KF%", 202) - 50 && getPriceForModel("%13700KF%", 202) != 0) {
                    whereString1 += partNameFilter("%13700KF%", true);

                    result = getPriceForModel("%13700KF%", 202);
                } else if (result >= getPriceForModel("%13600K%", 202) - 50 && getPriceForModel("%13600K%", 202) != 0) {
                    whereString1 += partNameFilter("%13600K%", true);

                    result = getPriceForModel("%13600K%", 202);
                } else if (result >= getPriceForModel("%13600KF%", 202) - 50 && getPriceForModel("%13600KF%", 202) != 0) {
                    whereString1 += partNameFilter("%13600KF%", true);

                    result = getPriceForModel("%13600KF%", 202);
                } else if (result >= getPriceForModel("%12900KS%", 202) - 50 && getPriceForModel("%12900KS%", 202) != 0) {
                    whereString1 += partNameFilter("%12900KS%", true);

                    result = getPriceForModel("%12900KS%", 202);
                } else if (result >= getPriceForModel("%12900K %", 202) - 30 && getPriceForModel("%12900K %", 202) != 0) {
                    whereString1 += partNameFilter("%12900K %", true);

                    result = getPriceForModel("%12900K %", 202);
                } else if (result >= getPriceForModel("%12900KF%", 202) - 30 && getPriceForModel("%12900KF%", 202) != 0) {
                    whereString1 += partNameFilter("%12900KF%", true);

                    result = getPriceForModel("%12900KF%", 202);
                } else if (result >= getPriceForModel("%12900F%", 202) - 20 && getPriceForModel("%12900F%", 202) != 0) {
                    whereString1 += partNameFilter("%12900F%", true);

                    result = getPriceForModel("%12900F%", 202);
                } else if (result >= getPriceForModel("%12900%", 202) - 20 && getPriceForModel("%12900%", 202) != 0) {
                    whereString1 += partNameFilter("%12900%", true);

                    result = getPriceForModel("%12900%", 202);
                } else if (result >= getPriceForModel("%12700K %", 202) - 20 && getPriceForModel("%12700K %", 202) != 0) {
                    whereString1 += partNameFilter("%12700K %", true);

                    result = getPriceForModel("%12700K %", 202);
                } else if (result >= getPriceForModel("%12700KF%", 202) - 20 && getPriceForModel("%12700KF%", 202) != 0) {
                    whereString1 += partNameFilter("%12700KF%", true);

                    result = getPriceForModel("%12700KF%", 202);
                } else if (result >= getPriceForModel("%12700F%", 202) - 20 && getPriceForModel("%12700F%", 202) != 0) {
                    whereString1 += partNameFilter("%12700F%", true);

                    result = getPriceForModel("%12700F%", 202);
                } else if (result >= getPriceForModel("%12700%", 202) - 20 && getPriceForModel("%12700%", 202) != 0) {
                    whereString1 += partNameFilter("%12700%", true);

                    result = getPriceForModel("%12700%", 202);
                } else if (result >= getPriceForModel("%12600K %", 202) - 20 && getPriceForModel("%12600K %", 202) != 0) {
                    whereString1 += partNameFilter("%12600K %", true);

                    result = getPriceForModel("%12600K %", 202);
                } else if (result >= getPriceForModel("%12600KF%", 202) - 20 && getPriceForModel("%12600KF%", 202) != 0) {
                    whereString1 += partNameFilter("%12600KF%", true);

                    result = getPriceForModel("%12600KF%", 202);
                } else if (result >= getPriceForModel("%12600%", 202) - 20 && getPriceForModel("%12600%", 202) != 0) {
                    whereString1 += partNameFilter("%12600%", true);

                    result = getPriceForModel("%12600%", 202);
                } else if (result >= getPriceForModel("%12500%", 202) - 20 && getPriceForModel("%12500%", 202) != 0) {
                    whereString1 += partNameFilter("%12500%", true);

                    result = getPriceForModel("%12500%", 202);
                } else if (result >= getPriceForModel("%12400F%", 202) - 20 && getPriceForModel("%12400F%", 202) != 0) {
                    whereString1 += partNameFilter("%12400F%", true);

                    result = getPriceForModel("%12400F%", 202);
                } else if (result >= getPriceForModel("%12400%", 202) - 20 && getPriceForModel("%12400%", 202) != 0) {
                    whereString1 += partNameFilter("%12400%", true);

                    result = getPriceForModel("%12400%", 202);
                } else if (result >= getPriceForModel("%12400%", 202) - 20 && getPriceForModel("%12400%", 202) != 0) {
                    whereString1 += partNameFilter("%12400%", true);

                    result = getPriceForModel("%12400%", 202);
                } else if (result >= getPriceForModel("%12300%", 202) - 20 && getPriceForModel("%12300%", 202) != 0) {
                    whereString1 += partNameFilter("%12300%", true);

                    result = getPriceForModel("%12300%", 202);
                } else if (result >= getPriceForModel("%12100%", 202) - 20 && getPriceForModel("%12100%", 202) != 0) {
                    whereString1 += partNameFilter("%12100%", true);

                    result = getPriceForModel("%12100%", 202);
                } else if (result >= getPriceForModel("%12100F%", 202) - 20 && getPriceForModel("%12100F%", 202) != 0) {
                    whereString1 += partNameFilter("%12100F%", true);

                    result = getPriceForModel("%12100F%", 202);
                } else if (result >= getPriceForModel("%G7400%", 202) - 20 && getPriceForModel("%G7400%", 202) != 0) {
                    whereString1 += partNameFilter("%G7400%", true);

                    result = getPriceForModel("%G7400%", 202);
                } else if (result >= getPriceForModel("%G6900 %", 202) - 20 && getPriceForModel("%G6900 %", 202) != 0) {
                    whereString1 += partNameFilter("%G6900 %", true);

                    result = getPriceForModel("%G6900 %", 202);
                }

                // Set after the chain so that the closing partName clause matches 1700 alone
                // rather than the longer incoming pattern.
                matchString = "%1700%";

            }

            if (order.equals("desc")) whereString1 += " and quantity > 20 and weight > 42";
        }


        // Category 3 drops names containing micro, matx, open or itx and requires core above 0.
        if (part_id == 3) {

            whereString1 += partNameFilter("micro", false);
            whereString1 += partNameFilter("matx", false);
            whereString1 += partNameFilter("open", false);
            whereString1 += partNameFilter("itx", false);


            whereString1 += " and core > 0 ";

            // A budget at or above 300 scaled by currency (for example 240 for code 2, or 270 for
            // codes 4, 6, 7 and 8) limits names to e-atx, extended or eatx.
            if (result >= 300 * currencyMultiplier) {
                whereString1 += " and ( partName like '%e-atx%' or  partName like '%extended%' or  partName like '%eatx%' ) ";
            }

            // These desc thresholds are stricter than in the other categories.
            if (order.equals("desc")) whereString1 += " and quantity > 100 and weight > 43";

            Log.d("butt", "cek radiator: " + matchString);
            // Radiator requirements arrive as "core-thread-pcie-cinebench"
            if (matchString.contains("radiator")) {
                // For example, "%8-16-4-9000 radiator%" splits into four pieces whose digits give
                // core 8, thread 16, pcie 4 and cinebench 9000. All digits in a piece are joined,
                // so "2x8" gives 28. Fewer than four pieces throws ArrayIndexOutOfBoundsException,
                // and a piece with no digits throws NumberFormatException.
                String[] textSplit = matchString.split("-");
                int thread = Integer.parseInt(textSplit[1].replaceAll("[^\\d]", ""));
                int core = Integer.parseInt(textSplit[0].replaceAll("[^\\d]", ""));
                int pcie = Integer.parseInt(textSplit[2].replaceAll("[^\\d]", ""));
                int cinebench = Integer.parseInt(textSplit[3].replaceAll("[^\\d]", ""));

                // Setting matchString to "%%" lets the numeric minimums below do the selecting,
                // since the closing partName like clause then matches every name.
                matchString = "%%";

                Log.d("butt", "radiator masuk: ");

                // A zero value adds no minimum, so "0-0-0-0 radiator" keeps only the earlier
                // category 3 filters.
                if (thread > 0) whereString1 += " and thread >= " + thread;
                if (core > 0) whereString1 += " and core >= " + core;
                if (cinebench > 0) whereString1 += " and cinebench >= " + cinebench;
                if (pcie > 0) whereString1 += " and pcie_rev >= " + pcie;

            }

        }

        // Category 6 rebuilds the shared storage exclusion list in filterClause, adds
        // socket-dependent M.2 and NVMe rules, and then picks a capacity tier.
        if (part_id == 6) {


            // Reset first because filterClause outlives the call; getMinPrice for category 6 reads
            // it during the capacity lookups below, so it must be complete before they run.
            filterClause = "";
            filterClause += partNameFilter("portable", false);
            filterClause += partNameFilter("mini sata", false);
            filterClause += partNameFilter("nas", false);
            filterClause += partNameFilter("flash", false);
            filterClause += partNameFilter("usb", false);
            filterClause += partNameFilter("external", false);
            filterClause += partNameFilter("cctv", false);
            filterClause += partNameFilter("surv", false);
            filterClause += partNameFilter("oem", false);
            filterClause += partNameFilter("msata", false);
            filterClause += partNameFilter("m-sata", false);
            filterClause += partNameFilter("kingston", false);
            filterClause += partNameFilter("2242", false);
            filterClause += partNameFilter("backup", false);
            filterClause += partNameFilter("thunder", false);
            filterClause += partNameFilter("type-c", false);
            filterClause += partNameFilter("turbo", false);

            filterClause += partNameFilter("enterprise", false);
            filterClause += partNameFilter("datacenter", false);
            filterClause += partNameFilter("cloud", false);

            filterClause += partNameFilter("terascale", false);
            filterClause += partNameFilter("sas", false);


            if (order.equals("desc")) whereString1 += " and quantity > 20 and weight > 42";


            // Only a matchString naming one of these socket patterns gets an M.2 and NVMe rule;
            // for other patterns both kinds stay allowed.
            if (matchString.contains("AM5") || matchString.contains("1700") || matchString.contains("AM4") || matchString.contains("1151") || matchString.contains("1200") || matchString.contains("TR4") || matchString.contains("TRX4") || matchString.contains("2066")) {
                // Here the multiplier scales the budget itself. Result 75 with code 2 gives 60,
                // which requires m.2 and nvme in the name, while result 70 gives 56, which
                // excludes both.
                if (result * currencyMultiplier >= 60) {

                    filterClause += partNameFilter("m.2", true);

                    filterClause += partNameFilter("nvme", true);

                } else {
                    filterClause += partNameFilter("m.2", false);

                    filterClause += partNameFilter("nvme", false);

                }


            }

            // Appended to filterClause rather than only to whereString1, so getMinPrice's capacity
            // lookups also confine themselves to this subcategory.
            filterClause += " and subcategory = " + subcategory;

            // The same text now sits in both whereString1 and filterClause, and the later
            // getMinPrice calls append filterClause to their own query.
            whereString1 += filterClause;


            // Largest capacity first, using >= rather than >. For example, result 150 with 2tb
            // cheapest at 160 and 1tb at 90 picks 1tb. The three smallest tiers apply only when
            // subcategory is 331.
            if (result >= getMinPrice("partName like '% 4tb%'", 6) && getMinPrice("partName like '% 4tb%'", 6) != 0) {
                whereString1 += partNameFilter(" 4tb", true);
            } else if (result >= getMinPrice("partName like '% 2tb%'", 6) && getMinPrice("partName like '% 2tb%'", 6) != 0) {
                whereString1 += partNameFilter(" 2tb", true);
            } else if (result >= getMinPrice("partName like '% 1tb%'", 6) && getMinPrice("partName like '% 1tb%'", 6) != 0) {
                whereString1 += partNameFilter("1tb", true);
            } else if (result >= getMinPrice("partName like '% 512gb%'", 6) && getMinPrice("partName like '% 512gb%'", 6) != 0 && subcategory == 331) {
                whereString1 += partNameFilter("512gb", true);
            } else if (result >= getMinPrice("partName like '% 256gb%'", 6) && getMinPrice("partName like '% 256gb%'", 6) != 0 && subcategory == 331) {
                whereString1 += partNameFilter("256gb", true);
            } else if (result >= getMinPrice("partName like '% 120gb%'", 6) && getMinPrice("partName like '% 120gb%'", 6) != 0 && subcategory == 331) {
                whereString1 += partNameFilter("120gb", true);
            }

            // matchString is cleared after the tiers, so the socket pattern only steered the M.2
            // rule and does not filter names.
            matchString = "%%";

            // Subcategory 117 drops names containing 5400. A budget at or below the cheapest 500gb
            // price pins the search to 500gb parts with weight above 3 and quantity above 1.
            if (subcategory == 117) {
                whereString1 += " and partName not like '%5400%'";

                if (result <= getMinPrice("partName like '%500gb%'", 6) && getMinPrice("partName like '%500gb%'", 6) != 0) {
                    whereString1 += partNameFilter("500gb", true);

                    whereString1 += weightQuantityFilter(3, 1);
                }
            }

        }

        // Category 19 turns a wattage request into a rounded name pattern and excludes names
        // containing itx or sfx.
        if (part_id == 19) {
            if (matchString.contains("watt")) {
                // Every digit in matchString is kept and joined, so "%650 watt%" gives 650, but
                // "2x 650 watt" gives 2650; a string without digits throws NumberFormatException.
                int numbers = Integer.parseInt(matchString.replaceAll("[^\\d]", ""));
                // Integer division rounds up to the next multiple of 50: 523 gives (572 / 50) * 50
                // = 550, and 650 stays 650. Anything that rounds to less than 450 becomes 450.
                numbers = ((numbers + 49) / 50) * 50;
                if (numbers < 450) {
                    numbers = 450;
                }

                // Gives a pattern such as "%550w%"; LIKE in SQLite ignores ASCII case, so names
                // with 550W also match.
                matchString = "%" + numbers + "w" + "%";
            }

            if (order.equals("desc")) whereString1 += " and quantity > 20 and weight > 42";

            Log.d("butt", "auto build psu: " + matchString);

            whereString1 += partNameFilter("itx", false);

            whereString1 += partNameFilter("sfx", false);

        }

        // Category 24 excludes several name fragments and requires mobo_expansion_slot and
        // base_clock above 0. It then picks a model tier: subcategory 0 walks the first list, and
        // any other value walks the second.
        if (part_id == 24) {
            // Only clears the shared field; this branch's getMinPrice calls pass part_id 24, so
            // they never append it.
            filterClause = "";
            whereString1 += partNameFilter("quadro", false);
            whereString1 += partNameFilter("firepro", false);
            whereString1 += partNameFilter("hawk", false);
            whereString1 += partNameFilter("r3 ", false);
            whereString1 += partNameFilter("docooler", false);
            whereString1 += partNameFilter("waterblock", false);
            whereString1 += partNameFilter("copper", false);

            whereString1 += " and mobo_expansion_slot > 0 ";


            whereString1 += " and base_clock > 0 ";

            if (order.equals("desc")) whereString1 += " and quantity > 10 and weight > 42";

            // Each tier uses a strict > against getMinPrice, which for this category also drops
            // the extra name fragment and rows where price equals price_diff. For example, result
            // 900 with tiers priced 1600, 1100 and 800 picks the third.
            if (subcategory == 0) {
                if (result > getMinPrice("partName like '%4090%'" + "", part_id) && getMinPrice("partName like '%4090%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("4090", true);
                } else if (result > getMinPrice("partName like '%4080%'" + "", part_id) && getMinPrice("partName like '%4080%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("4080", true);
                } else if (result > getMinPrice("partName like '%4070 ti%'" + "", part_id) && getMinPrice("partName like '%4070 ti%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("4070 ti", true);
                } else if (result > getMinPrice("partName like '%RTX 3090 ti%'" + "", part_id) && getMinPrice("partName like '%RTX 3090 ti%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("rtx 3090 ti", true);
                } else if (result > getMinPrice("partName like '%RTX 3090%'" + "", part_id) && getMinPrice("partName like '%RTX 3090%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("rtx 3090", true);
                } else if (result > getMinPrice("partName like '%4070%'" + "", part_id) && getMinPrice("partName like '%4070%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("4070", true);
                } else if (result > getMinPrice("partName like '%RTX 3080 TI%'" + "", part_id) && getMinPrice("partName like '%RTX 3080 TI%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("rtx 3080 TI", true);
                } else if (result > getMinPrice("partName like '%RTX 3080%'" + "", part_id) && getMinPrice("partName like '%RTX 3080%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("rtx 3080", true);
                } else if (result > getMinPrice("partName like '%4060%'" + "", part_id) && getMinPrice("partName like '%4060%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("4060", true);
                } else if (result > getMinPrice("partName like '%RTX 3070 TI%'" + "", part_id) && getMinPrice("partName like '%RTX 3070 TI%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("rtx 3070 TI", true);
                } else if (result > getMinPrice("partName like '%RTX 3070%'" + "", part_id) && getMinPrice("partName like '%RTX 3070%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("rtx 3070", true);
                } else if (result > getMinPrice("partName like '%RTX 3060 TI%'" + "", part_id) && getMinPrice("partName like '%RTX 3060 TI%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("rtx 3060 TI", true);
                } else if (result > getMinPrice("partName like '%RTX 3060%'" + "", part_id) && getMinPrice("partName like '%RTX 3060%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("rtx 3060", true);
                } else if (result > getMinPrice("partName like '%RTX 2080%'" + "", part_id) && getMinPrice("partName like '%rtx 2080%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("rtx 2080", true);
                } else if (result > getMinPrice("partName like '%RTX 2070%'" + "", part_id) && getMinPrice("partName like '%rtx 2070%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("rtx 2070", true);
                } else if (result > getMinPrice("partName like '%RTX 2060%'" + "", part_id) && getMinPrice("partName like '%rtx 2060%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("rtx 2060", true);
                } else if (result > getMinPrice("partName like '%gtx 1660 ti%'" + "", part_id) && getMinPrice("partName like '%gtx 1660 ti%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("gtx 1660 ti", true);
                } else if (result > getMinPrice("partName like '%gtx 1660 super%'" + "", part_id) && getMinPrice("partName like '%gtx 1660 super%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("gtx 1660 super", true);
                } else if (result > getMinPrice("partName like '%gtx 1650%'" + "", part_id) && getMinPrice("partName like '%gtx 1650%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("gtx 1650", true);
                } else if (result > getMinPrice("partName like '%gtx 10%'" + "", part_id) && getMinPrice("partName like '%gtx 10%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("gtx 10", true);
                } else {
                    // When no tier fits, the search falls back to the broad name family of this
                    // list, and the later price bound still applies.
                    whereString1 += partNameFilter("geforce", true);
                }

            } else {

                // The second list is checked top-down in the same way. A shorter pattern tested
                // later can also match names of an earlier, longer one, so the longer patterns
                // must stay first.
                if (result > getMinPrice("partName like '%7900 xtx%'" + "", part_id) && getMinPrice("partName like '%7900 xtx%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("7900 xtx", true);
                } else if (result > getMinPrice("partName like '%7900 xt%'" + "", part_id) && getMinPrice("partName like '%7900 xt%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("7900 xt", true);
                } else if (result > getMinPrice("partName like '%7800 xt%'" + "", part_id) && getMinPrice("partName like '%7800 xt%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("7800 xt", true);
                } else if (result > getMinPrice("partName like '%7700 xt%'" + "", part_id) && getMinPrice("partName like '%7700 xt%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("7700 xt", true);
                } else if (result > getMinPrice("partName like '%7600 xt%'" + "", part_id) && getMinPrice("partName like '%7600 xt%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("7600 xt", true);
                } else if (result > getMinPrice("partName like '%6950%'" + "", part_id) && getMinPrice("partName like '%6950%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("6950", true);
                } else if (result > getMinPrice("partName like '%6900 XT%'" + "", part_id) && getMinPrice("partName like '%6900 XT%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("6900 XT", true);
                } else if (result > getMinPrice("partName like '%6800 XT%'" + "", part_id) && getMinPrice("partName like '%6800 XT%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("6800 XT", true);
                } else if (result > getMinPrice("partName like '%RX 6800%'" + "", part_id) && getMinPrice("partName like '%RX 6800%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("RX 6800", true);
                } else if (result > getMinPrice("partName like '%6750%'" + "", part_id) && getMinPrice("partName like '%6750%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("6750", true);
                } else if (result > getMinPrice("partName like '%6700 XT%'" + "", part_id) && getMinPrice("partName like '%6700 XT%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("6700 XT", true);
                } else if (result > getMinPrice("partName like '%6650%'" + "", part_id) && getMinPrice("partName like '%6650%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("6650", true);
                } else if (result > getMinPrice("partName like '%6600 xt%'" + "", part_id) && getMinPrice("partName like '%6600 xt%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("6600 xt", true);
                } else if (result > getMinPrice("partName like '%6600%'" + "", part_id) && getMinPrice("partName like '%6600%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("6600", true);
                } else if (result > getMinPrice("partName like '%6500%'" + "", part_id) && getMinPrice("partName like '%6500%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("6500", true);
                } else if (result > getMinPrice("partName like '%5700 XT%'" + "", part_id) && getMinPrice("partName like '%5700 XT%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("5700 XT", true);
                } else if (result > getMinPrice("partName like '%RX 5700%'" + "", part_id) && getMinPrice("partName like '%RX 5700%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("RX 5700", true);
                } else if (result > getMinPrice("partName like '%5600 XT%'" + "", part_id) && getMinPrice("partName like '%5600 XT%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("5600 XT", true);
                } else if (result > getMinPrice("partName like '%RX 5600%'" + "", part_id) && getMinPrice("partName like '%RX 5600%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("RX 5600", true);
                } else if (result > getMinPrice("partName like '%6400%'" + "", part_id) && getMinPrice("partName like '%6400%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("6400", true);
                } else if (result > getMinPrice("partName like '%5500 XT%'" + "", part_id) && getMinPrice("partName like '%5500 XT%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("5500 XT", true);
                } else if (result > getMinPrice("partName like '%RX 5500%'" + "", part_id) && getMinPrice("partName like '%RX 5500%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("RX 5500", true);
                } else if (result > getMinPrice("partName like '%5300 XT%'" + "", part_id) && getMinPrice("partName like '%5300 XT%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("5300 XT", true);
                } else if (result > getMinPrice("partName like '%RX 5300%'" + "", part_id) && getMinPrice("partName like '%RX 5300%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("RX 5300", true);
                } else if (result > getMinPrice("partName like '%RX 590%'" + "", part_id) && getMinPrice("partName like '%RX 590%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("RX 590", true);
                } else if (result > getMinPrice("partName like '%RX 580%'" + "", part_id) && getMinPrice("partName like '%RX 580%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("RX 580", true);
                } else if (result > getMinPrice("partName like '%RX 570%'" + "", part_id) && getMinPrice("partName like '%RX 570%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("RX 570", true);
                } else if (result > getMinPrice("partName like '%RX 560%'" + "", part_id) && getMinPrice("partName like '%RX 560%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("RX 560", true);
                } else if (result > getMinPrice("partName like '%RX 550%'" + "", part_id) && getMinPrice("partName like '%RX 550%'" + "", part_id) != 0) {
                    whereString1 += partNameFilter("RX 550", true);
                } else {
                    // Broad name fallback for the second list when no tier price is below result.
                    whereString1 += partNameFilter("radeon", true);
                }
            }


        }

        // Category 11 handles DDR4 requests. It picks a starting size and speed from the scaled
        // budget, then searches downward for a kit whose cheapest price is below result.
        if (part_id == 11) {

            if (order.equals("desc")) whereString1 += " and quantity > 20 and weight > 42";

            if (matchString.contains("DDR4")) {
                int startRamGB = 8;
                int startRamSpeed = 3200;

                // For example, result 150 with multiplier 1 falls in the 160 band and starts at
                // 16GB and 4000. With code 2 the bands become 56, 128, 152 and 240, so 150 starts
                // at 32GB and 4000.
                if (result <= 70 * currencyMultiplier) {
                    startRamGB = 8;
                    startRamSpeed = 3200;
                } else if (result <= 160 * currencyMultiplier) {
                    startRamGB = 16;
                    startRamSpeed = 4000;
                } else if (result <= 190 * currencyMultiplier) {
                    startRamGB = 32;
                    startRamSpeed = 4000;
                } else if (result <= 300 * currencyMultiplier) {
                    startRamGB = 32;
                    startRamSpeed = 5000;
                } else {
                    startRamGB = 64;
                    startRamSpeed = 5100;

                }

                // Walk down size and speed until an affordable kit exists; zeroing both counters ends the search
                for (int i = startRamGB; i >= 8; i = i / 2) {

                    Log.d("buttock", "new ram calc: " + "loop1 ");
                    // Speeds step down by 100 to 3000 for each size, and sizes halve down to 8.
                    // Starting from 16GB at 4000, that is 16GB at 4000 through 3000, then 8GB at
                    // 4000 through 3000, at most 22 attempts.
                    for (int j = startRamSpeed; j >= 3000; j = j - 100) {
                        Log.d("buttock", "searching ram calc: " + " " + i + " " + j + " " + result * currencyMultiplier);


                        // A match needs result strictly above the kit's cheapest price and the
                        // second lookup nonzero. The filters then require the size with a leading
                        // space and the speed in the name, and exclude 2400 and the doubled size:
                        // 16GB, 3600, no 2400, no 32gb.
                        if (result > getMinRamPrice("% " + i + "GB%", part_id, matchString, "%" + j + "%", "%" + (i * 2) + "gb%") && getMinRamPrice("% " + i + "GB%", part_id, matchString, "% " + j + "%", "%" + (i * 2) + "gb%") != 0) {
                            whereString1 += partNameFilter(" " + i + "GB", true);
                            whereString1 += partNameFilter("" + j, true);
                            whereString1 += partNameFilter("2400", false);
                            whereString1 += partNameFilter((i * 2) + "gb", false);

                            Log.d("buttock", "new ram calc: " + " " + i + " " + j + " " + result * currencyMultiplier);
                            // Zeroing both counters ends both loops: j then steps to -100, below
                            // 3000, and i halves to 0, below 8. Without any match, no size or
                            // speed filter is added.
                            i = 0;
                            j = 0;
                        }
                    }
                }

                // parameter is overwritten with "%%", so the caller's name pattern is not applied
                // to DDR4 searches.
                parameter = "%%";
            }
        }

        // The budget bound applies to every category; for category 17, result may by now be the
        // chosen model's price rather than the original budget.
        if (order.equals("desc")) {
            whereString1 += " and price <=  " + result;
        } else {
            whereString1 += " and price >=  " + result;
        }


        // Category 4 leaves out the matchString clause because its socket-or-name clause already
        // used the pattern.
        if (part_id == 4) {

            // brandArray becomes a comma list by stripping the brackets from Arrays.toString: {3,
            // 7} gives "3, 7" and brand not in (3, 7), while an empty array gives brand not in ().
            whereString1 += " and price <> 0 " +
                    "  and brand not in (" + Arrays.toString(brandArray).replaceAll("\\[(.*?)\\]", "$1") + ")" +
                    " and partName like '" + parameter + "'" +
                    " and subcategory_description like '" + brandsA + "'" +
                    " and subcategory_description not like '" + brandsB + "'" +
                    " and partName not like '" + excludeString1 + "'" +
                    " and partName not like '" + excludeString2 + "'";

        } else {

            // These patterns are inserted without quoteLiteral. like '%%' accepts every non-null
            // value, and not like '%%' rejects every one, so the exclusion patterns must fail for
            // the rows that are wanted.
            whereString1 += " and price <> 0 " +
                    "  and brand not in (" + Arrays.toString(brandArray).replaceAll("\\[(.*?)\\]", "$1") + ") " +
                    "and partName like  '" + matchString + "'" +
                    " and partName like '" + parameter + "'" +
                    " and subcategory_description like '" + brandsA + "'" +
                    " and subcategory_description not like '" + brandsB + "'" +
                    " and partName not like '" + excludeString1 + "'" +
                    " and partName not like '" + excludeString2 + "'";
        }
        // Price sorts in the caller's order, relevanceNo breaks ties in ascending order, and limit
        // 1 keeps the top row; for desc with result 200 that is the priciest match at or below
        // 200.
        String whereString = whereString1 + " order by price " + order + " , relevanceNo  limit 1";


        Log.d("butt", "auto build " + part_id + " " + whereString);

        return queryPart(new androidx.sqlite.db.SimpleSQLiteQuery(whereString));
    }

    /**
     * Builds the filtered part list query. socket decides which column is matched: known socket
     * names use the socket column, a value containing % or chip is matched against partName, and
     * anything else is matched against generation. Further clauses add raw SQL fragments, name
     * tokens, the price range, subcategory, brand and size aliases. The list is sorted by orderBy,
     * or by relevanceNo when orderBy is empty.
     */
    public io.reactivex.Single<List<PcPart>> getPartDataRaw(int category, String subcategoryDescription, String socket, String nameFilter, String socketSearch, String allowed, String excludeFilter, String order, String orderBy, int brand, int svcategory, String socketSearchCount, String socketSearchWider, int minPrice, int maxPrice) {

        String lowerSocket = socket.toLowerCase();
        String additional = "";
        // This socket test is case-insensitive, so "AM4" and "am4" both take the branch, while the
        // % and chip tests below are case-sensitive and run only when this one fails.
        if (lowerSocket.contains("am4") || lowerSocket.contains("1151") || lowerSocket.contains("1200") || lowerSocket.contains("1700")) {
            additional = "select * from pc_parts where category =  " + category + " and subcategory_description like '" + quoteLiteral(subcategoryDescription) + "' and `socket` like  '" + quoteLiteral(socket) + "' and partName like  '" + quoteLiteral(nameFilter) + "' and partDetails is not null ";
        } else if (socket.contains("%")) {
            additional = "select * from pc_parts where category =  " + category + " and subcategory_description like '" + quoteLiteral(subcategoryDescription) + "' and `partName` like  '" + quoteLiteral(socket) + "' and partName like  '" + quoteLiteral(nameFilter) + "' and partDetails is not null ";
        }  else if (socket.contains("chip")) {
            // The first five characters are dropped, so "chip B650" gives like '%B650%'. The value
            // "chip" alone, only four characters long, makes substring(5) throw
            // StringIndexOutOfBoundsException.
            additional = "select * from pc_parts where category =  " + category + " and subcategory_description like '" + quoteLiteral(subcategoryDescription) + "' and `partName` like  '%" + quoteLiteral(socket.substring(5)) + "%' and partName like  '" + quoteLiteral(nameFilter) + "' and partDetails is not null ";
        } else {
            // Fallback: socket is matched as a LIKE pattern against the generation column.
            additional = "select * from pc_parts where category =  " + category + " and subcategory_description like '" + quoteLiteral(subcategoryDescription) + "' and `generation` like  '" + quoteLiteral(socket) + "' and partName like  '" + quoteLiteral(nameFilter) + "' and partDetails is not null ";
        }

        // socketSearchCount and socketSearchWider are appended as raw SQL without quoting, so each
        // must begin with a space and and; an empty string skips it.
        if (!socketSearchCount.equals("")) {
            additional += socketSearchCount;
        }

        if (!socketSearchWider.equals("")) {
            additional += socketSearchWider;
        }

        // A maxPrice of 0 or below means no upper bound, while minPrice always applies, so 0 gives
        // price >= 0.
        if (maxPrice > 0) {
            additional += " and price <= " + maxPrice;
        }

        additional += " and price >= " + minPrice;

        // % signs are removed and the rest is split on whitespace, and each token must appear
        // somewhere in the name; "%rtx 3060%" gives '%rtx%' and '%3060%'. An empty socketSearch
        // yields one empty token and therefore the clause like '%%'.
        String[] parts = socketSearch.replace("%", "").split("\\s+");

        for (String part : parts) {
            additional += " and partName like '%" + quoteLiteral(part) + "%'";
            Log.d("butt", "getPartDataRaw: " + part);
        }

        // A value of 0 for svcategory or for brand means no filter on that column.
        if (svcategory != 0) {
            additional += " and subcategory = " + svcategory;
        }

        if (brand != 0) {
            additional += " and brand = " + brand;
        }

        // allowed is a required name fragment, not an exclusion.
        if (!allowed.equals("")) {

            if (category == 19) {
                // Category 19 lets " 500W" also accept " 520W" and " 600W" also accept " 620W",
                // with the leading space part of the match; any other value takes the general
                // clause.
                if (allowed.equals(" 500W")) {
                    additional += " and (partName like '%" + allowed + "%'";
                    additional += " or partName like '% 520W%')";
                } else if (allowed.equals(" 600W")) {
                    additional += " and (partName like '%" + allowed + "%'";
                    additional += " or partName like '% 620W%')";
                } else {
                    additional += " and partName like '%" + quoteLiteral(allowed) + "%'";
                }
            } else {
                additional += " and partName like '%" + quoteLiteral(allowed) + "%'";
            }

        }

        // Despite its name, excludeFilter also adds a required match; no branch here produces a
        // not like clause.
        if (!excludeFilter.equals("")) {
            if (category == 19) {
                if (!excludeFilter.equals("")) {
                    // For category 19 the value gains a "+ " prefix, so it can never equal the
                    // size strings below and always takes the general clause; "80" becomes like
                    // '%+ 80%'.
                    excludeFilter = "+ " + excludeFilter;

                }
            }
            // Size aliases widen a capacity to neighbouring sizes. 120GB also accepts 128GB, and
            // 250GB accepts 240, 256, 360 and 320GB. 480GB accepts 400GB, 500GB accepts 520, 512
            // and 750GB, and 1TB accepts 960GB.
            if (excludeFilter.equals("120GB")) {
                additional += " and (partName like '%" + excludeFilter + "%'";
                additional += " or partName like '%128GB%')";
            } else if (excludeFilter.equals("250GB")) {
                additional += " and (partName like '%" + excludeFilter + "%'";
                additional += " or partName like '%240GB%'";
                additional += " or partName like '%256GB%'";
                additional += " or partName like '%360GB%'";
                additional += " or partName like '%320GB%')";
            } else if (excludeFilter.equals("480GB")) {
                additional += " and (partName like '%" + excludeFilter + "%'";
                additional += " or partName like '%400GB%')";
            } else if (excludeFilter.equals("500GB")) {
                additional += " and (partName like '%" + excludeFilter + "%'";
                additional += " or partName like '%520GB%'";
                additional += " or partName like '%512GB%'";
                additional += " or partName like '%750GB%')";
            } else if (excludeFilter.equals("1TB")) {
                additional += " and (partName like '%" + excludeFilter + "%'";
                additional += " or partName like '%960GB%')";
            } else {
                additional += " and partName like '%" + quoteLiteral(excludeFilter) + "%'";
            }

        }


        // price == 0 evaluates to 0 or 1, so as the first sort key it puts zero-priced parts last
        // before orderBy sorts in the given order; orderBy and order are inserted unquoted.
        if (!orderBy.equals("")) {
            additional += " order by  price == 0," + orderBy + " " + order;
        } else {
            // Without orderBy, the list is sorted by relevanceNo ascending only, so starred parts,
            // which have relevanceNo 0, come before parts with higher values.
            additional += " order by relevanceNo ";
        }

        Log.d("butt", "getPartDataRaw: " + additional);

        // The query text is fixed at this call and handed to queryParts, whose Single the caller
        // receives.
        return queryParts(new androidx.sqlite.db.SimpleSQLiteQuery(additional));
    }

    /**
     * saveBuildWithParts blocks on this Single to read the stored build's ramId.
     */
    public abstract io.reactivex.Single<List<ElmeZaWithDetails>> loadBuilds(int buildId);

    public abstract io.reactivex.Single<List<ElmeZaWithDetails>> loadDraftBuilds();

    // Storage exclusion clause, also reused by getMinPrice for category 6
    private String filterClause;



    /**
     * Builds one name clause. The filter is not escaped, so % or _ inside it act as LIKE wildcards
     * and a quote mark would end the literal; ("itx", false) gives " and partName not like
     * '%itx%'".
     */
    private String partNameFilter(String filter, boolean contains) {
        if (contains) return " and partName like '%" + filter + "%'";
        else return " and partName not like '%" + filter + "%'";
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted literal, turning it's into
     * it''s; LIKE wildcards pass through, so callers' % patterns keep working.
     */
    private String quoteLiteral(String value) {
        return value.replace("'", "''");
    }

    /**
     * Used by the category 6 rule for 500gb parts as weightQuantityFilter(3, 1), which gives " and
     * weight > 3 and quantity > 1".
     */
    private String weightQuantityFilter(int weight, int quantity) {
        return " and weight > " + weight + " and quantity > " + quantity;
    }

}
