package app.model;

import android.util.Log;

import java.util.List;

import reactive.DataStream;
import reactive.Task;
import repository.PcBuildRepository;
import sqlite.RawSqlQuery;

/**
 * Repository that hands build work to ElmeZaDao and part inserts to PcPartDao, wrapping the
 * writes in Task so they run when the task is subscribed.
 */
public class ElmeZaDaoImpl implements PcBuildRepository {
	private final PcPartDao detailDao;
	private final ElmeZaDao dao;

	public ElmeZaDaoImpl(ElmeZaDao dao, PcPartDao detailDao) {
		this.dao = dao;
		this.detailDao = detailDao;
	}

	@Override
	public DataStream<List<ElmeZaWithDetails>> queryBuilds(int country, String keyword) {
		return dao.searchBuilds(country, keyword);
	}

	@Override
	public Task insertBuild(int countryId) {
		// Deferred: nothing is deleted until the returned Task runs.
		return Task.fromAction(() -> runSyncBuild(countryId));
	}

	private void runSyncBuild(int countryId) {
		dao.syncBuild(countryId);
	}

	@Override
	public Task clearDrafts() {
		return Task.fromAction(this::runClearDrafts);
	}

	private void runClearDrafts() {
		dao.clearDrafts();
	}

	@Override
	public Task replaceDetails(List<ElmeZaWithDetails> partsData, int quantity) {
		// The int argument is passed through as the country filter for the part resync that
		// follows the inserts.
		return Task.fromAction(() -> runSyncDetails(partsData, quantity));
	}

	private void runSyncDetails(List<ElmeZaWithDetails> partsData, int quantity) {
		dao.syncDetails(partsData, quantity);
	}

	/**
	 * Runs synchronously on the caller's thread, unlike the Task-returning methods.
	 */
	@Override
	public long[] insertAll(List<PcPart> parts) {
		Log.i("butt", "insertAll: masukk");
		return detailDao.insertParts(parts);
	}

	@Override
	public Task deleteBuild(int price) {
		// Despite the parameter name, the value is used as the country filter in syncPartDetails.
		return Task.fromAction(() -> runSyncPartDetails(price));
	}

	private void runSyncPartDetails(int price) {
		dao.syncPartDetails(price);
	}

	@Override
	public void execSQL(String queryString) {
		// The string is run as raw SQL with no argument binding.
		dao.execQuery(new RawSqlQuery(queryString));
	}
}
