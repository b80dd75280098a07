/*
 * A written-answer screen with the title 书面表达 and layout activity_writting_two. The commit button
 * checks the answer field, shows a short toast and stays open if it is blank, and otherwise closes
 * the screen.
 */
package com.weltedor.guoyutong.ui.advance;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.ui.BaseActivity;

/**
 * Second writing question (after Writting_oneActivity): a written answer; commit closes the screen.
 */
public class Writting_twoActivity extends BaseActivity {
    @BindView(R.id.et_answer)
    EditText etAnswer;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the lookups search whatever view tree the base class has
        // set up by then.
        ButterKnife.bind(this);
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "书面表达";
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_writting_two;
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        // The text is trimmed before the check, so "   " becomes "" and gets the toast, while " a
        // " becomes "a" and closes the screen.
        if (TextUtils.isEmpty(etAnswer.getText().toString().trim())) {
            showShortToast("请输入答案");
            return;
        }
        finish();
    }
}
