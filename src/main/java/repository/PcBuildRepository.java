package repository;

import java.util.List;

import app.model.ElmeZaWithDetails;
import app.model.PcPart;
import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The build list's data: saved builds, their deletion, drafts, restore from a backup, and the
 * parts catalogue.
 */
public interface PcBuildRepository {
	Single<List<ElmeZaWithDetails>> queryBuilds(int country, String sort);

	Completable deleteBuild(int buildId);

	Completable clearDrafts();

	Completable restoreBuilds(List<ElmeZaWithDetails> builds, int country);

	/**
	 * This runs synchronously, unlike the Rx methods. The tests call it on the io scheduler
	 * because Room refuses the main thread.
	 */
	long[] insertAll(List<PcPart> parts);

	Completable syncPartDetails(int country);

	/**
	 * This runs raw SQL at once, with no Completable to schedule it.
	 */
	void execSQL(String queryString);
}
