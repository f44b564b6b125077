/*
 * Drives MainActivity under Robolectric and checks the launch screen, the settings and menu
 * actions, lesson picks, and the ad pacing shared with the viewer. Each pick is followed by
 * openViewer, which takes the next started intent and builds the viewer from it, so assertions see
 * what MainActivity set in the static fields. Tests move the main looper's virtual clock to fire
 * the viewer's 60 s timer and the posted ad callbacks.
 */
package com.ellalor.archigenie.apprends_a_rediger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity menu;

    @Before
    public void setUp() {
        // The ad counters and timer are static, so they are reset here so that openings and timers
        // from one test do not carry into the next.
        MainActivity.counter = 0;
        MainActivity.isActiveAds2 = 0;
        PDFViewActivity3_.mCountDownTimer = null;
        menu = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void launchIntentStartsTheLessonMenu() throws Exception {
        Activity screen = LaunchApp.launch();

        assertTrue(screen instanceof MainActivity);
        // Counts every Button under the content view, buttons nested in sub-layouts included.
        assertEquals(35, LaunchApp.buttonTexts(screen.findViewById(android.R.id.content)).size());
        assertEquals(View.VISIBLE, ((MainActivity) screen).getSupportActionBar().getCustomView()
                .findViewById(R.id.ivsetting).getVisibility());
        // Full ARGB value, alpha included, as read from the bar's ColorDrawable.
        assertEquals(0xff88c300, LaunchApp.barColour(screen));
    }

    @Test
    public void settingsIconOpensTheDeviceSettings() {
        menu.getSupportActionBar().getCustomView().findViewById(R.id.ivsetting).performClick();

        assertEquals(Settings.ACTION_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void menuItemsOpenTheStoreWithTheWebFallbackAndUpCloses() {
        String web = "http://play.google.com/store/apps/details?id=" + app.getPackageName();
        String more = app.getString(R.string.play_more_apps);
        // Only the web and more-apps addresses are made resolvable; the market: link is not, so
        // with the check below the rate item must fall back to the web address.
        for (String address : new String[] {web, more}) {
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(address)), new ResolveInfo());
        }
        // Makes startActivity throw ActivityNotFoundException for any intent nothing resolves, as
        // on a device without the store app.
        shadowOf(app).checkActivities(true);

        shadowOf(menu).clickMenuItem(R.id.menu_rateapp);
        assertEquals(web, shadowOf(app).getNextStartedActivity().getDataString());
        shadowOf(menu).clickMenuItem(R.id.menu_moreapp);
        assertEquals(more, shadowOf(app).getNextStartedActivity().getDataString());
        shadowOf(menu).clickMenuItem(android.R.id.home);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void pickingALessonOpensItsFileInTheViewer() {
        menu.findViewById(R.id.one_g).performClick();

        // The toast text has no trailing space, while the viewer title checked below ends with
        // one.
        assertEquals("Je construis des phrases simples", ShadowToast.getTextOfLatestToast());
        PDFViewActivity3_ viewer = openViewer();
        assertEquals("1.pdf", PDFViewActivity.SAMPLE_FILE);
        assertEquals("Je construis des phrases simples ", viewer.getSupportActionBar().getTitle());
        assertEquals(0xffa6001b, LaunchApp.barColour(viewer));
        LinearLayout pages = viewer.findViewById(R.id.pages);
        assertEquals(1, pages.getChildCount());
        // The first page of 1.pdf renders 400 px wide at the renderer's default scale.
        assertEquals(400, ((ImageView) pages.getChildAt(0)).getDrawable().getIntrinsicWidth());
    }

    @Test
    public void fifthOpeningComesAfterAnInterstitial() {
        // With this at 1 and four openings counted, the fifth pick is expected to go through an
        // interstitial and reset the counter and both flags to 0.
        PDFViewActivity3_.isActiveAds4 = 1;
        for (int i = 0; i < 4; i++) {
            menu.findViewById(R.id.deux).performClick();
            openViewer();
        }

        menu.findViewById(R.id.deux).performClick();
        // Nothing is started yet because the pick waits for the ad load, whose result is posted to
        // the main looper.
        assertNull(shadowOf(app).getNextStartedActivity());
        // Runs the posted load; the loaded ad is shown and closed, after which the viewer intent
        // is started.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, MainActivity.counter);
        assertEquals(0, MainActivity.isActiveAds2);
        assertEquals(0, PDFViewActivity3_.isActiveAds4);
        // No timer from the four earlier viewers may set the flag again once the interstitial has
        // reset it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(0, MainActivity.isActiveAds2);
        openViewer();
    }

    @Test
    public void onlyTheLatestViewerTimerSendsTheNextPickThroughAnAd() {
        menu.findViewById(R.id.trois).performClick();
        openViewer();
        // At 40 s the second opening cancels the first timer; 40 s later the second timer has 20 s
        // left, so the flag is still 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        menu.findViewById(R.id.trois).performClick();
        openViewer();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        assertEquals(0, MainActivity.isActiveAds2);

        // Reaches 60 s after the second opening, so its timer finishes and sets the flag to 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(2, MainActivity.isActiveAds2);
        menu.findViewById(R.id.trois).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        openViewer();
    }

    @Test
    public void aPickStillOpensTheLessonWhenTheInterstitialFailsToLoad() {
        // Forces the next pick down the interstitial path without waiting for a timer.
        MainActivity.isActiveAds2 = 2;
        menu.findViewById(R.id.quatre).performClick();
        // The stand-in reports a failed load for an ad without a unit id, as with no fill.
        menu.mInterstitialAd.setAdUnitId("");
        // Delivers the failed load; the pick is expected to open the viewer anyway.
        shadowOf(Looper.getMainLooper()).idle();

        openViewer();
    }

    @Test
    public void offlinePicksOpenTheViewerDirectly() {
        // Counter and flag both call for an ad, yet with no active network the viewer is expected
        // without idling the looper.
        MainActivity.counter = 10;
        MainActivity.isActiveAds2 = 2;
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);

        menu.findViewById(R.id.douze).performClick();

        openViewer();
    }

    /**
     * Asserts the next started intent targets the viewer, then builds the viewer from that intent
     * so it reads the statics the pick just set.
     */
    private PDFViewActivity3_ openViewer() {
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PDFViewActivity3_.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(PDFViewActivity3_.class, started).setup().get();
    }
}
