/*
 * Builds ElevationOverlay in a dark and a light Material Components theme. In the dark theme the
 * background color must get lighter as elevation grows while keeping its alpha, and a color other
 * than the background must pass through unchanged. In the light theme the result must be the same
 * color at any elevation.
 */
package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.view.ContextThemeWrapper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ElevationOverlayTest {

    /**
     * The overlay reads its attributes from the context, so wrapping the application in the given
     * style decides which theme it sees.
     */
    private static Context themed(int theme) {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), theme);
    }

    @Test
    public void darkThemeLightensItsBackgroundWithElevation() {
        Context context = themed(com.google.android.material.R.style.Theme_MaterialComponents);
        ElevationOverlay overlay = new ElevationOverlay(context);
        // The theme's colorBackground, with 0 as fallback, is the color the overlay must start
        // from.
        int background = com.google.android.material.color.MaterialColors.getColor(context, android.R.attr.colorBackground, 0);

        assertTrue(overlay.isEnabled());
        assertEquals(background, overlay.compositeSurfaceOverlay(0f));
        // Eight density-independent pixels are converted to pixels with the display density before
        // they are passed in.
        int raised = overlay.compositeSurfaceOverlay(8f * context.getResources().getDisplayMetrics().density);
        assertNotEquals(background, raised);
        // A larger red channel in the raised color shows that the overlay lightens the background
        // rather than darkening it.
        assertTrue(Color.red(raised) > Color.red(background));
        assertEquals(Color.alpha(background), Color.alpha(raised));
        // Only the theme background is overlaid.
        assertEquals(Color.RED, overlay.compositeOverlayIfNeeded(Color.RED, 8f));
    }

    @Test
    public void lightThemeHasNoOverlay() {
        // Under the light theme, elevation 0 and elevation 24 must give the same color.
        ElevationOverlay overlay = new ElevationOverlay(themed(com.google.android.material.R.style.Theme_MaterialComponents_Light));
        int background = overlay.compositeSurfaceOverlay(0f);
        assertEquals(background, overlay.compositeSurfaceOverlay(24f));
    }
}
