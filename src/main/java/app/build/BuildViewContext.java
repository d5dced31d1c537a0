/*
 * Callbacks through which the presenter reaches the build screen: it passes loaded or changed
 * builds, compatibility notes and result data back, asks it to close, and obtains an Android
 * Context from it.
 */
package app.build;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import app.model.ElmeZaWithDetails;

public interface BuildViewContext {

    void onBuildSaved(List<ElmeZaWithDetails> builds);

    void finishWithResult();

    void onItemResult(int requestCode, int resultCode, Intent intent, ElmeZaWithDetails build);

    void clearFirstStartFlag();

    void showCompatibilityNote(int status, String note);

    void closeScreen();

    Context getContext();

    void onPartRemoved(ElmeZaWithDetails build);


    void onAutoBuildDone(ElmeZaWithDetails build);
}
