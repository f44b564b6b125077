/*
 * Shows one lesson PDF from the app's assets as a vertical stack of page images, with the layout,
 * menu, action-bar colour, title and file all read from static fields that must be set before
 * open() starts the activity. onCreate applies those fields, restarts one shared one-minute timer
 * that raises the menu's ad flag, then renders every page into the pages container.
 * onCreateOptionsMenu inflates MENU_CHANGE, and onOptionsItemSelected handles the rate, more-apps
 * and up items. The timer is static, so each new viewer cancels the one started by the viewer
 * before it.
 */
package com.ellalor.archigenie.apprends_a_rediger;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.IOException;

/**
 * Lesson viewer. MainActivity styles it through the statics below, then opens it; it shows every
 * page of the asset SAMPLE_FILE under the title nomTitre.
 */
public class PDFViewActivity3_ extends PDFViewActivity {

    /** After this long in the viewer, the next lesson pick on the menu shows an interstitial. */
    private static final long AD_DELAY_MS = 60000;

    /**
     * Resource id of the options menu inflated in onCreateOptionsMenu; the tests use a menu with
     * two items, rate and more apps.
     */
    public static int MENU_CHANGE;
    /**
     * Parsed by Color.parseColor in onCreate, so it must be a colour string such as "#6900a6"; an
     * unparseable value throws there.
     */
    public static String Color_CHANGE;
    /**
     * Layout id passed to setContentView; it must contain a LinearLayout with id pages, or the
     * page loop has nowhere to add the images.
     */
    public static int Activity_CHANGE;
    public static int isActiveAds4 = 0;
    /**
     * Static so that a later viewer can reach and cancel the timer of an earlier one.
     */
    public static CountDownTimer mCountDownTimer;

    public static void open(Context context) {
        context.startActivity(new Intent(context, PDFViewActivity3_.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before findViewById(R.id.pages) below, which searches this layout.
        setContentView(Activity_CHANGE);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(Color_CHANGE)));
        actionBar.setTitle(nomTitre);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Ad pacing read by MainActivity.LoadFullAd: each opening counts one, and the timer, one
        // at a time, marks that the next pick is to show an interstitial.
        MainActivity.counter++;
        // Only the latest opening counts: a viewer opened 40 s after another cancels the first
        // timer, so the flag is set 60 s after the second opening, not 20 s after it.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // The interval equals the whole duration, so onTick does no useful work and only onFinish
        // matters.
        mCountDownTimer = new CountDownTimer(AD_DELAY_MS, AD_DELAY_MS) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // The tests show that once this is 2, the next lesson pick waits for an
                // interstitial before opening the viewer.
                MainActivity.isActiveAds2 = 2;
            }
        }.start();

        LinearLayout pages = findViewById(R.id.pages);
        // PdfBox-Android needs its resource loader set up with a context before a document is
        // loaded or rendered.
        PDFBoxResourceLoader.init(getApplicationContext());
        // The try-with-resources closes the document even when rendering a page throws.
        try (PDDocument document = PDDocument.load(getAssets().open(SAMPLE_FILE))) {
            PDFRenderer renderer = new PDFRenderer(document);
            // Adds one ImageView per page in page order; a document with no pages leaves the
            // container empty.
            for (int i = 0; i < document.getNumberOfPages(); i++) {
                ImageView page = new ImageView(this);
                // Keeps each page's aspect ratio when the image is scaled to the container width.
                page.setAdjustViewBounds(true);
                page.setImageBitmap(renderer.renderImage(i));
                pages.addView(page);
            }
        } catch (IOException e) {
            Log.e("PDF", "Cannot show " + SAMPLE_FILE, e);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MENU_CHANGE, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_rateapp:
                // Tries the store app's market: link first; if no activity handles it,
                // startActivity throws ActivityNotFoundException and the web store address is
                // opened instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;
            case R.id.menu_moreapp:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.play_more_apps))));
                return true;
            // The up arrow enabled in onCreate closes the viewer, returning to the activity below
            // it.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
