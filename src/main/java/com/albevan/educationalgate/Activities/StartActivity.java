/*
 * Shows the start layout full screen, forces an Arabic configuration and sets the status bar
 * color. It then sends one GET for the app links and, after a fixed 4000 ms delay, opens
 * SplashActivity and finishes. The reply is parsed into seven sections (educational_gate, login,
 * sw, seak, certificate, blogs and about_us), and each section's link and name are stored through
 * Manager's preference setters. The delay does not wait for the reply, so SplashActivity may open
 * before or after the values are written; the callback still writes them whenever the reply
 * arrives. The context field must be set before Start_connection runs, because the request queue
 * is built from it.
 */
package com.albevan.educationalgate.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.albevan.educationalgate.Connections.ConnectionApi;
import com.albevan.educationalgate.Connections.ConnectionsUrl;
import com.albevan.educationalgate.Helpers.Manager;
import com.albevan.educationalgate.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class StartActivity extends AppCompatActivity {

    /**
     * The activity itself; set in repair_lang and again in init, then read by the delayed task,
     * the reply callback and the queue creation.
     */
    Context context;
    // Made once on the application context and kept, so each new start screen reuses its threads.
    private static RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // Runs first because it assigns context before Manager.getLang reads it; Start_connection
        // comes later because Connection dereferences context to build the queue.
        repair_lang();
        init();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        listener();
        // The request runs asynchronously on the shared queue; onCreate does not wait for it.
        Start_connection();

        // The Handler is created on the main thread in onCreate, so run executes on the UI thread
        // 4000 ms later, whether the links reply has arrived, failed or is still pending.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(context, SplashActivity.class);
                startActivity(intent);
                // finish removes this screen from the back stack, so pressing Back in
                // SplashActivity does not return here.
                finish();

            }
        }, 4000);


    }

    public void Start_connection(){
        HashMap<String , String>params_body = new HashMap<String, String>();
        HashMap<String , String>header = new HashMap<String, String>();
        header.put("Content-Type", "application/x-www-form-urlencoded");
        Connection(ConnectionsUrl.APIMAINURL+ConnectionApi.LINKS,params_body,header);
    }


    // Fetches the app links and stores each section's link and name; a missing section is stored as null.
    private void Connection(String url ,final HashMap<String, String> params_body , final HashMap<String, String> header) {
        // Volley delivers both listeners on the main thread, so the preference writes below run
        // there.
        StringRequest req = new StringRequest(Request.Method.GET,url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        // Any parse failure, such as a body that is not JSON, reaches the empty
                        // outer catch and leaves every stored link and name as it was.
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            String status = jsonObject.optString("status");
                            // The status is compared as text; optString turns a numeric 200 into
                            // "200", so both forms match, and any other status stores nothing at
                            // all.
                            if(status.equals("200")){
                                // optJSONObject returns null when data is absent or not an object,
                                // so each section block below then throws on the null and stores
                                // null for its pair.
                                JSONObject data = jsonObject.optJSONObject("data");
                                try {
                                    // Each section has its own try block, so a missing section
                                    // clears only its own pair: optJSONObject returns null and the
                                    // next call throws. Example: a reply without "sw" stores the
                                    // other six sections and nulls for sw_link and sw_name.
                                    JSONObject educational_gate = data.optJSONObject("educational_gate");
                                    // optString yields an empty string, not null, when the section
                                    // exists but lacks link or name.
                                    String link = educational_gate.optString("link");
                                    String name = educational_gate.optString("name");
                                    Manager.seteducational_gate_link(context,link);
                                    Manager.seteducational_gate_name(context,name);
                                }catch (Exception e){
                                    Manager.seteducational_gate_link(context,null);
                                    Manager.seteducational_gate_name(context,null);
                                }
                                try {
                                    JSONObject login = data.optJSONObject("login");
                                    String link = login.optString("link");
                                    String name = login.optString("name");
                                    Manager.setlogin_link(context,link);
                                    Manager.setlogin_name(context,name);
                                }catch (Exception e){
                                    Manager.setlogin_link(context,null);
                                    Manager.setlogin_name(context,null);
                                }

                                try {
                                    JSONObject sw = data.optJSONObject("sw");
                                    String link = sw.optString("link");
                                    String name = sw.optString("name");
                                    Manager.setsw_link(context,link);
                                    Manager.setsw_name(context,name);
                                }catch (Exception e){
                                    Manager.setsw_link(context,null);
                                    Manager.setsw_name(context,null);
                                }
                                try {
                                    JSONObject seak = data.optJSONObject("seak");
                                    String link = seak.optString("link");
                                    String name = seak.optString("name");
                                    Manager.setseak_link(context,link);
                                    Manager.setseak_name(context,name);
                                }catch (Exception e){
                                    Manager.setseak_link(context,null);
                                    Manager.setseak_name(context,null);
                                }
                                try {
                                    JSONObject certificate = data.optJSONObject("certificate");
                                    String link = certificate.optString("link");
                                    String name = certificate.optString("name");
                                    Manager.setcertificate_link(context,link);
                                    Manager.setcertificate_name(context,name);
                                }catch (Exception e){
                                    Manager.setcertificate_link(context,null);
                                    Manager.setcertificate_name(context,null);
                                }
                                try {
                                    JSONObject blogs = data.optJSONObject("blogs");
                                    String link = blogs.optString("link");
                                    String name = blogs.optString("name");
                                    Manager.setblogs_link(context,link);
                                    Manager.setblogs_name(context,name);
                                }catch (Exception e){
                                    Manager.setblogs_link(context,null);
                                    Manager.setblogs_name(context,null);
                                }
                                try {
                                    JSONObject about_us = data.optJSONObject("about_us");
                                    String link = about_us.optString("link");
                                    String name = about_us.optString("name");
                                    Manager.setabout_us_link(context,link);
                                    Manager.setabout_us_name(context,name);
                                }catch (Exception e){
                                    Manager.setabout_us_link(context,null);
                                    Manager.setabout_us_name(context,null);
                                }

                            }
                        } catch (Exception e) {
                        }
                    }
                }, new Response.ErrorListener() {
            // Network and HTTP errors are ignored; the previously stored links stay, and the
            // delayed switch to SplashActivity still happens.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Returns the map built in Start_connection, which is empty.
                return params_body;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                    // Returns the caller's header map as the request headers; here that is only
                    // the form-encoded Content-Type.
                    return header;

            }
        };
        // The static field outlives this screen, which is why the queue is built on the
        // application context rather than on the activity.
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        requestQueue.add(req);
    }

    private void repair_lang(){
        // Assigned here because the preference check below needs a context before init runs.
        context = this;
        Configuration configuration = getResources().getConfiguration();
        // Mutates the configuration object held by the activity's own resources, forcing Arabic
        // for the locale and, from API 17, for the layout direction, which becomes right-to-left.
        configuration.locale = new Locale("ar");
        // getLang is true when the stored language is missing or is not "ar", so "ar" is written
        // only then; once "ar" is stored, the write is skipped.
        if (Manager.getLang(context))
            Manager.setLang(context, "ar");

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Resources resources = new Resources(getAssets(), metrics, configuration);
        // setLayoutDirection exists only from API 17, hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLayoutDirection(configuration.locale);
        }
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // Status bar coloring needs API 21; the flag lets the window draw the bar background so
        // that colorPrimary shows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimary));
        }
    }

    /**
     * Repeats the assignment made in repair_lang, so context is set even if repair_lang changes.
     */
    public void init() {
        context = this;
    }

    public void listener() {
    }


}
