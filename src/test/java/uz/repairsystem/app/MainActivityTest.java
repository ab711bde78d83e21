/*
 * Checks under Robolectric that launching the package starts MainActivity with the main action,
 * that its content view is a WebView last loaded with the bundled index page, and that this asset
 * exists.
 */
package uz.repairsystem.app;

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
public class MainActivityTest
{
    @Test
    public void launcherStartsWebApp() throws Exception
    {
        // Taking the intent from the package manager tests the manifest's launcher entry rather
        // than a hand-built intent.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("uz.repairsystem.app");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals(Intent.ACTION_MAIN, activity.getIntent().getAction());
        // The cast assumes the whole content view is the WebView itself, not a layout containing
        // it.
        WebView webView = (WebView) shadowOf(activity).getContentView();
        assertEquals("file:///android_asset/public/index.html", shadowOf(webView).getLastLoadedUrl());
        // Opening the asset throws if it is not packaged, since the recorded URL only shows what
        // was requested.
        activity.getAssets().open("public/index.html").close();
    }
}
