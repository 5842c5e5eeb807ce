package com.albevan.educationalgate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does: Robolectric has created App from the manifest, and this starts
 * the activity that the manifest's launcher filter names.
 */
public final class Launcher {

    public static Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper once Volley has handed it the answer to the links request: its
     * dispatcher threads wait on their queues again only after posting the answer there.
     */
    public static void awaitAnswer() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        for (int quiet = 0; quiet < 3; quiet = volleyWaits() ? quiet + 1 : 0) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("the links request got no answer");
            }
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean volleyWaits() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t instanceof NetworkDispatcher || t instanceof CacheDispatcher)
                .allMatch(t -> t.getState() == Thread.State.WAITING);
    }
}
