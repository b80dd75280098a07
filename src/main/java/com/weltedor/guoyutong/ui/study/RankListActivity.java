/*
 * Shows the oral-practice ranking for one course. The header holds the course picture, title and
 * language from the launching intent, plus the current user's own rank and score; below it is a
 * paged list of other learners' records that can be liked. onCreate wires up the list,
 * pull-to-refresh and load-more, then fires the score request and the request for the first page.
 * The refresh callbacks and the list request's response share pageNum, isHaveNexPage and
 * recordListBeans, and the response uses pageNum to decide whether to replace or append and which
 * indicator to stop.
 */
package com.weltedor.guoyutong.ui.study;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.adapter.RanListAdapter;
import com.weltedor.guoyutong.bean.KouYuBean;
import com.weltedor.guoyutong.bean.OralScoreBean;
import com.weltedor.guoyutong.ui.BaseActivity;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class RankListActivity extends BaseActivity {
    @BindView(R.id.sdv_class_pic)
    SimpleDraweeView sdvClassPic;
    @BindView(R.id.tv_class_title)
    TextView tvClassTitle;
    @BindView(R.id.tv_class_language)
    TextView tvClassLanguage;
    @BindView(R.id.rv_rank_list)
    RecyclerView rvRankList;
    @BindView(R.id.tl_refresh)
    TwinklingRefreshLayout tlRefresh;
    @BindView(R.id.tv_bangdan_fenshu)
    TextView tvBangdanFenshu;
    @BindView(R.id.sdv_user_avatar)
    SimpleDraweeView sdvUserAvatar;
    @BindView(R.id.tv_chuangguan_fenshu)
    TextView tvChuangguanFenshu;
    @BindView(R.id.tv_jibai_fenshu)
    TextView tvJibaiFenshu;
    /**
     * The course id from the intent, sent as courseId with all three requests.
     */
    private String classId;
    private RanListAdapter adapter;
    /**
     * The 1-based index of the last requested page. numPerPage is the page size, and a later page
     * shorter than it marks the end of the list.
     */
    private int pageNum=1;
    private int numPerPage=10;
    private boolean isHaveNexPage=true;
    /**
     * The list handed to the adapter. The first page replaces this reference with the server's
     * list, and later pages append to it.
     */
    private List<KouYuBean.RecordListBean> recordListBeans=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        classId=intent.getStringExtra("classId");
        String courseimg = intent.getStringExtra("courseimg");
        String coursetitle = intent.getStringExtra("coursetitle");
        String yuyan = intent.getStringExtra("language");
        sdvClassPic.setImageURI(courseimg);
        tvClassTitle.setText(coursetitle);
        tvClassLanguage.setText(yuyan);
        initData();
        rvRankList.setLayoutManager(new LinearLayoutManager(this));
        adapter=new RanListAdapter(RankListActivity.this,recordListBeans);
        rvRankList.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               // Every row opens MyCourseActivity with type "1", whichever row was tapped.
               startActivity(new Intent(RankListActivity.this, MyCourseActivity.class).putExtra("type","1"));
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Reads the adapter's current data rather than the field, so the position indexes
                // the list the adapter shows.
                List<KouYuBean.RecordListBean> data = adapter.getData();
               onLike(data.get(position).isLike(),data.get(position).getCustomerId(),position);
            }
        });

        tlRefresh.setHeaderView(new SinaRefreshView(this));
        tlRefresh.setBottomView(new LoadingView(this));
        tlRefresh.setEnableLoadmore(true);
        tlRefresh.setEnableRefresh(true);
        tlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pulling down starts over: it empties the list, shows it empty, goes back to page
                // 1 and assumes more pages exist before asking again.
                recordListBeans.clear();
                adapter.notifyDataSetChanged();
                pageNum=1;
                isHaveNexPage=true;
                getRankDataList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

                // Once a short page has been seen, further pulls only stop the loading footer and
                // send no request.
                if(isHaveNexPage){
                    pageNum++;
                    getRankDataList();
                }else{
                    refreshLayout.finishLoadmore();
                }

            }
        });

        // The two requests start together and update separate views.
        getRankData();
        getRankDataList();
    }


    private void getRankDataList() {
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/oral/oralRanking") {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.i("口语排行榜", "onError: "+"id="+id+",e="+e.getMessage());
                finishIndicator();
                // Undoes the increment from onLoadMore so the next pull asks for the same page
                // again; page 1 is never lowered.
                if(pageNum>1){
                    pageNum--;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("口语排行榜", "onResponse: "+"response="+response);
                JSONObject jsonObject = JSONObject.parseObject(response);
                boolean success = jsonObject.getBoolean("success");
                if (success){
                    String data = jsonObject.getString("data");
                    if (!TextUtils.isEmpty(data)){
                        KouYuBean kouYuBean = JSONObject.parseObject(data, KouYuBean.class);
                        // Page 1, from the first load or a refresh, replaces the list and stops
                        // the header indicator; isHaveNexPage is left as it was.
                        if(pageNum==1){
                            tlRefresh.finishRefreshing();
                            recordListBeans=kouYuBean.getRecordList();
                        }else{
                            tlRefresh.finishLoadmore();
                            recordListBeans.addAll(kouYuBean.getRecordList());
                            // With numPerPage 10, a page 3 of 7 records sets isHaveNexPage to
                            // false, while a full page of 10 keeps it true even if nothing
                            // follows.
                            if(kouYuBean.getRecordList().size()<numPerPage){
                                isHaveNexPage=false;
                            }else{
                                isHaveNexPage=true;
                            }
                        }
                        Log.i("排行榜", "onResponse:长度="+recordListBeans.size());
                        // Gives the adapter the current list and redraws the rows.
                        adapter.setNewData(recordListBeans);

                    }else{
                        // An empty data field, like success being false, only stops the indicator;
                        // pageNum keeps its increment.
                        finishIndicator();
                    }
                }else{
                    finishIndicator();
                }

            }
        };
        httpUtils.addParam("courseId", classId);
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.addParam("pageNum", String.valueOf(pageNum));
        httpUtils.addParam("numPerPage", String.valueOf(numPerPage));
        httpUtils.clicent();
    }

    private void getRankData() {
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/oral/oralScore") {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.i("口语排行榜", "onError: "+"id="+id+",e="+e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("口语排行榜", "onResponse: "+"response="+response);
                JSONObject jsonObject = JSONObject.parseObject(response);
                boolean success = jsonObject.getBoolean("success");
                if (success){
                    String data = jsonObject.getString("data");
                    OralScoreBean oralScoreBean = JSONObject.parseObject(data, OralScoreBean.class);
                    if(oralScoreBean!=null){
                        OralScoreBean.CustomerScoreInfoBean customerScoreInfo = oralScoreBean.getCustomerScoreInfo();
                        // Fills the user's own header: rank position, score followed by 分, and a
                        // line built from upPercent and the number of learners who finished.
                        tvBangdanFenshu.setText(""+customerScoreInfo.getIndexNo());
                        tvChuangguanFenshu.setText(customerScoreInfo.getScore()+"分");
                        tvJibaiFenshu.setText("("+customerScoreInfo.getUpPercent()+"共"+customerScoreInfo.getCompleteCount()+"人完成"+")");
                    }

                }

            }
        };

        httpUtils.addParam("courseId", classId);
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.addParam("language", SharedPreferenceUtils.getString("yuyan"));
        httpUtils.clicent();
    }
    //点赞
    private void onLike(boolean isLike, String byCustId, int postion) {
        // Sends a like for the record of byCustId: customerId carries the liked learner's id and
        // byCustomerId carries the current user's. On success the row at postion is marked liked
        // and its count raised by one locally, without reloading.
        HttpUtils httpUtils=new HttpUtils("http://203.0.113.10:8080/gyt-web/app/oral/like") {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                JSONObject jsonObject = JSONObject.parseObject(response);
                boolean success = jsonObject.getBoolean("success");
                if (success==true){
                    List<KouYuBean.RecordListBean> dataes = adapter.getData();
                    // For example, a like count of 4 becomes 5, and the row redraws.
                    dataes.get(postion).setLike(true);
                    int likeCount = dataes.get(postion).getLikeCount();
                    dataes.get(postion).setLikeCount(likeCount+1);
                    adapter.notifyDataSetChanged();
                }
            }
        };
        httpUtils.addParam("courseId", classId);
        httpUtils.addParam("customerId", byCustId);
        httpUtils.addParam("byCustomerId", SharedPreferenceUtils.getString("id"));
        httpUtils.clicent();

    }


    private void finishIndicator() {
        // pageNum tells which indicator is running: page 1 means the header refresh, and later
        // pages mean the load-more footer.
        if(pageNum==1){
            tlRefresh.finishRefreshing();
        }else{
            tlRefresh.finishLoadmore();
        }
    }

    private void initData() {



    }


    /**
     * Tapping the rl_back view closes the screen.
     */
    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
    @Override
    public boolean showTitle() { return false; }
    @Override
    public String setTitleText() { return null; }
    @Override
    public int setBaseView() { return R.layout.activity_rank_list; }


}
