package com.oblato;

import com.oblato.ui.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android does (App.onCreate, then the launcher StartActivity) against the backend stand-in, and
 * prints what the screen shows. Run with {@code mvn -B -q test -Dtest=Launch}; the name keeps it out of the normal
 * test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() {
        Backend.start();
        System.out.println("backend stand-in at " + Backend.server.baseUrl());
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        System.out.println("screen " + activity.getClass().getSimpleName() + " shows:");
        for (String text : Screen.texts(activity)) {
            System.out.println("  " + text.replace("\n", "\n  "));
        }
    }
}
