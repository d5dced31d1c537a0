/*
 * Turns view requests into gateway calls and reports results back through the attached BuildView.
 * Every running operation sits in one CompositeDisposable, so stop() or detach() cancels writes
 * and loads together. attachView must come before any result arrives, because the callbacks call
 * the view without a null check. After stop() the container is disposed, and RxJava disposes
 * anything added to it later at once, so later requests never report back; detach() only clears it
 * and leaves it usable.
 */
package elmeza;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.model.ElmeZaDetail;
import app.model.ElmeZaWithDetails;

/**
 * Runs writes on the Schedulers.io() scheduler and delivers results on
 * AndroidSchedulers.mainThread(), tracking the writes and the load in one container.
 */
public class BuildPresenterImpl implements BuildPresenter {
    private CompositeDisposable subscription = new CompositeDisposable();

    /**
     * Null until attachView; read on the main thread by every success callback.
     */
    private BuildView view;

    private BuildGateway gateway;

    public BuildPresenterImpl(BuildGateway gateway) {
        this.gateway = gateway;
    }

    @Override
    public void deleteBuild(int buildId) {
        subscription.add(
                gateway
                        .deleteBuild(buildId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableCompletableObserver() {
                            // A failed delete ends here with no call to the view, so the view
                            // hears nothing about it.
                            @Override
                            public void onError(Throwable t) {
                            }

                            @Override
                            public void onComplete() {
                                BuildPresenterImpl.this.view.onComplete();
                            }
                        }));
    }

    @Override
    public void stop() {
        // dispose() is skipped once isDisposed() reports true; detach() uses clear() instead.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    public void saveBuild(String buildName, List<ElmeZaDetail> details, int countryCode) {
        subscription.add(
                gateway
                        .saveBuild(buildName, details, countryCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableCompletableObserver() {
                            @Override
                            public void onError(Throwable t) {
                            }

                            @Override
                            public void onComplete() {
                                BuildPresenterImpl.this.view.onComplete();
                            }
                        }));
    }

    /**
     * clear() disposes the running operations but, unlike dispose(), leaves the container open, so
     * new requests after detach() still run and report back.
     */
    @Override
    public void detach() {
        subscription.clear();
    }

    @Override
    public void loadBuild(int buildId) {
        // The load is added to the container, so stop and detach end it with the writes.
        subscription.add(gateway
                .loadBuild(buildId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<ElmeZaWithDetails>>() {
                    @Override
                    public void onError(Throwable t) { }

                    @Override
                    public void onSuccess(List<ElmeZaWithDetails> elmeZaDetails) {
                        // Only the first record is shown, so for a list of three records element 0
                        // goes to showBuild; an empty list leaves the view untouched.
                        if (elmeZaDetails.size() != 0) {
                            BuildPresenterImpl.this.view.showBuild(elmeZaDetails.get(0));
                        }
                    }
                }));
    }

    @Override
    public void attachView(BuildView view) {
        this.view = view;
    }
}
