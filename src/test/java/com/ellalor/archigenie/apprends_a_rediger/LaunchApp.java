/*
 * Starts the app's launcher activity under Robolectric and prints its class name, action-bar
 * colour and the text of every button; MainActivityTest reuses its three helpers. launch resolves
 * the launcher activity from the package manager, barColour reads the action bar's background
 * colour, and buttonTexts walks the view tree.
 */
package com.ellalor.archigenie.apprends_a_rediger;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * The start: Robolectric as the host. It asks the package manager for the launch intent, starts
 * that activity through its lifecycle and prints what the screen shows. Run it with
 * mvn -q test -Dtest=LaunchApp (a plain test run leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void start() throws Exception {
        Activity screen = launch();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        // The mask drops the alpha byte, so an opaque 0xff88c300 prints as #88c300.
        System.out.printf("Action bar colour: #%06x%n", barColour(screen) & 0xffffff);
        for (CharSequence text : buttonTexts(screen.findViewById(android.R.id.content))) {
            System.out.println("[" + text + "]");
        }
    }

    static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Resolves the activity the manifest declares for the main launcher entry, so the test
        // follows the manifest rather than naming a class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() drives the activity through create, start, post-create, resume and visible, so
        // its views and action bar exist on return.
        return Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
    }

    static int barColour(Activity screen) {
        // Reads the private background field of the action-bar container; the cast holds only when
        // the bar's background was set as a ColorDrawable, as the viewer's onCreate does.
        ColorDrawable background = ReflectionHelpers.getField(
                screen.findViewById(android.support.v7.appcompat.R.id.action_bar_container), "mBackground");
        return background.getColor();
    }

    static List<CharSequence> buttonTexts(View view) {
        List<CharSequence> texts = new ArrayList<>();
        if (view instanceof Button) {
            texts.add(((Button) view).getText());
        }
        // Depth-first, each view before its children, so texts come out in layout order; the
        // condition ends the loop at once for a view that is not a group.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(buttonTexts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
