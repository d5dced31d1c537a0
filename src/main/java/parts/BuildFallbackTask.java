package parts;

import android.view.View;

import app.model.PcPart;

import com.calnerix.pcbuilder.elmeza_parts.PartsActivity;
import com.calnerix.pcbuilder.elmeza_parts.PartsAdapter;

/**
 * Long press on a row. Like the editor's long press on its rows it does nothing; the adapter
 * still reports the press as handled, so no tap follows it.
 */
public class BuildFallbackTask implements PartsAdapter.OnPartLongClickListener {
    private final PartsActivity activity;

    public BuildFallbackTask(PartsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPartLongClick(View v, PcPart part, int position) {
    }
}
