/*
 * Checks what App sets up when Robolectric creates it from the manifest: Arabic as the default
 * locale, the default Calligraphy font and a false language flag from Manager. It also checks that
 * requestAllPermission asks for the four permissions and returns true only while they are not all
 * granted.
 */
package com.albevan.educationalgate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.albevan.educationalgate.Application.App;
import com.albevan.educationalgate.Helpers.Font;
import com.albevan.educationalgate.Helpers.Manager;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startSetsArabicAndTheDefaultFontAndSetLangBringsArabicBack() {
        // No activity has started yet, so these three checks cover only what App's start-up left
        // behind.
        assertEquals("ar", Locale.getDefault().getLanguage());
        assertFalse(Manager.getLang(RuntimeEnvironment.getApplication()));
        assertEquals(Font.getFONTTYPE(), CalligraphyConfig.get().getFontPath());

        // English is set first so that the last check proves setLang(true) brings Arabic back, not
        // that Arabic was left over from start-up.
        Locale.setDefault(Locale.ENGLISH);
        App.setLang(true);
        assertEquals("ar", Locale.getDefault().getLanguage());
    }

    @Test
    public void requestAllPermissionAsksForTheFourUntilTheyAreGranted() {
        App app = (App) RuntimeEnvironment.getApplication();
        Activity activity = Launcher.launch();
        String[] four = {Manifest.permission.READ_SMS, Manifest.permission.INTERNET,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_NETWORK_STATE};
        assertFalse(App.hasPermissions(app, four));
        // True means it asked: Robolectric records the request as a started activity with the
        // REQUEST_PERMISSIONS action and the names in the order given.
        assertTrue(app.requestAllPermission(activity, 7));
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.getAction());
        assertArrayEquals(four, asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));

        // Once all four are granted, the same call returns false.
        shadowOf(app).grantPermissions(four);
        assertTrue(App.hasPermissions(app, four));
        assertFalse(app.requestAllPermission(activity, 7));
    }
}
