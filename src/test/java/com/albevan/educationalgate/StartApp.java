package com.albevan.educationalgate;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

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
        Activity start = Launcher.launch();
        System.out.println("shows: " + start.getClass().getSimpleName() + " (links from " + ConnectionsUrl.APIMAINURL + ")");
        Launcher.awaitAnswer();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4000));
        Activity shown = Launcher.start(shadowOf(start).getNextStartedActivity());
        System.out.println("shows: " + shown.getClass().getSimpleName());
        Context c = shown;
        System.out.println("educational_gate: " + Manager.geteducational_gate_link(c) + " | " + Manager.geteducational_gate_name(c));
        System.out.println("login: " + Manager.getlogin_link(c) + " | " + Manager.getlogin_name(c));
        System.out.println("sw: " + Manager.getsw_link(c) + " | " + Manager.getsw_name(c));
        System.out.println("seak: " + Manager.getseak_link(c) + " | " + Manager.getseak_name(c));
        System.out.println("certificate: " + Manager.getcertificate_link(c) + " | " + Manager.getcertificate_name(c));
        System.out.println("blogs: " + Manager.getblogs_link(c) + " | " + Manager.getblogs_name(c));
        System.out.println("about_us: " + Manager.getabout_us_link(c) + " | " + Manager.getabout_us_name(c));
    }
}
