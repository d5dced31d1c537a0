package app.model;

import android.util.Log;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.Completable;
import repository.PcBuildRepository;
import androidx.sqlite.db.SimpleSQLiteQuery;

/**
 * Repository that hands build work to ElmeZaDao and part inserts to PartDao, wrapping the
 * writes in Completable so they run when the task is subscribed.
 */
public class PcBuildRepositoryImpl implements PcBuildRepository {
	private final PartDao partDao;
	private final ElmeZaDao dao;

	public PcBuildRepositoryImpl(ElmeZaDao dao, PartDao partDao) {
		this.dao = dao;
		this.partDao = partDao;
	}

	@Override
	public Single<List<ElmeZaWithDetails>> queryBuilds(int country, String keyword) {
		return dao.searchBuilds(country, keyword);
	}

	@Override
	public Completable insertBuild(int countryId) {
		// Deferred: nothing is deleted until the returned Completable runs.
		return Completable.fromAction(() -> runSyncBuild(countryId));
	}

	private void runSyncBuild(int countryId) {
		dao.syncBuild(countryId);
	}

	@Override
	public Completable clearDrafts() {
		return Completable.fromAction(this::runClearDrafts);
	}

	private void runClearDrafts() {
		dao.clearDrafts();
	}

	@Override
	public Completable replaceDetails(List<ElmeZaWithDetails> partsData, int quantity) {
		// The int argument is passed through as the country filter for the part resync that
		// follows the inserts.
		return Completable.fromAction(() -> runSyncDetails(partsData, quantity));
	}

	private void runSyncDetails(List<ElmeZaWithDetails> partsData, int quantity) {
		dao.syncDetails(partsData, quantity);
	}

	/**
	 * Runs synchronously on the caller's thread, unlike the Completable-returning methods.
	 */
	@Override
	public long[] insertAll(List<PcPart> parts) {
		Log.i("butt", "insertAll: masukk");
		return partDao.insertParts(parts);
	}

	@Override
	public Completable deleteBuild(int price) {
		// Despite the parameter name, the value is used as the country filter in syncPartDetails.
		return Completable.fromAction(() -> runSyncPartDetails(price));
	}

	private void runSyncPartDetails(int price) {
		dao.syncPartDetails(price);
	}

	@Override
	public void execSQL(String queryString) {
		// The string is run as raw SQL with no argument binding.
		dao.execQuery(new SimpleSQLiteQuery(queryString));
	}
}
