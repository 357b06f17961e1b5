/*
 * Only inflates the start layout; nothing navigates or loads from here.
 */
package com.oblato.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.oblato.R;

public class SplashActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
    }
}
