/*
 * Builds the viewer directly under Robolectric, with its static fields set in setUp as
 * MainActivity would set them, and checks its menu actions and how it handles a missing file.
 * Every test starts from the same layout, menu, colour, title and file; the second test swaps only
 * the file.
 */
package com.ellalor.archigenie.apprends_a_rediger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.Menu;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PDFViewActivity3_Test {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        PDFViewActivity3_.MENU_CHANGE = R.menu.menu_search;
        PDFViewActivity3_.Color_CHANGE = "#6900a6";
        // activity_main supplies the pages container that onCreate fills and the second test
        // reads.
        PDFViewActivity3_.Activity_CHANGE = R.layout.activity_main;
        PDFViewActivity.nomTitre = "J'évite les équivoques ";
        PDFViewActivity.SAMPLE_FILE = "12.pdf";
    }

    @Test
    public void menuItemsOpenTheStoreAndUpClosesTheViewer() {
        PDFViewActivity3_ viewer = Robolectric.setupActivity(PDFViewActivity3_.class);
        Menu menu = new RoboMenu(app);
        viewer.onCreateOptionsMenu(menu);
        // menu_search inflates two items, rate and more apps.
        assertEquals(2, menu.size());

        viewer.onOptionsItemSelected(menu.findItem(R.id.menu_rateapp));
        // No activity check is enabled here, so the market: link starts directly with no fallback
        // to the web address.
        assertEquals("market://details?id=" + app.getPackageName(),
                shadowOf(app).getNextStartedActivity().getDataString());
        viewer.onOptionsItemSelected(menu.findItem(R.id.menu_moreapp));
        assertEquals(app.getString(R.string.play_more_apps),
                shadowOf(app).getNextStartedActivity().getDataString());
        shadowOf(viewer).clickMenuItem(android.R.id.home);
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void aMissingFileIsLoggedAndTheViewerStaysOpen() {
        // An asset name expected to be absent, so opening it throws and onCreate falls into its
        // catch.
        PDFViewActivity.SAMPLE_FILE = "36.pdf";

        ActivityController<PDFViewActivity3_> viewer = Robolectric.buildActivity(PDFViewActivity3_.class).setup();

        assertEquals(0, ((LinearLayout) viewer.get().findViewById(R.id.pages)).getChildCount());
        // Exactly one entry under the tag "PDF", the one written by the catch in onCreate.
        assertEquals(1, ShadowLog.getLogsForTag("PDF").size());
    }
}
