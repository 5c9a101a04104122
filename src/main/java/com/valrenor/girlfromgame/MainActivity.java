/*
 * Shows a page of 25 pictures in a WebView, and tapping a picture sets a matching raw resource as
 * the device wallpaper. onCreate builds the HTML so that its links and images resolve against the
 * raw resource folder. The custom client catches each link tap, turns the URL's last segment into
 * a resource id and passes it to WallpaperManager.
 */
package com.valrenor.girlfromgame;

import android.app.Activity;
import android.app.WallpaperManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.io.IOException;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        WebView webView = (WebView) findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String name = Uri.parse(url).getLastPathSegment();
                try {
                    // getIdentifier looks the name up among raw resources and yields 0 when none
                    // matches.
                    WallpaperManager.getInstance(MainActivity.this).setResource(
                            getResources().getIdentifier(name, "raw", getPackageName()));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Returning true keeps the WebView on the picture page instead of navigating to
                // the link.
                return true;
            }
        });
        String html = "";
        // Builds links wp1 to wp25, each wrapping the full-width image im1 to im25 with the same
        // number.
        for (int i = 1; i <= 25; i++) {
            html += "<a href=wp" + i + "><img src=im" + i + " width=100%></a>";
        }
        // The base URL makes the relative href and src values resolve to raw resources.
        webView.loadDataWithBaseURL("file:///android_res/raw/", html, "text/html", null, null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
}
