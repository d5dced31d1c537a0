/*
 * Shows a web page for the URL passed in the starting intent's "url" extra, with JavaScript and
 * zoom turned on and a progress bar over it. Two callbacks share that bar: the chrome client moves
 * it to each load percentage, while the view client shows it when a page starts and hides it when
 * the page finishes. Links followed inside the page are loaded into the same view instead of
 * leaving the activity.
 */
package com.calnerix.pcbuilder;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

public class Webview extends AppCompatActivity {

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webview);

        String url = getIntent().getStringExtra("url");

        WebView webview = findViewById(R.id.webView);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setSupportZoom(true);
        webview.loadUrl(url);

        final ProgressBar progressBar = findViewById(R.id.progressBar);
        progressBar.setMax(100);
        // Starting at 1 of 100 shows a sliver of progress before the first progress callback
        // arrives.
        progressBar.setProgress(1);

        webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                progressBar.setProgress(newProgress);
            }
        });
        webview.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {

                progressBar.setVisibility(View.GONE);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // The progress value is not reset here, so on a later navigation the bar reappears
                // at its old value until the next progress callback.
                progressBar.setVisibility(View.VISIBLE);

            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps followed links inside this
                // WebView.
                view.loadUrl(url);
                return true;
            }
        });
    }
}
