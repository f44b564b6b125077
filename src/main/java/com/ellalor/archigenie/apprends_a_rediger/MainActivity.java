/*
 * Shows a menu of writing lessons and, when one is picked, configures and launches
 * PDFViewActivity3_ to display the matching PDF, sometimes after a full-screen ad. onCreate builds
 * the screen from the static layout, action-bar and colour fields, loads a banner, and wires the
 * action-bar icon to the system settings. Clicker maps each clicked view id to a title, a PDF file
 * name and a theme colour, writes the colour, menu and layout into static fields of
 * PDFViewActivity3_, then hands off to LoadFullAd. LoadFullAd either opens the viewer at once or
 * loads an interstitial whose listener opens it. Static counters shared with PDFViewActivity3_
 * choose the path, while onStart and onResume keep requesting a fresh interstitial.
 */
package com.ellalor.archigenie.apprends_a_rediger;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Extends PDFViewActivity, from which it inherits nomTitre and SAMPLE_FILE; Clicker assigns both
 * without declaring them in this class.
 */
public class MainActivity extends PDFViewActivity {

    public static double lati, longi;
    /**
     * Static flag shared across screens; every lesson branch in Clicker sets it to false before
     * the viewer is launched.
     */
    public static Boolean isActive_menu = false;

    TextView currentDate, currentTime;
    ActionBar actionBar;
    Context context;
    /**
     * Replaced by a new InterstitialAd on every onStart, onResume and onAdClosed and on the ad
     * path of LoadFullAd. displayInterstitial shows whatever instance this field holds when it
     * runs, not necessarily the one whose listener called it.
     */
    InterstitialAd mInterstitialAd;
    private ImageView setting;
    private InterstitialAd interstitial;

    /**
     * Layout, custom action-bar view and colour that onCreate reads. Because they are public and
     * static, a value assigned before the activity is created changes the next instance built.
     */
    public static int MActivity_CHANGE = R.layout.activity_regles_essentielles;
    public static int customActionBar_CHANGE = R.layout.customactionbar;
    /**
     * Must be a string Color.parseColor accepts, such as "#RRGGBB"; any other text makes
     * parseColor throw IllegalArgumentException inside onCreate.
     */
    public static String Color_CHANGE = "#88c300";
    /**
     * Read by LoadFullAd: with a connection, a value above 3 sends the next lesson pick through
     * the ad path. This class only logs it in onCreate and resets it to 0 in onAdLoaded.
     */
    public static int counter = 0;
    public static int compteur2 = 0;
    /**
     * A value of exactly 2 forces the ad path in LoadFullAd whatever counter holds; onAdLoaded
     * sets it back to 0.
     */
    public static int isActiveAds2 = 0;
    /**
     * Set to 1 in onAdClosed once an interstitial has been dismissed.
     */
    public static int isActiveClick = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before findViewById(R.id.adView) below, which finds nothing until the layout is
        // set.
        setContentView(MActivity_CHANGE);

