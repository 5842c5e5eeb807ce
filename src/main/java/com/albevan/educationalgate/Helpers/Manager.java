/*
 * Reads and writes the app's settings in one private SharedPreferences file named by
 * App.getPackage_name(), so App.onCreate must have run before any call. Each setter puts one
 * string and commits synchronously. Each getter returns the stored string or null, and also
 * returns null if reading throws, for instance while App.getInstance() is still null.
 * StartActivity fills the link and name pairs from the links reply, App writes the "lang" value,
 * and getLang turns that value into a boolean.
 */
package com.albevan.educationalgate.Helpers;

import static android.content.Context.MODE_PRIVATE;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.albevan.educationalgate.Application.App;

public class Manager {
    /**
     * Writes the language code under "lang"; App and StartActivity pass only "ar".
     */
    public static void setLang(Context context, String lang) {
        // MODE_PRIVATE limits the file to this app. Resolving the file name dereferences
        // App.getInstance(), and the setters have no catch, so they throw if App has not been
        // created.
        SharedPreferences sharedPreferences = context.getSharedPreferences(App.getInstance().getPackage_name(), MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("lang", lang);
        // commit blocks until the write reaches disk and returns a success flag that is ignored
        // here.
        editor.commit();
    }

    /**
     * Returns true when the stored language is not Arabic: nothing stored gives true, "ar" gives
     * false, "en" gives true, and any exception while reading gives true.
     */
    public static boolean getLang(Context context) {
        boolean b;
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(App.getInstance().getPackage_name(), MODE_PRIVATE);
            String str = sharedPreferences.getString("lang", null);
            if (str == null) {
                b = true;
            } else if (str.equals("ar")) {
                b = false;
            } else {
                b = true;
            }
        }catch (Exception e){
            Log.i("","");
            b = true;
        }
        return b;
    }


