package parts;

import android.view.View;

import app.model.PcPart;

import com.calnerix.pcbuilder.elmeza_parts.PartsActivity;
import com.calnerix.pcbuilder.elmeza_parts.PartsAdapter;

/**
 * Hands a tap on a row, or on its image, to the activity with the row's position.
 */
public class PartClickListener implements PartsAdapter.OnPartClickListener {
    private final PartsActivity activity;

    public PartClickListener(PartsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPartClick(View v, PcPart part, int position) {
        // The tapped view is passed on too, so the activity can tell a tap on the image from one
        // on the row.
        activity.onPartItemClicked(v, part, position);
    }
}
