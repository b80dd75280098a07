/*
 * Shows a screen whose entire content is the activity_jian_suo layout, with no further setup or
 * state.
 */
package com.weltedor.guoyutong.fragment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.weltedor.guoyutong.R;

public class JianSuoActivity extends AppCompatActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jian_suo);
    }
}
