package app.build;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import app.model.ElmeZaWithDetails;

/**
 * View-side operations for listing builds, reporting errors and closing the screen.
 */
public interface BuildViewContext {

    void showBuildItems(List<ElmeZaWithDetails> mappedItems);

    void hideProgress();

    void onItemResult(int requestCode, int resultCode, Intent intent, ElmeZaWithDetails position);

    void finishView();

    void showError(int code, String message);

    void dismissDialog();

    Context getContext();

    void addItem(ElmeZaWithDetails buildItem);


    void removeItem(ElmeZaWithDetails changedItems);
}
