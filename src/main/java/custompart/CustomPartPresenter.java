package custompart;

import android.util.Log;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.model.PartDao;
import app.model.PcPart;

/**
 * Stores a custom part in a build off the main thread, then tells the view. A detailId of 0 adds
 * a new row; any other id updates that row.
 */
public class CustomPartPresenter {
    private final PartDao dao;

    private CustomPartView view;

    public CustomPartPresenter(PartDao dao) {
        this.dao = dao;
    }

    public void attachView(CustomPartView view) {
        this.view = view;
    }

    public void savePart(PcPart part, int detailId, int elmeZaId) {
        // The view is read on the main thread when the write ends, so it must be attached by then.
        // A failure is only logged, and onPartSaved does not follow.
        Completable.fromAction(() -> dao.addPartToBuild(part, detailId, elmeZaId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> view.onPartSaved(),
                        t -> Log.d("butt", "savePart: " + t.getMessage()));
    }
}
