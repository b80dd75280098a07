/*
 * Shows how many listening, reading and writing questions an MHK test has, using the CheckMhkBean
 * passed in the intent. Tapping the start button opens MhkDengjiceshiNewActivity and forwards the
 * same bean along with its type, exampaperId and indexNo.
 */
package com.weltedor.guoyutong.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.CheckMhkBean;
import com.weltedor.guoyutong.ui.advance.MhkDengjiceshiNewActivity;

public class MHKDengJiCeShiActivity1 extends BaseActivity {


    @BindView(R.id.mhk_dengji_tv1)
    TextView mhkDengjiTv1;
    @BindView(R.id.mhk_dengji_tv2)
    TextView mhkDengjiTv2;
    @BindView(R.id.mhk_dengji_tv3)
    TextView mhkDengjiTv3;
    @BindView(R.id.mhk_dengji_btn)
    Button mhkDengjiBtn;
    CheckMhkBean bean;
    @Override
    public int setBaseView() {
        return R.layout.activity_mhkdeng_ji_ce_shi1;
    }

    @Override
    public String setTitleText() {
        return "MHK等级测试";
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The caller must put a CheckMhkBean under "bean". Without it, the next lines throw a
        // NullPointerException.
        bean = (CheckMhkBean) getIntent().getSerializableExtra("bean");
        mhkDengjiTv1.setText("听力部分: "+bean.getData().getListeningCount()+"题");
        mhkDengjiTv2.setText("阅读理解: "+bean.getData().getReadingCount()+"题");
        mhkDengjiTv3.setText("书面表达: "+bean.getData().getWritingCount()+"题");
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    /**
     * Both ids reach this one method, so the view id chooses the branch. A tap on mhk_dengji_tv3
     * does nothing.
     */
    @OnClick({R.id.mhk_dengji_tv3, R.id.mhk_dengji_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mhk_dengji_tv3:
                break;
            case R.id.mhk_dengji_btn:
                if(bean!=null){
                    // Passes the whole bean, plus three of its data values as separate extras
                    // under "ceshitype", "exampaperId" and "indexNo".
                    startActivity(new Intent(mContext, MhkDengjiceshiNewActivity.class)
                            .putExtra("bean", bean)
                            .putExtra("ceshitype", bean.getData().getType())
                            .putExtra("exampaperId", bean.getData().getExampaperId())
                            .putExtra("indexNo",bean.getData().getIndexNo()));
                }
                break;
        }
    }
}