        // setDisplayOptions with a single flag clears every other display option, so home-as-up
        // and show-home are turned back on further down; DISPLAY_SHOW_CUSTOM makes the custom view
        // set next take the title area.
        getSupportActionBar().setDisplayOptions(
                ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(customActionBar_CHANGE);


        context = this;
        actionBar = getSupportActionBar();
        // parseColor turns the hex string, for example "#88c300", into an int with full alpha,
        // which the ColorDrawable paints behind the whole bar.
        final ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor(Color_CHANGE));
        actionBar.setBackgroundDrawable(colorDrawable);
        if (getSupportActionBar() != null) {
            // Home-as-up makes the bar's back arrow report android.R.id.home, which
            // onOptionsItemSelected handles by finishing this activity.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Logs the shared counter that LoadFullAd tests, so its value is visible each time this
        // screen is created.
        Log.d("TAG_Compteir3", String.valueOf(counter));

        // The banner gets its own request when the screen is created, separate from the
        // interstitial flow driven by LoadFullAd and the lifecycle methods.
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        adView.loadAd(adRequest);

        // ivsetting is part of the custom action-bar view rather than the activity layout, so it
        // is reached through getCustomView.
        setting = getSupportActionBar().getCustomView().findViewById(R.id.ivsetting);
        setting.setVisibility(View.VISIBLE);
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Settings.ACTION_SETTINGS opens the device's system Settings screen, not a screen
                // of this app.
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(intent);
            }
        });


    }

    /**
     * Static launcher that needs only a Context. Callers should pass an Activity context, since
     * the intent carries no FLAG_ACTIVITY_NEW_TASK.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }


    /**
     * Has the public void (View) shape that layout onClick attributes require and dispatches on
     * the clicked view's id. Each lesson branch clears isActive_menu and writes menu, colour and
     * layout into PDFViewActivity3_'s static fields. It then calls LoadFullAd and sets the title,
     * PDF name and toast. The static fields are written before LoadFullAd because its direct path
     * launches the viewer at once. An id with no matching case does nothing.
     */
    public void Clicker(View v) {


        switch (v.getId()) {
            // Same effect as the home item in onOptionsItemSelected, for a clicked view whose id
            // is android.R.id.home.
            case android.R.id.home:
                finish();
                break;


            // Colours come in groups: the _g ids use #a6001b, _noun ids #1b00a6 and _conseils ids
            // #00a623. The first three _pratique ids use #006da6; the later _pratique ids and
            // every plain number id use #6900a6.
            case R.id.one_g:
                try {


                    isActive_menu = false;
                    PDFViewActivity3_.MENU_CHANGE = R.menu.menu_search;
                    PDFViewActivity3_.Color_CHANGE = "#a6001b";
                    PDFViewActivity3_.Activity_CHANGE = R.layout.activity_main;

                    LoadFullAd();

                    // The title keeps a trailing space that the toast text below leaves out.
                    nomTitre = "Je construis des phrases simples ";
                    // nomTitre and SAMPLE_FILE are assigned after LoadFullAd. startActivity only
                    // queues the launch, so on the direct path they are already set when the
                    // viewer is created. On the ad path the viewer opens later still, from
                    // onAdClosed or onAdFailedToLoad.
                    SAMPLE_FILE = "1.pdf";
                    Toast.makeText(getApplicationContext(), "Je construis des phrases simples", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                break;


            // The _pratique ids map to 22.pdf through 32.pdf in order, one_pratique 22 up to
            // onze_pratique 32.
            case R.id.one_pratique:
                try {


                    isActive_menu = false;
                    PDFViewActivity3_.MENU_CHANGE = R.menu.menu_search;
                    PDFViewActivity3_.Color_CHANGE = "#006da6";
                    PDFViewActivity3_.Activity_CHANGE = R.layout.activity_main;

                    LoadFullAd();

                    nomTitre = "Je sais présenter une lettre ";
                    SAMPLE_FILE = "22.pdf";
                    Toast.makeText(getApplicationContext(), "Je sais présenter une lettre", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                break;


            // The three _conseils ids take the last files, one 33.pdf, deux 34.pdf and trois
            // 35.pdf.
            case R.id.one_conseils:
                try {


                    isActive_menu = false;
                    PDFViewActivity3_.MENU_CHANGE = R.menu.menu_search;
                    PDFViewActivity3_.Color_CHANGE = "#00a623";
                    PDFViewActivity3_.Activity_CHANGE = R.layout.activity_main;

                    LoadFullAd();

                    nomTitre = "Apprendre aux enfants à rédiger correctement ";
                    SAMPLE_FILE = "33.pdf";
                    Toast.makeText(getApplicationContext(), "Apprendre aux enfants à rédiger correctement", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                break;


            // The only _ph entry; it fills 3.pdf between deux_g at 2.pdf and the plain id one at
            // 4.pdf.
            case R.id.one_ph:
                try {


                    isActive_menu = false;
                    PDFViewActivity3_.MENU_CHANGE = R.menu.menu_search;
                    PDFViewActivity3_.Color_CHANGE = "#a60091";
                    PDFViewActivity3_.Activity_CHANGE = R.layout.activity_main;

                    LoadFullAd();

                    nomTitre = "Je classe mes idées, je présente bien mon travail ";
                    SAMPLE_FILE = "3.pdf";
                    Toast.makeText(getApplicationContext(), "Je classe mes idées, je présente bien mon travail", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                break;


            // The _noun ids map to 16.pdf through 21.pdf: one 16, deux 17, trois 18, quatre 19,
            // cinq 20, sex 21.
            case R.id.one_noun:
                try {


                    isActive_menu = false;
                    PDFViewActivity3_.MENU_CHANGE = R.menu.menu_search;
                    PDFViewActivity3_.Color_CHANGE = "#1b00a6";
                    PDFViewActivity3_.Activity_CHANGE = R.layout.activity_main;

                    LoadFullAd();

                    nomTitre = "Je décris une chose ";
                    SAMPLE_FILE = "16.pdf";
                    Toast.makeText(getApplicationContext(), "Je décris une chose", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                break;

            // Plain number ids map to consecutive files from 4.pdf: one 4, deux 5, trois 6, quatre
            // 7, cinq 8 and so on up to douze at 15.pdf.
            case R.id.one:
                try {


                    isActive_menu = false;
                    PDFViewActivity3_.MENU_CHANGE = R.menu.menu_search;
                    PDFViewActivity3_.Color_CHANGE = "#6900a6";
                    PDFViewActivity3_.Activity_CHANGE = R.layout.activity_main;

                    LoadFullAd();

                    nomTitre = "J'évite les répétitions ";
                    SAMPLE_FILE = "4.pdf";
                    Toast.makeText(getApplicationContext(), "J'évite les répétitions", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                break;


            // The two _g ids hold the first files, one_g at 1.pdf and deux_g at 2.pdf, both in
            // #a6001b.
            case R.id.deux_g:
                try {


                    isActive_menu = false;
                    PDFViewActivity3_.MENU_CHANGE = R.menu.menu_search;
                    PDFViewActivity3_.Color_CHANGE = "#a6001b";
                    PDFViewActivity3_.Activity_CHANGE = R.layout.activity_main;

                    LoadFullAd();

                    nomTitre = "J'apprends à bien ponctuer ";
                    SAMPLE_FILE = "2.pdf";
                    Toast.makeText(getApplicationContext(), "J'apprends à bien ponctuer", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                break;

            case R.id.deux_pratique:
                try {


                    isActive_menu = false;
                    PDFViewActivity3_.MENU_CHANGE = R.menu.menu_search;
                    PDFViewActivity3_.Color_CHANGE = "#006da6";
                    PDFViewActivity3_.Activity_CHANGE = R.layout.activity_main;

                    LoadFullAd();

                    nomTitre = "J'écris à mes parents, à mes amis ";
                    SAMPLE_FILE = "23.pdf";
                    Toast.makeText(getApplicationContext(), "J'écris à mes parents, à mes amis", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                break;


            case R.id.deux_conseils:
                try {


                    isActive_menu = false;
                    PDFViewActivity3_.MENU_CHANGE = R.menu.menu_search;
                    PDFViewActivity3_.Color_CHANGE = "#00a623";
                    PDFViewActivity3_.Activity_CHANGE = R.layout.activity_main;

                    LoadFullAd();

                    nomTitre = "Rédaction : code de correction ";
                    SAMPLE_FILE = "34.pdf";
                    Toast.makeText(getApplicationContext(), "Rédaction : code de correction", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                break;


            case R.id.deux_noun:
                try {


                    isActive_menu = false;
                    PDFViewActivity3_.MENU_CHANGE = R.menu.menu_search;
                    PDFViewActivity3_.Color_CHANGE = "#1b00a6";
                    PDFViewActivity3_.Activity_CHANGE = R.layout.activity_main;

                    LoadFullAd();

                    nomTitre = "Je décris un paysage ";
                    SAMPLE_FILE = "17.pdf";
                    Toast.makeText(getApplicationContext(), "Je décris un paysage", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }

                break;
            case R.id.deux:
                try {


                    isActive_menu = false;
                    PDFViewActivity3_.MENU_CHANGE = R.menu.menu_search;
                    PDFViewActivity3_.Color_CHANGE = "#6900a6";
                    PDFViewActivity3_.Activity_CHANGE = R.layout.activity_main;

                    LoadFullAd();

                    nomTitre = "J'évite les répétitions en employant des pronoms ";
                    SAMPLE_FILE = "5.pdf";
                    Toast.makeText(getApplicationContext(), "J'évite les répétitions en employant des pronoms", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                break;


            case R.id.trois_noun:
                try {


                    isActive_menu = false;
                    PDFViewActivity3_.MENU_CHANGE = R.menu.menu_search;
                    PDFViewActivity3_.Color_CHANGE = "#1b00a6";
                    PDFViewActivity3_.Activity_CHANGE = R.layout.activity_main;

                    LoadFullAd();

                    nomTitre = "J'ai observé un animal - portrait ";
                    SAMPLE_FILE = "18.pdf";
                    Toast.makeText(getApplicationContext(), "J'ai observé un animal - portrait", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                break;

            case R.id.trois_pratique:
                try {


                    isActive_menu = false;
                    PDFViewActivity3_.MENU_CHANGE = R.menu.menu_search;
                    PDFViewActivity3_.Color_CHANGE = "#006da6";
                    PDFViewActivity3_.Activity_CHANGE = R.layout.activity_main;

                    LoadFullAd();

                    nomTitre = "Je rédige une lettre d'affaires ";
                    SAMPLE_FILE = "24.pdf";
                    Toast.makeText(getApplicationContext(), "Je rédige une lettre d'affaires", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                break;


            case R.id.trois_conseils:
                try {


                    isActive_menu = false;
                    PDFViewActivity3_.MENU_CHANGE = R.menu.menu_search;
                    PDFViewActivity3_.Color_CHANGE = "#00a623";
                    PDFViewActivity3_.Activity_CHANGE = R.layout.activity_main;

                    LoadFullAd();

                    nomTitre = "Je dis, je ne dis pas ";
                    SAMPLE_FILE = "35.pdf";
                    Toast.makeText(getApplicationContext(), "Je dis, je ne dis pas", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                break;


            case R.id.trois:
                try {


                    isActive_menu = false;
                    PDFViewActivity3_.MENU_CHANGE = R.menu.menu_search;
                    PDFViewActivity3_.Color_CHANGE = "#6900a6";
                    PDFViewActivity3_.Activity_CHANGE = R.layout.activity_main;

                    LoadFullAd();

                    nomTitre = "J'emploie le mot propre ";
                    SAMPLE_FILE = "6.pdf";
                    Toast.makeText(getApplicationContext(), "J'emploie le mot propre", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                break;


            case R.id.quatre_noun:
                try {


                    isActive_menu = false;
                    PDFViewActivity3_.MENU_CHANGE = R.menu.menu_search;
                    PDFViewActivity3_.Color_CHANGE = "#1b00a6";
                    PDFViewActivity3_.Activity_CHANGE = R.layout.activity_main;

                    LoadFullAd();

                    nomTitre = "Faire un portrait ";
                    SAMPLE_FILE = "19.pdf";
                    Toast.makeText(getApplicationContext(), "Faire un portrait", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                break;

            // From this id on, the practical lessons switch from #006da6 to #6900a6.
            case R.id.quatre_pratique:
                try {


                    isActive_menu = false;
                    PDFViewActivity3_.MENU_CHANGE = R.menu.menu_search;
                    PDFViewActivity3_.Color_CHANGE = "#6900a6";
                    PDFViewActivity3_.Activity_CHANGE = R.layout.activity_main;

                    LoadFullAd();

                    nomTitre = "J'écris au Maire, au Préfet ";
                    SAMPLE_FILE = "25.pdf";
                    Toast.makeText(getApplicationContext(), "J'écris au Maire, au Préfet", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                break;


            case R.id.quatre:
                try {


                    isActive_menu = false;
                    PDFViewActivity3_.MENU_CHANGE = R.menu.menu_search;
                    PDFViewActivity3_.Color_CHANGE = "#6900a6";
                    PDFViewActivity3_.Activity_CHANGE = R.layout.activity_main;

                    LoadFullAd();

                    nomTitre = "Je n'écris pas de mots inutiles ";
                    SAMPLE_FILE = "7.pdf";
                    Toast.makeText(getApplicationContext(), "Je n'écris pas de mots inutiles", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                break;


            // sex_noun takes 21.pdf and cinq_noun further down takes 20.pdf. Case order in the
            // switch does not affect dispatch, so it does not follow the file numbers.
            case R.id.sex_noun:
                try {


                    isActive_menu = false;
                    PDFViewActivity3_.MENU_CHANGE = R.menu.menu_search;
                    PDFViewActivity3_.Color_CHANGE = "#1b00a6";
                    PDFViewActivity3_.Activity_CHANGE = R.layout.activity_main;

                    LoadFullAd();

                    nomTitre = "Je raconte un événement, une histoire ";
                    SAMPLE_FILE = "21.pdf";
                    Toast.makeText(getApplicationContext(), "Je raconte un événement, une histoire", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                break;
            case R.id.cinq_pratique:
                try {


                    isActive_menu = false;
                    PDFViewActivity3_.MENU_CHANGE = R.menu.menu_search;
                    PDFViewActivity3_.Color_CHANGE = "#6900a6";
                    PDFViewActivity3_.Activity_CHANGE = R.layout.activity_main;

                    LoadFullAd();

                    nomTitre = "Je remplis les formules des PTT ";
                    SAMPLE_FILE = "26.pdf";
                    Toast.makeText(getApplicationContext(), "Je remplis les formules des PTT", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                break;

            case R.id.sept_pratique:
                try {


                    isActive_menu = false;
                    PDFViewActivity3_.MENU_CHANGE = R.menu.menu_search;
                    PDFViewActivity3_.Color_CHANGE = "#6900a6";
                    PDFViewActivity3_.Activity_CHANGE = R.layout.activity_main;

                    LoadFullAd();

                    nomTitre = "Je rédige un compte-rendu ";
                    SAMPLE_FILE = "28.pdf";
                    Toast.makeText(getApplicationContext(), "Je rédige un compte-rendu", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                break;


            case R.id.six_pratique:
                try {


                    isActive_menu = false;
                    PDFViewActivity3_.MENU_CHANGE = R.menu.menu_search;
                    PDFViewActivity3_.Color_CHANGE = "#6900a6";
                    PDFViewActivity3_.Activity_CHANGE = R.layout.activity_main;

                    LoadFullAd();

                    nomTitre = "J'établis une déclaration, un rapport ";
                    SAMPLE_FILE = "27.pdf";
                    Toast.makeText(getApplicationContext(), "J'établis une déclaration, un rapport", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                break;


            case R.id.six:
                try {


                    isActive_menu = false;
                    PDFViewActivity3_.MENU_CHANGE = R.menu.menu_search;
                    PDFViewActivity3_.Color_CHANGE = "#6900a6";
                    PDFViewActivity3_.Activity_CHANGE = R.layout.activity_main;

                    LoadFullAd();

                    nomTitre = "Je fais concorder les temps ";
                    SAMPLE_FILE = "9.pdf";
                    Toast.makeText(getApplicationContext(), "Je fais concorder les temps", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                break;

            case R.id.sept:
                try {


                    isActive_menu = false;
                    PDFViewActivity3_.MENU_CHANGE = R.menu.menu_search;
                    PDFViewActivity3_.Color_CHANGE = "#6900a6";
                    PDFViewActivity3_.Activity_CHANGE = R.layout.activity_main;

                    LoadFullAd();

                    nomTitre = "Je supprime certains mots de liaison ";
                    SAMPLE_FILE = "10.pdf";
                    Toast.makeText(getApplicationContext(), "Je supprime certains mots de liaison", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                break;


            case R.id.huit_pratique:
                try {


                    isActive_menu = false;
                    PDFViewActivity3_.MENU_CHANGE = R.menu.menu_search;
                    PDFViewActivity3_.Color_CHANGE = "#6900a6";
                    PDFViewActivity3_.Activity_CHANGE = R.layout.activity_main;

                    LoadFullAd();

                    nomTitre = "J'établis un certificat, un reçu ";
                    SAMPLE_FILE = "29.pdf";
                    Toast.makeText(getApplicationContext(), "J'établis un certificat, un reçu", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                break;


            case R.id.huit:
                try {


                    isActive_menu = false;
                    PDFViewActivity3_.MENU_CHANGE = R.menu.menu_search;
                    PDFViewActivity3_.Color_CHANGE = "#6900a6";
                    PDFViewActivity3_.Activity_CHANGE = R.layout.activity_main;

                    LoadFullAd();

                    nomTitre = "Je supprime certaines propositions subordonnées ";
                    SAMPLE_FILE = "11.pdf";
                    Toast.makeText(getApplicationContext(), "Je supprime certaines propositions subordonnées", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                break;


            case R.id.neuf_pratique:
                try {


                    isActive_menu = false;
                    PDFViewActivity3_.MENU_CHANGE = R.menu.menu_search;
                    PDFViewActivity3_.Color_CHANGE = "#6900a6";
                    PDFViewActivity3_.Activity_CHANGE = R.layout.activity_main;

                    LoadFullAd();

                    nomTitre = "Chèques et mandats ";
                    SAMPLE_FILE = "30.pdf";
                    Toast.makeText(getApplicationContext(), "Chèques et mandats", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                break;


            case R.id.neuf:
                try {


                    isActive_menu = false;
                    PDFViewActivity3_.MENU_CHANGE = R.menu.menu_search;
                    PDFViewActivity3_.Color_CHANGE = "#6900a6";
                    PDFViewActivity3_.Activity_CHANGE = R.layout.activity_main;

                    LoadFullAd();

                    nomTitre = "J'évite les équivoques ";
                    SAMPLE_FILE = "12.pdf";
                    Toast.makeText(getApplicationContext(), "J'évite les équivoques", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                break;


            case R.id.dix_pratique:
                try {


                    isActive_menu = false;
                    PDFViewActivity3_.MENU_CHANGE = R.menu.menu_search;
                    PDFViewActivity3_.Color_CHANGE = "#6900a6";
                    PDFViewActivity3_.Activity_CHANGE = R.layout.activity_main;

                    LoadFullAd();

                    nomTitre = "Cartes de voeux, cartes de visites, petites annonces ";
                    SAMPLE_FILE = "31.pdf";
                    Toast.makeText(getApplicationContext(), "Cartes de voeux, cartes de visites, petites annonces", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                break;

            case R.id.dix:
                try {


                    isActive_menu = false;
                    PDFViewActivity3_.MENU_CHANGE = R.menu.menu_search;
                    PDFViewActivity3_.Color_CHANGE = "#6900a6";
                    PDFViewActivity3_.Activity_CHANGE = R.layout.activity_main;

                    LoadFullAd();

                    nomTitre = "Je sais choisir les verbes ";
                    SAMPLE_FILE = "13.pdf";
                    Toast.makeText(getApplicationContext(), "Je sais choisir les verbes", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                break;


            case R.id.cinq_noun:
                try {


                    isActive_menu = false;
                    PDFViewActivity3_.MENU_CHANGE = R.menu.menu_search;
                    PDFViewActivity3_.Color_CHANGE = "#1b00a6";
                    PDFViewActivity3_.Activity_CHANGE = R.layout.activity_main;

                    LoadFullAd();

                    nomTitre = "Je décris une scène animée ";
                    SAMPLE_FILE = "20.pdf";
                    Toast.makeText(getApplicationContext(), "Je décris une scène animée", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                break;


            case R.id.onze_pratique:
                try {


                    isActive_menu = false;
                    PDFViewActivity3_.MENU_CHANGE = R.menu.menu_search;
                    PDFViewActivity3_.Color_CHANGE = "#6900a6";
                    PDFViewActivity3_.Activity_CHANGE = R.layout.activity_main;

                    LoadFullAd();

                    nomTitre = "Le compte-rendu de lecture ";
                    SAMPLE_FILE = "32.pdf";
                    Toast.makeText(getApplicationContext(), "Le compte-rendu de lecture", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                break;


            case R.id.cinq:
                try {


                    isActive_menu = false;
                    PDFViewActivity3_.MENU_CHANGE = R.menu.menu_search;
                    PDFViewActivity3_.Color_CHANGE = "#6900a6";
                    PDFViewActivity3_.Activity_CHANGE = R.layout.activity_main;

                    LoadFullAd();

                    nomTitre = "Je sais placer les compléments ";
                    SAMPLE_FILE = "8.pdf";
                    Toast.makeText(getApplicationContext(), "Je sais placer les compléments", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                break;


            case R.id.onze:
                try {


                    isActive_menu = false;
                    PDFViewActivity3_.MENU_CHANGE = R.menu.menu_search;
                    PDFViewActivity3_.Color_CHANGE = "#6900a6";
                    PDFViewActivity3_.Activity_CHANGE = R.layout.activity_main;

                    LoadFullAd();

                    nomTitre = "Je rédige des phrases vivantes et expressives ";
                    SAMPLE_FILE = "14.pdf";
                    Toast.makeText(getApplicationContext(), "Je rédige des phrases vivantes et expressives", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                break;


            case R.id.douze:
                try {


                    isActive_menu = false;
                    PDFViewActivity3_.MENU_CHANGE = R.menu.menu_search;
                    PDFViewActivity3_.Color_CHANGE = "#6900a6";
                    PDFViewActivity3_.Activity_CHANGE = R.layout.activity_main;

                    LoadFullAd();

                    nomTitre = "J'emploie le style direct ";
                    SAMPLE_FILE = "15.pdf";
                    Toast.makeText(getApplicationContext(), "J'emploie le style direct", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                break;


        }
    }


    /**
     * Inflates the same menu_search resource that each lesson branch assigns to
     * PDFViewActivity3_.MENU_CHANGE, then returns whatever the superclass returns.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        this.getMenuInflater().inflate(R.menu.menu_search, menu);

        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.menu_rateapp:

                // Both store links are built from this app's own package name, so they point at
                // this app's listing.
                final String appPackageName = getApplicationContext().getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));

                } catch (ActivityNotFoundException anfe) {

                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));

                }
                // Returning true marks the item as consumed, so the superclass never sees it.
                return true;

            case R.id.menu_moreapp:

                // The target address comes from the play_more_apps string resource and is opened
                // with a plain view intent.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.play_more_apps)));

                startActivity(browserIntent);

                return true;

            case android.R.id.home:
                finish();
                // Home breaks instead of returning, so after finish() the item still reaches the
                // superclass handler below.
                break;

        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * A fresh start runs both onStart and onResume, so two interstitials are created in a row and
     * the field keeps the second.
     */
    @Override
    protected void onStart() {
        super.onStart();

        requestNewInterstitial();
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestNewInterstitial();
    }

    /**
     * Returns true only when an active network exists and reports itself connected; with no active
     * network the result is false. It checks link state, not whether any server answers.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Shows only an ad whose load has finished; if the held instance is still loading or failed,
     * the call does nothing.
     */
    public void displayInterstitial() {
        if (mInterstitialAd.isLoaded()) {

            Log.e("Full", "Full ADS ");
            mInterstitialAd.show();

        }
    }

    /**
     * Builds a new InterstitialAd on this activity's context and starts loading it with no
     * listener. Nothing reacts when the load ends; it is shown only if a later displayInterstitial
     * finds it loaded in the field.
     */
    public void requestNewInterstitial() {

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Decides whether a lesson pick is preceded by an interstitial and opens the viewer itself on
     * either path. On the direct path it opens at once; on the ad path the listener opens it.
     * Callers must therefore never open the viewer themselves.
     */
    private void LoadFullAd() {
        // && binds tighter than ||, so the viewer opens directly when offline, or when
        // isActiveAds2 is not 2 and counter is at most 3. Online with counter 3 and isActiveAds2 0
        // opens directly; online with counter 4, or with counter 0 and isActiveAds2 2, takes the
        // ad path.
        if (!isConnectingToInternet() || isActiveAds2 != 2 && counter <= 3) {
            PDFViewActivity3_.open(context);
        } else {
            try {
                // Replaces the field with an application-context instance, so the listener below
                // and displayInterstitial both work on this new ad.
                mInterstitialAd = new InterstitialAd(getApplicationContext());
                // When called on the UI thread, runOnUiThread runs the block immediately instead
                // of posting it for later.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
                        AdRequest adRequest = new AdRequest.Builder()
                                .addTestDevice("04AF781291ECB9D8A3A801D176AEF9A7")
                                .build();
                        mInterstitialAd.loadAd(adRequest);
                        mInterstitialAd.setAdListener(new AdListener() {

                            @Override
                            public void onAdLoaded() {

                                // displayInterstitial checks isLoaded on the field, which still
                                // holds this ad unless onStart or onResume replaced it meanwhile.
                                displayInterstitial();
                                // With both values back at 0, later picks open the viewer directly
                                // until counter passes 3 or isActiveAds2 becomes 2 again.
                                isActiveAds2 = 0;
                                counter = 0;
                                PDFViewActivity3_.isActiveAds4 = 0;
                                // Stops the countdown timer held in PDFViewActivity3_'s static
                                // field once an ad has loaded.
                                PDFViewActivity3_.mCountDownTimer.cancel();
                            }

                            @Override
                            public void onAdClosed() {

                                // When the ad loads, the viewer is opened only here, so it
                                // appears after the interstitial has been shown and dismissed.
                                PDFViewActivity3_.open(context);
                                // Starts loading a replacement interstitial on the activity
                                // context, which takes over the field from the ad just closed.
                                requestNewInterstitial();
                                isActiveClick = 1;

                            }

                            @Override
                            public void onAdFailedToLoad(int errorCode) {
                                // On a failed load the error code is logged and the viewer
                                // opens without the ad; counter and isActiveAds2 keep their
                                // values, so the next pick tries an ad again.
                                Log.e("Full", "Full ADS Error" + errorCode);
                                PDFViewActivity3_.open(context);
                                // The superclass callback runs only after the viewer launch has
                                // already been requested.
                                super.onAdFailedToLoad(errorCode);
                            }
                        });
                    }
                });
            } catch (Exception e) {
                // A failure while building or loading the ad is only printed. In that case no
                // listener was attached, so this path does not open the viewer for this pick.
                e.printStackTrace();
            }
        }
    }
}