    /**
     * Stored under the key "firbasetoken", spelled exactly so; the getter reads the same key.
     */
    public static void setfirbaseToken(Context context, String firbasetoken) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(App.getInstance().getPackage_name(), MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("firbasetoken", firbasetoken);
        editor.commit();
    }
    /**
     * Returns null when no token has been stored or when reading fails.
     */
    public static String getfirbaseToken(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(App.getInstance().getPackage_name(), MODE_PRIVATE);
            String str = sharedPreferences.getString("firbasetoken", null);
            if (str != null)
                return str;
            else
                return null;
        } catch (Exception e) {
            return null;
        }
    }


    // **************************************  educational_gate    *******************************************************************
    public static void seteducational_gate_link(Context context, String educational_gate_link) {
        // StartActivity passes the section's link, an empty string if the field is absent, or null
        // if the section is missing; a null removes the key.
        SharedPreferences sharedPreferences = context.getSharedPreferences(App.getInstance().getPackage_name(), MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("educational_gate_link", educational_gate_link);
        editor.commit();
    }
    /**
     * Returns null until a links reply containing this section has been stored, or after a reply
     * that lacked it.
     */
    public static String geteducational_gate_link(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(App.getInstance().getPackage_name(), MODE_PRIVATE);
            String str = sharedPreferences.getString("educational_gate_link", null);
            if (str != null)
                return str;
            else
                return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * StartActivity always writes this together with the link above, so the two are set or removed
     * as a pair.
     */
    public static void seteducational_gate_name(Context context, String educational_gate_name) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(App.getInstance().getPackage_name(), MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("educational_gate_name", educational_gate_name);
        editor.commit();
    }
    /**
     * Same pattern as the link getter, under "educational_gate_name".
     */
    public static String geteducational_gate_name(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(App.getInstance().getPackage_name(), MODE_PRIVATE);
            String str = sharedPreferences.getString("educational_gate_name", null);
            if (str != null)
                return str;
            else
                return null;
        } catch (Exception e) {
            return null;
        }
    }

    // **************************************  login    *******************************************************************
    public static void setlogin_link(Context context, String login_link) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(App.getInstance().getPackage_name(), MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("login_link", login_link);
        editor.commit();
    }
    /**
     * Returns the login link from the last stored reply, or null if the login section was missing.
     */
    public static String getlogin_link(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(App.getInstance().getPackage_name(), MODE_PRIVATE);
            String str = sharedPreferences.getString("login_link", null);
            if (str != null)
                return str;
            else
                return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Unlike the other names, this value is kept under the key "setlogin_name"; getlogin_name
     * reads that same key, so any direct reader of the file must use it.
     */
    public static void setlogin_name(Context context, String login_name) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(App.getInstance().getPackage_name(), MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("setlogin_name", login_name);
        editor.commit();
    }
    /**
     * Returns the value saved by setlogin_name, or null.
     */
    public static String getlogin_name(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(App.getInstance().getPackage_name(), MODE_PRIVATE);
            String str = sharedPreferences.getString("setlogin_name", null);
            if (str != null)
                return str;
            else
                return null;
        } catch (Exception e) {
            return null;
        }
    }
    // **************************************  sw    *******************************************************************
    public static void setsw_link(Context context, String sw_link) {
        // An empty string, from an sw section without a link, is stored as is and read back as ""
        // rather than null.
        SharedPreferences sharedPreferences = context.getSharedPreferences(App.getInstance().getPackage_name(), MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("sw_link", sw_link);
        editor.commit();
    }
    /**
     * Returns null only when the key is absent or reading throws.
     */
    public static String getsw_link(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(App.getInstance().getPackage_name(), MODE_PRIVATE);
            String str = sharedPreferences.getString("sw_link", null);
            if (str != null)
                return str;
            else
                return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Written in the same response step as sw_link, right after it.
     */
    public static void setsw_name(Context context, String sw_name) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(App.getInstance().getPackage_name(), MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("sw_name", sw_name);
        editor.commit();
    }
    /**
     * Same null rules as the other getters, under "sw_name".
     */
    public static String getsw_name(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(App.getInstance().getPackage_name(), MODE_PRIVATE);
            String str = sharedPreferences.getString("sw_name", null);
            if (str != null)
                return str;
            else
                return null;
        } catch (Exception e) {
            return null;
        }
    }

    // **************************************  seak    *******************************************************************
    public static void setseak_link(Context context, String seak_link) {
        // Receives the seak section's link, or null when that section is missing from the reply.
        SharedPreferences sharedPreferences = context.getSharedPreferences(App.getInstance().getPackage_name(), MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("seak_link", seak_link);
        editor.commit();
    }
    /**
     * Returns the seak link, or null.
     */
    public static String getseak_link(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(App.getInstance().getPackage_name(), MODE_PRIVATE);
            String str = sharedPreferences.getString("seak_link", null);
            if (str != null)
                return str;
            else
                return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Paired with seak_link; both are written or removed together by StartActivity.
     */
    public static void setseak_name(Context context, String seak_name) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(App.getInstance().getPackage_name(), MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("seak_name", seak_name);
        editor.commit();
    }
    /**
     * Same pattern, under "seak_name".
     */
    public static String getseak_name(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(App.getInstance().getPackage_name(), MODE_PRIVATE);
            String str = sharedPreferences.getString("seak_name", null);
            if (str != null)
                return str;
            else
                return null;
        } catch (Exception e) {
            return null;
        }
    }
    // **************************************  blogs    *******************************************************************
    public static void setblogs_link(Context context, String blogs_link) {
        // Receives the blogs link; a reply whose status is not "200" leaves the stored value
        // untouched.
        SharedPreferences sharedPreferences = context.getSharedPreferences(App.getInstance().getPackage_name(), MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("blogs_link", blogs_link);
        editor.commit();
    }
    /**
     * Returns the last stored blogs link, or null.
     */
    public static String getblogs_link(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(App.getInstance().getPackage_name(), MODE_PRIVATE);
            String str = sharedPreferences.getString("blogs_link", null);
            if (str != null)
                return str;
            else
                return null;
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Paired with blogs_link in the same reply step.
     */
    public static void setblogs_name(Context context, String blogs_name) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(App.getInstance().getPackage_name(), MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("blogs_name", blogs_name);
        editor.commit();
    }
    /**
     * Same pattern, under "blogs_name".
     */
    public static String getblogs_name(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(App.getInstance().getPackage_name(), MODE_PRIVATE);
            String str = sharedPreferences.getString("blogs_name", null);
            if (str != null)
                return str;
            else
                return null;
        } catch (Exception e) {
            return null;
        }
    }

    // **************************************  certificate    *******************************************************************
    public static void setcertificate_link(Context context, String certificate_link) {
        // Receives the certificate link, or null when that section is missing.
        SharedPreferences sharedPreferences = context.getSharedPreferences(App.getInstance().getPackage_name(), MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("certificate_link", certificate_link);
        editor.commit();
    }
    /**
     * Returns the certificate link, or null.
     */
    public static String getcertificate_link(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(App.getInstance().getPackage_name(), MODE_PRIVATE);
            String str = sharedPreferences.getString("certificate_link", null);
            if (str != null)
                return str;
            else
                return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Paired with certificate_link in the same reply step.
     */
    public static void setcertificate_name(Context context, String certificate_name) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(App.getInstance().getPackage_name(), MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("certificate_name", certificate_name);
        editor.commit();
    }
    /**
     * Same pattern, under "certificate_name".
     */
    public static String getcertificate_name(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(App.getInstance().getPackage_name(), MODE_PRIVATE);
            String str = sharedPreferences.getString("certificate_name", null);
            if (str != null)
                return str;
            else
                return null;
        } catch (Exception e) {
            return null;
        }
    }
    // **************************************  career_path    *******************************************************************
    public static void setcareer_path_link(Context context, String career_path_link) {
        // career_path has only a link setter and getter here, with no name pair, and
        // StartActivity's reply handling writes no value for it.
        SharedPreferences sharedPreferences = context.getSharedPreferences(App.getInstance().getPackage_name(), MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("career_path_link", career_path_link);
        editor.commit();
    }
    /**
     * Returns the career_path link, or null when it has never been written.
     */
    public static String getcareer_path_link(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(App.getInstance().getPackage_name(), MODE_PRIVATE);
            String str = sharedPreferences.getString("career_path_link", null);
            if (str != null)
                return str;
            else
                return null;
        } catch (Exception e) {
            return null;
        }
    }

    // **************************************  about_us    *******************************************************************
    public static void setabout_us_link(Context context, String about_us_link) {
        // Last section written by StartActivity for each reply with status "200".
        SharedPreferences sharedPreferences = context.getSharedPreferences(App.getInstance().getPackage_name(), MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("about_us_link", about_us_link);
        editor.commit();
    }
    /**
     * Returns the about_us link, or null.
     */
    public static String getabout_us_link(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(App.getInstance().getPackage_name(), MODE_PRIVATE);
            String str = sharedPreferences.getString("about_us_link", null);
            if (str != null)
                return str;
            else
                return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Paired with about_us_link; both are written or removed together.
     */
    public static void setabout_us_name(Context context, String about_us_name) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(App.getInstance().getPackage_name(), MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("about_us_name", about_us_name);
        editor.commit();
    }
    /**
     * Same pattern as the other name getters, under "about_us_name".
     */
    public static String getabout_us_name(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(App.getInstance().getPackage_name(), MODE_PRIVATE);
            String str = sharedPreferences.getString("about_us_name", null);
            if (str != null)
                return str;
            else
                return null;
        } catch (Exception e) {
            return null;
        }
    }

}
