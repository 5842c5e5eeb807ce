/*
 * Runs the app's start as a printed walk-through. It launches the launcher activity, waits for the
 * links answer and moves the clock 4 s. Then it starts whichever activity the launcher handed over
 * to and prints that screen's class with each stored section link and name.
 */
package com.albevan.educationalgate;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.albevan.educationalgate.Connections.ConnectionsUrl;
import com.albevan.educationalgate.Helpers.Manager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric (README): App from the manifest, then the launcher activity,
 * 4 s on the clock, and the activity that it hands over to. Prints each screen and the stored links.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Prints the URL the links are requested from, so the output shows which server was asked.
        Activity start = Launcher.launch();
        System.out.println("shows: " + start.getClass().getSimpleName() + " (links from " + ConnectionsUrl.APIMAINURL + ")");
        Launcher.awaitAnswer();
        // 4000 ms is the hand-over delay StartActivityTest checks; after it, the started intent is
        // waiting and Launcher.start builds that activity.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4000));
        Activity shown = Launcher.start(shadowOf(start).getNextStartedActivity());
        System.out.println("shows: " + shown.getClass().getSimpleName());
        System.out.println("educational_gate: " + Manager.geteducational_gate_link(shown) + " | " + Manager.geteducational_gate_name(shown));
        System.out.println("login: " + Manager.getlogin_link(shown) + " | " + Manager.getlogin_name(shown));
        System.out.println("sw: " + Manager.getsw_link(shown) + " | " + Manager.getsw_name(shown));
        System.out.println("seak: " + Manager.getseak_link(shown) + " | " + Manager.getseak_name(shown));
        System.out.println("certificate: " + Manager.getcertificate_link(shown) + " | " + Manager.getcertificate_name(shown));
        // Printed like the others; StartActivityTest shows it is null when the answer lacks a
        // blogs section.
        System.out.println("blogs: " + Manager.getblogs_link(shown) + " | " + Manager.getblogs_name(shown));
        System.out.println("about_us: " + Manager.getabout_us_link(shown) + " | " + Manager.getabout_us_name(shown));
    }
}
