package com.albevan.educationalgate.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.albevan.educationalgate.R;

/**
 * Screen that StartActivity opens once its 4 s are up.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }
}
