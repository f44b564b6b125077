package com.ellalor.archigenie.apprends_a_rediger;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the lesson menu and of the viewer. The menu sets the picked lesson's title and asset
 * file here, and the viewer, another activity, reads them when it is created.
 */
public class PDFViewActivity extends AppCompatActivity {

    public static String nomTitre;
    public static String SAMPLE_FILE;
}
