/*
 * Base for the screens here. onCreate asks the subclass for its layout, its title text and whether
 * to show a title bar. It then either nests that layout under a shared title bar or uses it as the
 * whole content view. The bar's back icon and right-hand text call overridable hooks. Activity
 * results are passed on to Umeng's share API.
 */
package com.weltedor.guoyutong.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.socialize.UMShareAPI;
import com.weltedor.guoyutong.R;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set in onCreate; subclasses use it for toasts and progress dialogs.
     */
    protected Context mContext;
    /**
     * Stays null when showTitle() returns false, which is why setMoreText checks it.
     */
    private TextView baseMoreTv;

    public abstract int setBaseView();

    public abstract String setTitleText();

    public abstract boolean showTitle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        if (showTitle()) {
            setContentView(R.layout.layout_base_title);
            ((TextView) findViewById(R.id.base_title_tv)).setText(setTitleText());
            findViewById(R.id.base_back_iv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    backListener();
                }
            });
            baseMoreTv = (TextView) findViewById(R.id.base_more_tv);
            baseMoreTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    moretextListener();
                }
            });
            // Attaches the subclass layout inside base_content, so views that subclasses bind
            // after super.onCreate are found there.
            LayoutInflater.from(this).inflate(setBaseView(), (ViewGroup) findViewById(R.id.base_content), true);
        } else {
            setContentView(setBaseView());
        }
    }

    public void setMoreText(String text) {
        if (baseMoreTv != null) {
            baseMoreTv.setText(text);
        }
    }

    /**
     * Empty by default; override to react to taps on the title bar's right-hand text.
     */
    public void moretextListener() {
    }

    public void backListener() {
        finish();
    }

    public void showShortToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets Umeng finish login and share flows started from subclasses, such as
        // WeChat binding and score sharing.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
