/*
 * Checks values that Manager keeps in the app's private preferences, named by
 * App.getPackage_name(). It covers the language flag with no key and after "en", a round trip of
 * non-ASCII text, and a link overwritten by null.
 */
package com.albevan.educationalgate;

import static android.content.Context.MODE_PRIVATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.albevan.educationalgate.Application.App;
import com.albevan.educationalgate.Helpers.Manager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManagerTest {

    @Test
    public void rules() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = context.getSharedPreferences(App.getPackage_name(), MODE_PRIVATE);
        // commit writes at once, so getLang below finds no lang key and must report true; storing
        // "en" keeps it true.
        preferences.edit().remove("lang").commit();
        assertTrue(Manager.getLang(context));
        Manager.setLang(context, "en");
        assertTrue(Manager.getLang(context));

        Manager.setlogin_name(context, "دخول");
        assertEquals("دخول", Manager.getlogin_name(context));

        Manager.setabout_us_link(context, "https://about.test/");
        // Null replaces the earlier link instead of being ignored.
        Manager.setabout_us_link(context, null);
        assertNull(Manager.getabout_us_link(context));
    }
}
