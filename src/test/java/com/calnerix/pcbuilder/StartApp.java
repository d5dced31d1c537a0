/*
 * Reads the package's launch intent, loads the named activity class and starts it through
 * Robolectric's full setup. It then polls the main looper until the build list has rows or the
 * empty message is visible. After that it draws the window's decor view into a bitmap, saves it as
 * a PNG and prints the visible texts by walking the view tree.
 */
package com.calnerix.pcbuilder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): launches the launcher activity under Robolectric as a phone would,
 * writes a screenshot to target/start-screen.png and prints the texts on screen. Run it with
 * -Dtest=StartApp; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry. The class is then loaded by
        // name, and asSubclass throws ClassCastException if it is not an Activity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its views exist and are attached.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Lets the start-up work (catalogue, price sync, list) finish and the screen lay out.
        RecyclerView builds = activity.findViewById(R.id.pc_build_list);
        View empty = activity.findViewById(R.id.tv_empty_message);
        // The loop runs at most 1000 rounds of 20 ms, about 20 seconds of sleep. Each round idles
        // the main looper so that results posted by background work get delivered, and the loop
        // stops as soon as either end state shows.
        for (int i = 0; i < 1000 && builds.getAdapter().getItemCount() == 0
                && empty.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more idle runs anything the last round posted, such as the layout that follows an
        // adapter change.
        shadowOf(Looper.getMainLooper()).idle();

        View decor = activity.getWindow().getDecorView();
        // The qualifiers give a 411 by 891 dp screen at xxhdpi, a density of 3, so the bitmap is
        // about 1233 by 2673 pixels, minus whatever the window does not cover.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream fails if the target
        // directory does not exist.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + launcher.getName() + "; screenshot: " + png.getAbsolutePath());
        System.out.println("Texts on screen:");
        printTexts(decor);
    }

    /**
     * Visits views depth-first in child order, and a view that is not VISIBLE hides its whole
     * subtree. A TextView with text prints that text, while any other view, including an empty
     * TextView, prints its content description in brackets if it has one.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println("  [" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
