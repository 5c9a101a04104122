/*
 * Robolectric tests launch MainActivity and check its title and visible WebView, its options menu,
 * the generated page, and that a picture tap sets the matching wallpaper.
 */
package com.valrenor.girlfromgame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new test instance for each test method, so every test gets its own freshly
     * launched activity and WebView.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private final WebView webView = activity.findViewById(R.id.webview);

    @Test
    public void launchShowsWebViewAndTitle() {
        assertTrue(webView.isShown());
        assertEquals("Girl from Game", activity.getTitle());
    }

    @Test
    public void menuHoldsSettings() {
        RoboMenu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle());
    }

    @Test
    public void pageHoldsThe25Pictures() {
        // The shadow records the arguments of the last loadDataWithBaseURL call, and data is the
        // HTML string built in onCreate.
        String page = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        for (int i = 1; i <= 25; i++) {
            // The trailing space stops "src=im1" from also matching im10 to im19.
            assertTrue(page.contains("src=im" + i + " "));
        }
    }

    @Test
    public void tappingAPictureSetsItsWallpaper() {
        // Calls the client directly with the URL that tapping the third picture would produce,
        // skipping any real page load.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "file:///android_res/raw/wp3");
        WallpaperManager wallpaper = WallpaperManager.getInstance(activity);
        assertTrue(wallpaper.hasResourceWallpaper(R.raw.wp3));
        // The negative check on wp2 shows that only the tapped picture's resource became the
        // wallpaper.
        assertFalse(wallpaper.hasResourceWallpaper(R.raw.wp2));
    }
}
