/*
 * Starts the Webview activity with a "url" extra. Through Robolectric's WebView shadow it checks
 * that the URL last loaded into R.id.webView is exactly that string.
 */
package com.calnerix.pcbuilder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebviewTest {

    @Test
    public void loadsThePageNamedByTheUrlExtra() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Webview.class)
                .putExtra("url", "https://www.example.com/help");

        Webview activity = Robolectric.buildActivity(Webview.class, intent).setup().get();

        WebView webView = activity.findViewById(R.id.webView);
        // The shadow keeps only the most recent loadUrl, so a later load of another page in the
        // activity would fail this check.
        assertEquals("https://www.example.com/help", shadowOf(webView).getLastLoadedUrl());
    }
}
