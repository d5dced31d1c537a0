/*
 * Groups the build-level operations that chain several single-table calls: deleting a build with
 * its details, blanking the draft flag, re-inserting saved builds, and refreshing detail rows from
 * the parts catalogue. The abstract methods are implemented by ElmeZaDaoImpl, and the concrete
 * ones only put them in order. syncDetails inserts builds and their details, then calls
 * syncPartDetails. That method copies part data onto one country's details and recomputes each
 * build's total. No concrete method here opens a transaction, so each inner call commits on its
 * own.
 */
package app.model;

import android.util.Log;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

import io.reactivex.Single;
import androidx.sqlite.db.SimpleSQLiteQuery;

public abstract class ElmeZaDao {

	public abstract Long insertBuild(ElmeZa build);

	public abstract void updateDetails(ElmeZaDetail... details);

	public abstract void insertDetails(ElmeZaDetail... details);

	public abstract int execQuery(SupportSQLiteQuery query);

	public abstract PcPart findPart(String partId);

	public abstract List<ElmeZaDetail> findDetails(int country);

	public abstract void deleteDetails(int elmeZaId);

	public abstract Single<List<ElmeZaWithDetails>> loadBuilds(int elmeZaId);

	public abstract Single<List<ElmeZaWithDetails>> searchBuilds(int countryId, String sort);

	public abstract void deleteBuildRows(int buildId);

	/**
	 * Details are deleted first, then the build row. Each call commits separately, so a failure in
	 * the second call leaves the build row without its details.
	 */
	public void deleteBuild(int buildId) {
		deleteDetails(buildId);
		deleteBuildRows(buildId);
	}

	public void clearDrafts() {
		// Blanks isDraft on every pc_build row whatever its country. The int from execQuery is
		// ignored, and an UPDATE returns no row, which makes it 0.
		execQuery(new SimpleSQLiteQuery("update pc_build set isDraft = ''"));
	}

	// Inserts each build with a fresh id, then its details linked to that id.
	public void syncDetails(List<ElmeZaWithDetails> builds, int country) {
		for (ElmeZaWithDetails entity : builds) {
			ElmeZa build = entity.build;
			// Sets the build id to 0 before insert; the row id used below is the one returned by
			// insertBuild.
			build.setBuildId(0);

			// insertBuild binds this 0 through nullif(?, 0). The id is therefore stored as NULL,
			// SQLite assigns the next row id, and that id comes back here.
			Long id = insertBuild(build);
			for (ElmeZaDetail detail : entity.details) {
				detail.setId(0);
				// Math.toIntExact throws ArithmeticException if the row id is outside the int
				// range. Each detail's id of 0 likewise becomes a fresh elmeZaDetailId.
				detail.setElmeZaId(Math.toIntExact(id));
				insertDetails(detail);
			}
		}
		// Runs once after every build is inserted, so the new details get their part data and
		// totals in the same pass.
		syncPartDetails(country);
	}

