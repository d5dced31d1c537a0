/*
 * Runs each part-picker query or write on the io scheduler, switches to the main thread and hands
 * the result to the attached PartsView; any failure is only logged, and the view gets no call.
 * Every subscription goes into one CompositeDisposable, so unsubscribe drops whatever is still
 * pending. The callbacks read the view field when a result arrives, so attachView has to run
 * before the first result comes back.
 */
package parts;

import android.util.Log;

import java.util.List;

import app.model.PartDao;
import app.model.PcIdName;
import app.model.PcPart;
import app.model.PcStringHolder;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the part picker: runs the catalogue queries of PartDao off the main thread and
 * hands each result to the view on the main thread.
 */
public class PartsDataHolder {
    /**
     * Every catalogue query and build write goes through this DAO; the presenter adds only
     * threading and the handoff to the view.
     */
    private final PartDao dao;
    /**
     * Null until attachView; each success callback uses whatever view is set at the moment the
     * result arrives.
     */
    private PartsView view;
    /**
     * Holds every pending load and write; clear() in unsubscribe disposes them but keeps the
     * container usable, so later loads can still be added.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    public PartsDataHolder(PartDao dao) {
        this.dao = dao;
    }

    public void attachView(PartsView view) {
        this.view = view;
    }

    /**
     * The socket pattern selects the socket, name or generation clause and the generation pattern
     * goes to subcategory_description; sortDirection and sortField end up in the order clause.
     */
    public void loadParts(int category, String socket, String generation, String sortDirection, String sortField,
                          String search, String attributeFilter, String extraFilter, String namePattern, int brand,
                          int subcategory, String compatFilter, String sqlFilter, int minPrice, int maxPrice) {
        // The DAO takes generation before socket and namePattern before search, unlike this
        // method's own order, so keep the two lists in step when changing either.
        subscriptions.add(dao.getPartDataRaw(category, generation, socket, namePattern, search, attributeFilter,
                extraFilter, sortDirection, sortField, brand, subcategory, compatFilter, sqlFilter, minPrice, maxPrice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<PcPart>>() {
                    @Override
                    public void onSuccess(List<PcPart> parts) {
                        // The list is passed on as the query returned it; an empty result still
                        // reaches the view.
                        view.updateParts(parts);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the view keeps what it already shows, since nothing is sent to
                        // it.
                        Log.d("butt", "loadParts onError: " + e.getMessage());
                    }
                }));
    }

    public void loadBrands(int category) {
        // Brands that have parts in the given category, for the brand filter.
        subscriptions.add(dao.getBrandsForCategory(category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<PcIdName>>() {
                    @Override
                    public void onSuccess(List<PcIdName> brands) {
                        view.updateBrands(brands);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("butt", "loadBrands onError: " + e.getMessage());
                    }
                }));
    }

    /**
     * The sockets that the processors of one brand use.
     */
    public void loadCompatibility(int brand) {
        // The resulting sockets go to updateCompatibility as PcStringHolder rows.
        subscriptions.add(dao.loadSocketTypes(brand)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<PcStringHolder>>() {
                    @Override
                    public void onSuccess(List<PcStringHolder> sockets) {
                        view.updateCompatibility(sockets);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("butt", "loadCompatibility onError: " + e.getMessage());
                    }
                }));
    }

    /**
     * The highest price of the category, converted with the currency rate, e.g. 800 at 1.5 gives
     * 1200.
     */
    public void loadMaxPrice(int category, Float currencyRate) {
        // currencyRate is unboxed only when the result arrives, so it must be non-null by then.
        subscriptions.add(dao.getMaxPrice(category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer maxPrice) {
                        // Math.round on the float product gives an int with halves rounded up,
                        // e.g. 799 at 1.5 is 1198.5 and is shown as 1199.
                        view.updateMaxPrice(Math.round(maxPrice * currencyRate));
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("butt", "loadMaxPrice onError: " + e.getMessage());
                    }
                }));
    }

    /**
     * Writes the part into the build (a new line when detailId is 0, else over that line) and then
     * hands it back to the view.
     */
    public void addPart(PcPart part, int detailId, int elmeZaId) {
        // fromAction defers the DAO write until subscription, so it runs on the io thread rather
        // than on the caller's.
        subscriptions.add(Completable.fromAction(() -> dao.addPartToBuild(part, detailId, elmeZaId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        // The view gets back the same part object it passed in, and only after the
                        // write has completed.
                        view.onPartSelected(part);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("butt", "addPart onError: " + e.getMessage());
                    }
                }));
    }

    public void setFavorite(PcPart part, boolean favorite) {
        subscriptions.add(Completable.fromAction(() -> dao.setFavorite(part, favorite))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        // No reload happens here; the view decides what to refresh after the
                        // favourite flag is stored.
                        view.notifyPartsChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("butt", "setFavorite onError: " + e.getMessage());
                    }
                }));
    }

    /**
     * Callbacks of disposed subscriptions are no longer delivered, so the view gets nothing after
     * this call.
     */
    public void unsubscribe() {
        subscriptions.clear();
    }
}
