package com.ellalor.archigenie.apprends_a_rediger;

import android.app.Activity;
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

/**
 * The start: Robolectric as the host. It asks the package manager for the launch intent, starts
 * that activity through its lifecycle and prints what the screen shows. Run it with
 * mvn -q test -Dtest=LaunchApp (a plain test run leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        ColorDrawable bar = ReflectionHelpers.getField(
                screen.findViewById(android.support.v7.appcompat.R.id.action_bar_container), "mBackground");
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        System.out.printf("Action bar colour: #%06x%n", bar.getColor() & 0xffffff);
        print(screen.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        if (view instanceof Button) {
            System.out.println("[" + ((Button) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