	// Copies the current part data into the build details of the given country and recalculates totals.
	public void syncPartDetails(int country) {
		// Copies each build's country onto all its detail rows, for every build and not only this
		// country. This must run first because findDetails selects on the detail's own country
		// column.
		execQuery(new SimpleSQLiteQuery(
				"UPDATE pc_build_dtl AS dst " +
						"    SET country=src.country " +
						"    FROM pc_build AS src " +
						"    WHERE dst.elmeZaId = src.elmeZaId ;"
		));

		// i counts only the details whose part was found. It feeds the log lines and has no effect
		// on the data.
		int i = 1;
		for (ElmeZaDetail elmeZaDetail : findDetails(country)) {
			PcPart pcPart = findPart(elmeZaDetail.getPartId());
			Log.d("butt", "syncBuildDetailData: " + pcPart);
			if (pcPart == null) {
				Log.d("butt", "syncBuildDetailData: masuk continue");
				continue;
			}
			Log.d("butt", "syncBuildDetailData: lewat kaga? " + i);
			i++;
			elmeZaDetail.setPartName(pcPart.getPartName());
			// brand receives the part's type string.
			elmeZaDetail.setBrand(pcPart.getPartType());
			elmeZaDetail.setRelevanceNo(pcPart.getRelevanceNo());
			elmeZaDetail.setCategoryId(pcPart.getCategory());
			elmeZaDetail.setCoreCount(pcPart.getCoreCount());
			elmeZaDetail.setCpuName(pcPart.getCpuName());
			elmeZaDetail.setPartType(pcPart.getPartType());
			elmeZaDetail.setModelName(pcPart.getModelName());
			elmeZaDetail.setListPrice(pcPart.getListPrice());
			elmeZaDetail.setThreadCount(pcPart.getThreadCount());
			elmeZaDetail.setSupportedSockets(pcPart.getSupportedSockets());
			elmeZaDetail.setSupportedFormFactors(pcPart.getSupportedFormFactors());
			elmeZaDetail.setStorageType(pcPart.getStorageType());
			elmeZaDetail.setFanSize(pcPart.getFanSize());
			elmeZaDetail.setSeries(pcPart.getSeries());
			elmeZaDetail.setTdp(pcPart.getTdp());
			elmeZaDetail.setCountry(country);
			elmeZaDetail.setWattage(pcPart.getWattage());
			elmeZaDetail.setSocket(pcPart.getSocket());
			elmeZaDetail.setMemorySlots(pcPart.getMemorySlots());
			elmeZaDetail.setChipset(pcPart.getChipset());
			elmeZaDetail.setFormFactor(pcPart.getFormFactor());
			elmeZaDetail.setCapacity(pcPart.getCapacity());
			elmeZaDetail.setMemorySpeed(pcPart.getMemorySpeed());
			elmeZaDetail.setMaxMemory(pcPart.getMaxMemory());
			elmeZaDetail.setGpuLength(pcPart.getGpuLength());
			elmeZaDetail.setPrice(pcPart.getPrice());
			elmeZaDetail.setWeight(pcPart.getWeight());
			elmeZaDetail.setMemoryType(pcPart.getMemoryType());
			elmeZaDetail.setColor(pcPart.getColor());
			elmeZaDetail.setImageUrl(pcPart.getImageUrl());
			elmeZaDetail.setCaseMaxGpuLength(pcPart.getCaseMaxGpuLength());
			elmeZaDetail.setCoolerHeight(pcPart.getCoolerHeight());
			elmeZaDetail.setProductUrl(pcPart.getProductUrl());
			elmeZaDetail.setDescription(pcPart.getDescription());
			elmeZaDetail.setRefreshRate(pcPart.getRefreshRate());
			elmeZaDetail.setStorageInterface(pcPart.getStorageInterface());
			elmeZaDetail.setCaseType(pcPart.getCaseType());
			elmeZaDetail.setCoolerType(pcPart.getCoolerType());
			elmeZaDetail.setEfficiencyRating(pcPart.getEfficiencyRating());
			elmeZaDetail.setModularity(pcPart.getModularity());
			elmeZaDetail.setPanelType(pcPart.getPanelType());
			elmeZaDetail.setResolution(pcPart.getResolution());
			elmeZaDetail.setGpuChipset(pcPart.getGpuChipset());
			elmeZaDetail.setArchitecture(pcPart.getArchitecture());
			elmeZaDetail.setVram(pcPart.getVram());
			elmeZaDetail.setBaseClock(pcPart.getBaseClock());
			elmeZaDetail.setBoostClock(pcPart.getBoostClock());
			elmeZaDetail.setCache(pcPart.getCache());
			elmeZaDetail.setRadiatorSize(pcPart.getRadiatorSize());
			elmeZaDetail.setPcieVersion(pcPart.getPcieVersion());
			elmeZaDetail.setCountry(country);

			// Only the fields the update adapter binds reach the row, such as price from
			// getListPrice and base_clock from getPrice. Setters whose field no adapter getter
			// reads change only this object.
			updateDetails(elmeZaDetail);
		}
		// Runs after the per-row updates, so price, partName and case_max_gpu_length end with the
		// pc_parts values for this country's rows.
		execQuery(
				new SimpleSQLiteQuery(
						"UPDATE pc_build_dtl AS dst " +
								"    SET price=src.price " +
								"       , partName = src.partName " +
								"       , case_max_gpu_length = src.case_max_gpu_length " +
								"    FROM pc_parts AS src " +
								"    WHERE dst.partId=src.partId and dst.country = "
								+ country + ";"
				)
		);

		// Each build of this country gets total_price set to the sum of its details' price.
		// Details of 100 and 250 give 350, and a build with no details gets NULL.
		execQuery(new SimpleSQLiteQuery("update pc_build set total_price = (select sum(price) " + "from pc_build_dtl where pc_build_dtl.elmeZaId = pc_build.elmeZaId) where country = " + country + ";"));
		// Parts listed in fav_parts get relevanceNo 0. This runs on every call, whatever the
		// country.
		execQuery(new SimpleSQLiteQuery("update pc_parts set relevanceNo = 0 where partId in (select partId from fav_parts);"));
	}
}
