/*
 * Application subclass that, at process start, installs the default font, starts Firebase, sets
 * the package-name string and switches the app to Arabic. Manager uses that package-name string as
 * its preferences file name. The static getInstance and getPackage_name let Manager reach the same
 * preferences file from anywhere. For that reason onCreate must set instance and package_name
 * before changeLang writes the language through Manager. It also checks and requests a fixed list
 * of four permissions.
 */
package com.albevan.educationalgate.Application;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.google.firebase.FirebaseApp;
import com.albevan.educationalgate.Helpers.Font;
import com.albevan.educationalgate.Helpers.Manager;
import com.albevan.educationalgate.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class App extends Application {
    static App instance;
    private static Context context;
    /**
     * Requested together by requestAllPermission; from API 23, hasPermissions needs all four
     * granted.
     */
    String [] Permissions = new String[]{
            Manifest.permission.READ_SMS,
            Manifest.permission.INTERNET,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_NETWORK_STATE};
    /**
     * Replaced by a new empty list on every onCreate.
     */
    public static List<String> suggestions;
    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that getInstance is non-null when changeLang calls Manager.setLang below.
        instance = this;
        setfont();
        FirebaseApp.initializeApp(this.getApplicationContext());
        suggestions = new ArrayList<String>();
        // Manager uses this as the SharedPreferences file name, so changing it makes every stored
        // link, name and token read back as null.
        package_name = "com.albevan.edusuccessway" ;
        context = getApplicationContext();
        changeLang(context, "ar");
    }
    static String package_name;
    public static String getPackage_name() {
        return package_name;
    }
    public static App getInstance() {
        return instance;
    }
    public String[] getPermissions() {
        return Permissions;
    }



    private static boolean lang;

    /**
     * Whatever langCode holds, Arabic becomes the JVM default locale, the resources locale and the
     * stored "lang" value; the fresh Configuration carries only the locale.
     */
    public static void changeLang(Context mContext, String langCode) {
        Locale myLocale = new Locale("ar");
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        mContext.getResources().updateConfiguration(config, mContext.getResources().getDisplayMetrics());
        Manager.setLang(getInstance(), "ar");
    }
    /**
     * The state argument is not read; lang becomes false and Arabic is stored and applied again
     * through the static context, so this must run after onCreate.
     */
    public static void setLang(boolean state) {
        App.lang = false;
        Manager.setLang(context, "ar");
        changeLang(context, "ar");
    }

    public static void setfont(){
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath(Font.getFONTTYPE())
                .setFontAttrId(R.attr.fontPath)
                .build());
    }
    /**
     * Returns false when every listed permission is already granted; from API 23 it otherwise asks
     * for the whole list under the given request code and returns true.
     */
    public boolean requestAllPermission(Activity context, int REQUEST_PERMISSION_CODE) {
        if (hasPermissions(context, getPermissions())) {
            return false;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(context, App.getInstance().getPermissions(), REQUEST_PERMISSION_CODE);
            return true;
        } else {
            return true;
        }
    }
    /**
     * Returns true below API 23 or when context or permissions is null; otherwise it returns false
     * at the first permission not granted, for example a denied CAMERA.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null)) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public void permissionResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
