/*
 * Shows the word-list layout only, extending AppCompatActivity directly rather than going through
 * BaseActivity.
 */
package com.weltedor.guoyutong.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.weltedor.guoyutong.R;

public class WordsListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_words_list);
    }
}
