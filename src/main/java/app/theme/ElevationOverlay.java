/*
 * Computes Material elevation overlays. From an elevation and the screen density it derives an
 * alpha, layers the surface color over a color at that alpha, and then adds a faint layer of the
 * overlay color. The theme constructor reads the enabled flag, the colors and the density once and
 * delegates to the direct constructor. Only a color equal to the background, ignoring alpha, is
 * changed, and only when overlays are enabled.
 */
package app.theme;

import android.content.Context;
import android.graphics.Color;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public class ElevationOverlay {
    /**
     * Math.round gives 5, so the overlay color is layered at alpha 5 of 255.
     */
    private static final int overlayAlpha = (int)Math.round(5.1000000000000005);
    private final boolean enabled;
    private final int backgroundColor;
    private final int surfaceColor;
    private final int overlayColor;
    private final float density;

    public ElevationOverlay(Context context) {
        // Delegates in the order enabled, surface, overlay, background, density; a theme without
        // these attributes yields false and 0.
        this(MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false), MaterialColors.getColor(context, R.attr.colorSurface, 0), MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0), MaterialColors.getColor(context, android.R.attr.colorBackground, 0), context.getResources().getDisplayMetrics().density);
    }

    private boolean isBackgroundColor(int color) {
        // The color is made opaque before the comparison, so only its alpha may differ from
        // backgroundColor.
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, 255) == this.backgroundColor;
    }

    // Alpha grows logarithmically with elevation relative to screen density, capped at 1.
    public float calculateOverlayAlpha(float elevation) {
        float density = this.density;
        // Zero or negative density or elevation gives 0. Example: density 2 and elevation 8 give
        // log1p(4) ≈ 1.609, times 4.5 plus 2 ≈ 9.24, divided by 100 ≈ 0.092.
        return !(density <= 0.0F) && !(elevation <= 0.0F) ? Math.min(((float)Math.log1p(elevation / density) * 4.5F + 2.0F) / 100.0F, 1.0F) : 0.0F;
    }

    public int blendOverlay(int color, float elevation) {
        float overlayAlpha = calculateOverlayAlpha(elevation);
        // The caller's alpha is kept aside because the layering works on an opaque copy; it is
        // restored on return.
        int alpha = Color.alpha(color);
        color = MaterialColors.layer(androidx.core.graphics.ColorUtils.setAlphaComponent(color, 255), this.surfaceColor, overlayAlpha);
        // The overlay color is added only when an overlay alpha was computed and an overlay color
        // is set.
        if (overlayAlpha > 0.0F && this.overlayColor != 0) {
            color = MaterialColors.layer(color, androidx.core.graphics.ColorUtils.setAlphaComponent(this.overlayColor, ElevationOverlay.overlayAlpha));
        }

        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }

    public int compositeOverlayIfNeeded(int color, float elevation) {
        // Returns the input unchanged unless overlays are enabled and the color matches the
        // background.
        return this.enabled && this.isBackgroundColor(color) ? this.blendOverlay(color, elevation) : color;
    }

    public int compositeSurfaceOverlay(float elevation) {
        return this.compositeOverlayIfNeeded(this.backgroundColor, elevation);
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public ElevationOverlay(boolean enabled, int surfaceColor, int overlayColor, int backgroundColor, float density) {
        this.enabled = enabled;
        this.surfaceColor = surfaceColor;
        this.overlayColor = overlayColor;
        this.backgroundColor = backgroundColor;
        this.density = density;
    }
}
