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
	Single<List<ElmeZaWithDetails>> queryBuilds(int country, String keyword);

	Completable insertBuild(int countryId);

	Completable clearDrafts();

	Completable replaceDetails(List<ElmeZaWithDetails> partsData, int quantity);

	long[] insertAll(List<PcPart> parts);

	Completable deleteBuild(int price);

	void execSQL(String queryString);
}
