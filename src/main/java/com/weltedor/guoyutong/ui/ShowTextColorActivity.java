/*
 * Lets the user pick one of three colours for each of two score bands and saves each pick in
 * preferences as a colour resource id. show reads both saved ids and calls mark once for each row
 * of three samples. Each click stores colors[0], colors[1] or colors[2] under that band's key and
 * then calls show again, so the highlight moves at once.
 */
package com.weltedor.guoyutong.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.utils.Constants;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;

/**
 * 显示颜色: picks the colours of scored text, 需改进 (71-90) and 优秀 (91-100). Stores R.color ids.
 */
public class ShowTextColorActivity extends BaseActivity {

    @BindView(R.id.tv_improved1)
    TextView tvImproved1;
    @BindView(R.id.tv_improved2)
    TextView tvImproved2;
    @BindView(R.id.tv_improved3)
    TextView tvImproved3;
    @BindView(R.id.tv_good1)
    TextView tvGood1;
    @BindView(R.id.tv_good2)
    TextView tvGood2;
    @BindView(R.id.tv_good3)
    TextView tvGood3;

    /**
     * Sample i in each row uses colors[i]. The value stored is this resource id, not a resolved
     * ARGB colour.
     */
    private final int[] colors = {R.color.color_944, R.color.themBlue, R.color.color_green2};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        show();
    }

    private void show() {
        // Rows and keys must pair up: the 需改进 samples go with SELECT_COLOR_IMPROVED, and the 优秀
        // samples go with SELECT_COLOR_GOOD.
        mark(new TextView[]{tvImproved1, tvImproved2, tvImproved3}, SharedPreferenceUtils.getInt(Constants.SELECT_COLOR_IMPROVED));
        mark(new TextView[]{tvGood1, tvGood2, tvGood3}, SharedPreferenceUtils.getInt(Constants.SELECT_COLOR_GOOD));
    }

    /**
     * views must not be longer than colors (three entries here), because views[i] is painted with
     * colors[i].
     */
    private void mark(TextView[] views, int selected) {
        for (int i = 0; i < views.length; i++) {
            views[i].setTextColor(getResources().getColor(colors[i]));
            // Only the sample whose resource id equals the stored one gets the light grey
            // background. If the stored value matches none of them, no sample is highlighted.
            views[i].setBackgroundColor(colors[i] == selected ? 0xFFDDDDDD : 0x00000000);
        }
    }

    @OnClick({R.id.tv_improved1, R.id.tv_improved2, R.id.tv_improved3, R.id.tv_good1, R.id.tv_good2, R.id.tv_good3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_improved1:
                SharedPreferenceUtils.setInt(Constants.SELECT_COLOR_IMPROVED, colors[0]);
                break;
            case R.id.tv_improved2:
                SharedPreferenceUtils.setInt(Constants.SELECT_COLOR_IMPROVED, colors[1]);
                break;
            case R.id.tv_improved3:
                SharedPreferenceUtils.setInt(Constants.SELECT_COLOR_IMPROVED, colors[2]);
                break;
            case R.id.tv_good1:
                SharedPreferenceUtils.setInt(Constants.SELECT_COLOR_GOOD, colors[0]);
                break;
            case R.id.tv_good2:
                SharedPreferenceUtils.setInt(Constants.SELECT_COLOR_GOOD, colors[1]);
                break;
            case R.id.tv_good3:
                SharedPreferenceUtils.setInt(Constants.SELECT_COLOR_GOOD, colors[2]);
                break;
        }
        // Redraws both rows so the new choice shows without reopening the screen.
        show();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_show_text_color;
    }

    @Override
    public String setTitleText() {
        return "显示颜色";
    }

    @Override
    public boolean showTitle() {
        return true;
    }
}
