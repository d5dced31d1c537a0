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
	public Single<List<ElmeZaWithDetails>> queryBuilds(int country, String sort) {
		// The sort key is handed to the dao unchanged.
		return dao.searchBuilds(country, sort);
	}

	@Override
	public Completable deleteBuild(int buildId) {
		// Deferred: nothing is deleted until the returned Completable runs.
		return Completable.fromAction(() -> runDeleteBuild(buildId));
	}

	private void runDeleteBuild(int buildId) {
		dao.deleteBuild(buildId);
	}

	@Override
	public Completable clearDrafts() {
		// Same deferral as deleteBuild: drafts are cleared only when the returned Completable is
		// subscribed.
		return Completable.fromAction(this::runClearDrafts);
	}

	private void runClearDrafts() {
		dao.clearDrafts();
	}

	@Override
	public Completable restoreBuilds(List<ElmeZaWithDetails> builds, int country) {
		// The country also filters the part resync that follows the inserts.
		return Completable.fromAction(() -> runSyncDetails(builds, country));
	}

	private void runSyncDetails(List<ElmeZaWithDetails> builds, int country) {
		dao.syncDetails(builds, country);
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
	public Completable syncPartDetails(int country) {
		// Deferred like the other writes. start() chains this after insertAll, so the catalogue
		// rows are in place before their prices are copied.
		return Completable.fromAction(() -> runSyncPartDetails(country));
	}

	private void runSyncPartDetails(int country) {
		dao.syncPartDetails(country);
	}

	@Override
	public void execSQL(String queryString) {
		// The string is run as raw SQL with no argument binding.
		dao.execQuery(new SimpleSQLiteQuery(queryString));
	}
}
