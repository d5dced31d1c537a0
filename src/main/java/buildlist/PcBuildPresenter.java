package buildlist;

import android.util.Log;

import com.calnerix.pcbuilder.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.model.ElmeZaWithDetails;
import app.model.PcPart;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import repository.PcBuildRepository;

/**
 * Presenter of the saved-build list: loads the builds of one country in the chosen order, deletes,
 * backs up and restores them, and feeds the shipped catalogue into pc_parts on start. The work runs
 * on the io scheduler and the view hears back on the main thread.
 */
public class PcBuildPresenter {

    public interface BuildListView {
        void showBuilds(List<ElmeZaWithDetails> builds);

        void showMessage(int messageId);
    }

    private final PcBuildRepository repository;
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    private final Gson gson = new Gson();
    private BuildListView view;

    public PcBuildPresenter(PcBuildRepository repository) {
        this.repository = repository;
    }

    public void attachView(BuildListView view) {
        this.view = view;
    }

    /**
     * Clears leftover draft flags, puts the catalogue into pc_parts, copies its prices into the
     * saved builds of the country, then shows the builds. A failing step is logged and the builds
     * are shown as they are.
     */
    public void start(int country, String sort, InputStream catalogue) {
        // The steps run strictly in order, each only after the previous completes. An error skips
        // the remaining steps, and both outcomes end in loadBuilds.
        subscriptions.add(repository.clearDrafts()
                .andThen(Completable.fromAction(() -> repository.insertAll(readCatalogue(catalogue))))
                .andThen(repository.syncPartDetails(country))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> loadBuilds(country, sort), e -> {
                    Log.d("butt", "start: " + e);
                    // Even after a failure, the builds are still shown as stored.
                    loadBuilds(country, sort);
                }));
    }

    public void loadBuilds(int country, String sort) {
        // A query error is only logged, and the list on screen stays as it was.
        subscriptions.add(repository.queryBuilds(country, sort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(builds -> view.showBuilds(builds),
                        e -> Log.d("butt", "loadBuilds: " + e)));
    }

    public void deleteBuild(int buildId, int country, String sort) {
        subscriptions.add(repository.deleteBuild(buildId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> loadBuilds(country, sort),
                        e -> Log.d("butt", "deleteBuild: " + e)));
    }

    /**
     * Writes the builds of the country, with their parts, to the file as JSON.
     */
    public void backup(File file, int country) {
        // The backup always uses the "dateAsc" order, whatever the on-screen sort, so a restore
        // inserts the builds in that order.
        subscriptions.add(repository.queryBuilds(country, "dateAsc")
                .flatMapCompletable(builds -> Completable.fromAction(() -> {
                    // FileOutputStream without append replaces any earlier backup at this path.
                    try (Writer writer = new OutputStreamWriter(new FileOutputStream(file),
                            StandardCharsets.UTF_8)) {
                        gson.toJson(builds, writer);
                    }
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> view.showMessage(R.string.backup_done),
                        e -> view.showMessage(R.string.backup_failed)));
    }

    /**
     * Adds the builds of a backup file as new builds, refreshes their prices from the catalogue and
     * shows the list again.
     */
    public void restore(File file, int country, String sort) {
        // defer makes the file read and parse happen at subscription on the io thread. A read or
        // parse exception arrives as onError.
        subscriptions.add(Completable.defer(() -> {
            List<ElmeZaWithDetails> builds;
            try (Reader reader = new InputStreamReader(new FileInputStream(file),
                    StandardCharsets.UTF_8)) {
                builds = gson.fromJson(reader, new TypeToken<List<ElmeZaWithDetails>>() {
                }.getType());
            }
            return repository.restoreBuilds(builds, country);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    view.showMessage(R.string.restore_done);
                    loadBuilds(country, sort);
                }, e -> view.showMessage(R.string.backup_failed)));
    }

    public void stop() {
        // clear() cancels pending work so no callback reaches the view afterwards. Unlike
        // dispose(), it leaves the container able to take new subscriptions.
        subscriptions.clear();
    }

    private List<PcPart> readCatalogue(InputStream catalogue) throws Exception {
        // Closing the reader also closes the catalogue stream passed in.
        try (Reader reader = new InputStreamReader(catalogue, StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, new TypeToken<List<PcPart>>() {
            }.getType());
        }
    }
}
