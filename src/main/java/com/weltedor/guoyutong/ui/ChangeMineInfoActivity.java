/*
 * Lets the user edit their own profile: nickname, gender, age and area, plus uploads of a new
 * avatar and a new background image. On create it configures the image pickers, then fetches the
 * three-level province/city/region list and the current profile over HTTP. It fills the form
 * fields from the profile response. Picked images are checked for a JPEG or PNG extension,
 * compressed with Luban off the main thread, and uploaded straight away; the text fields are only
 * sent when the save action passes validation. Shared preferences keys "id", "url" and "bg_url"
 * link this screen to the customer id and the stored image URLs.
 */
package com.weltedor.guoyutong.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.AllCitiListBean;
import com.weltedor.guoyutong.bean.HuoQuUserBean;
import com.weltedor.guoyutong.event.MineEvent;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.popu.AgePw;
import com.weltedor.guoyutong.popu.SexPw;
import com.weltedor.guoyutong.utils.GlideUtil;
import com.weltedor.guoyutong.utils.HttpUtils;
import com.weltedor.guoyutong.utils.ImageLoaderUtils;
import com.weltedor.guoyutong.utils.SharedPreferenceUtils;
import com.weltedor.guoyutong.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

/**
 * Description:修改资料
 */
public class ChangeMineInfoActivity extends BaseActivity {

    /**
     * Views injected by ButterKnife.bind in onCreate; they are null until that call, so anything
     * touching them must run after it.
     */
    @BindView(R.id.change_info_head_img)
    ImageView changeInfoHeadImg;
    @BindView(R.id.change_info_head_img_ll)
    LinearLayout changeInfoHeadImgLl;
    @BindView(R.id.change_info_name_et)
    EditText changeInfoNameEt;
    @BindView(R.id.change_info_sex_tv)
    TextView changeInfoSexTv;
    @BindView(R.id.change_info_sex_ll)
    LinearLayout changeInfoSexLl;
    @BindView(R.id.change_info_age_tv)
    TextView changeInfoAgeTv;
    @BindView(R.id.change_info_age_ll)
    LinearLayout changeInfoAgeLl;
    @BindView(R.id.change_info_area_tv)
    TextView changeInfoAreaTv;
    @BindView(R.id.change_info_area_ll)
    LinearLayout changeInfoAreaLl;
    @BindView(R.id.change_info_bg_img)
    ImageView changeInfoBgImg;
    @BindView(R.id.change_info_bgimg_tv)
    TextView changeInfoBgimgTv;
    @BindView(R.id.change_info_bgimg_ll)
    LinearLayout changeInfoBgimgLl;

    /**
     * Picker configured in initListener for the avatar; results for it come back under any request
     * code other than IMAGE_PICKER1.
     */
    private ImagePicker imagePicker;
    private static final int IMAGE_PICKER = 1000;

    /**
     * Items returned by the last avatar pick; it is reset to null and then refilled from the
     * result intent each time.
     */
    private ArrayList<ImageItem> images;
    /**
     * Codes and names taken from the area picker; they stay empty strings until openCity's
     * callback sets them. Of these, only district is sent by saveData.
     */
    String provinceid="";
    String cityid="";
    String districtid="";
    String province="";
    String city="";
    String district="";
    /**
     * Gender code as sent to the server. The code maps 0 to "男" and 1 to "女". It stays -1 until
     * the profile loads or the sex popup is used.
     */
    int sex=-1;
    /**
     * Holds at most the latest compressed avatar file, because it is cleared before each add.
     */
    List<File> listPics=new ArrayList<>();

    /**
     * Parallel lists for the three-level picker. Index i is a province, options2Items.get(i) holds
     * its cities, and options3Items.get(i).get(c) holds the regions of city c. All three are
     * filled together by initJsonData.
     */
    private ArrayList<AllCitiListBean.DataBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<AllCitiListBean.DataBean.CitysBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AllCitiListBean.DataBean.CitysBean.RegionsBean>>> options3Items = new ArrayList<>();

    /**
     * Second picker field for the background image, obtained the same way as imagePicker and
     * configured identically in initListener1.
     */
    private ImagePicker imagePicker1;
    private static final int IMAGE_PICKER1 = 1001;
    private ArrayList<ImageItem> images1;
    List<File> listPics1=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any method below, since they all read or write the injected views.
        ButterKnife.bind(this);
        setMoreText("保存");

        // Picker setup comes before the network calls so a tap on the avatar or background row
        // finds it configured. The city list and profile requests are both started here, and
        // neither waits for the other.
        initListener();
        initListener1();
        getcitys();
        getdata();

    }

    /**
     * 获取城市列表
     */
    private void getcitys() {
        // Fetches the area tree. A body whose "code" is 0 is mapped with Gson into AllCitiListBean
        // and flattened into the picker lists. Any other code, or a network error, leaves
        // options1Items empty, and then the area row does nothing when tapped.
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/resource") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("城市列表", response);

                try {
                    JSONObject jsonObject=new JSONObject(response);
                    if (jsonObject.getInt("code")==0) {
                        AllCitiListBean allCitiListBean= new Gson().fromJson(response, AllCitiListBean.class);
                        initJsonData(allCitiListBean);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };
        httpUtils.clicent();
    }


    /**
     * 获取用户信息
     */
    private void getdata() {
        // Loads the current profile for the stored customer id and copies it into the form when
        // "success" is true; otherwise it shows the server's errorMessage.
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/cust/getCustomerInfo") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("获取用户信息", response);
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    if (jsonObject.getBoolean("success")) {
                        HuoQuUserBean huoQuUserBean=new Gson().fromJson(response,HuoQuUserBean.class);
                        changeInfoNameEt.setText(huoQuUserBean.getData().getNikeName());
                        changeInfoAgeTv.setText(huoQuUserBean.getData().getAge());
                        // Integer.valueOf throws NumberFormatException for a non-numeric gender,
                        // and that exception is not caught by the JSONException handler. Gender 0
                        // selects the boy avatar placeholder and label; every other value selects
                        // the girl ones. For example, gender "1" shows "女" and sets sex to 1.
                        sex=Integer.valueOf(huoQuUserBean.getData().getGender());
                        if (sex==0) {
                            GlideUtil.ShowCircleImg(MyApplication.getInstance(), R.mipmap.avatar_boy_56, R.mipmap.avatar_boy_56, huoQuUserBean.getData().getHeadImgUrl(), changeInfoHeadImg);
                            changeInfoSexTv.setText("男");
                        }else {
                            GlideUtil.ShowCircleImg(MyApplication.getInstance(), R.mipmap.avatar_girl_56, R.mipmap.avatar_girl_56, huoQuUserBean.getData().getHeadImgUrl(), changeInfoHeadImg);
                            changeInfoSexTv.setText("女");
                        }
                        // Only district is stored as a field. The area label shows the provice
                        // value, so saving without reopening the picker sends both back unchanged.
                        district=huoQuUserBean.getData().getDistrict();
                        changeInfoAreaTv.setText(huoQuUserBean.getData().getProvice());

                        // Caches the head image URL under "url". The background is drawn from the
                        // "bg_url" preference, which saveBGImg writes, not from this response.
                        SharedPreferenceUtils.setString("url",huoQuUserBean.getData().getHeadImgUrl());
                        Glide.with(MyApplication.getInstance()).load(SharedPreferenceUtils.getString("bg_url")).into(changeInfoBgImg);
                    }else {
                        ToastUtils.showShortToast(mContext, jsonObject.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.clicent();
    }

    @Override
    public void moretextListener() {
        // Checks nickname, sex, age and area in that order. The first blank one (after trim) shows
        // its toast and stops; saveData runs only when all four are filled.
        if (TextUtils.isEmpty(changeInfoNameEt.getText().toString().trim())) {
            ToastUtils.showShortToast(mContext, "请填写昵称");
            return;
        }
        if (TextUtils.isEmpty(changeInfoSexTv.getText().toString().trim())) {
            ToastUtils.showShortToast(mContext, "请选择性别");
            return;
        }
        if (TextUtils.isEmpty(changeInfoAgeTv.getText().toString().trim())) {
            ToastUtils.showShortToast(mContext, "请选择年龄");
            return;
        }
        if (TextUtils.isEmpty(changeInfoAreaTv.getText().toString().trim())) {
            ToastUtils.showShortToast(mContext, "请选择地区");
            return;
        }
        saveData();
    }

    /**
     * 保存资料
     */
    private void saveData() {
        // The progress HUD shown here is hidden in both onError and onResponse.
        MyApplication.mSVProgressHUDShow(mContext, "保存中");
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/cust/updateCustomerInfo") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("修改用户信息", response);
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    if (jsonObject.getBoolean("success")) {
                        // On success this only posts MineEvent, so other screens subscribed to it
                        // can refresh; no toast is shown and the activity stays open.
                        EventBus.getDefault().post(new MineEvent());
                    }else {
                        ToastUtils.showShortToast(mContext,jsonObject.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        };
        httpUtils.addParam("id", SharedPreferenceUtils.getString("id"));
        httpUtils.addParam("nikeName", changeInfoNameEt.getText().toString().trim());
        // Sends the int code as a string, so an untouched -1 would be sent as "-1".
        httpUtils.addParam("gender", sex+"");
        httpUtils.addParam("age", changeInfoAgeTv.getText().toString());
        // "provice" carries the whole area label. After a picker choice that label is the
        // province, city and region names joined, for example "A" + "B" + "" gives "AB".
        httpUtils.addParam("provice", changeInfoAreaTv.getText().toString());
        httpUtils.addParam("district",district);
        httpUtils.clicent();

    }

    @OnClick({R.id.change_info_head_img_ll, R.id.change_info_sex_ll, R.id.change_info_age_ll, R.id.change_info_area_ll, R.id.change_info_bgimg_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both image rows open the library's grid activity. The request code sent here decides
            // which branch of onActivityResult handles the result.
            case R.id.change_info_head_img_ll://头像
                Intent intent = new Intent(mContext, ImageGridActivity.class);
                startActivityForResult(intent, IMAGE_PICKER);
                break;
            case R.id.change_info_sex_ll:
                new SexPw(mContext, new SexPw.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view, int index) {
                        // Index 1 from the popup means "男" (sex 0); any other index means "女" (sex
                        // 1).
                        if (index==1) {
                            changeInfoSexTv.setText("男");
                            sex=0;
                        }else {
                            changeInfoSexTv.setText("女");
                            sex=1;
                        }
                    }
                });
                break;
            case R.id.change_info_age_ll:
                // Shows a "年龄" toast, then opens the age popup. Only the chosen name is kept, as
                // the label text that saveData later sends; the id is ignored.
                ToastUtils.showShortToast(mContext,"年龄");
                new AgePw(mContext, new AgePw.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view, String name, String id) {
                        changeInfoAgeTv.setText(name);
                    }
                });
                break;
            case R.id.change_info_area_ll:

                // The picker only opens once getcitys has filled the lists; before that, or after
                // a failed load, the tap does nothing.
                if (options1Items.size() > 0) {
                    openCity();
                }

                break;
            case R.id.change_info_bgimg_ll:
                Intent intent1 = new Intent(mContext, ImageGridActivity.class);
                startActivityForResult(intent1, IMAGE_PICKER1);
                break;
        }
    }

    /**
     * Sets the avatar picker to at most one image with no cropping, a camera button and a
     * 1000x1000 output size. It then deletes the plain files in its crop cache folder, leaving
     * subfolders alone.
     */
    private void initListener() {

        imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(true);
        imagePicker.setCrop(false);        //裁剪功能
        imagePicker.setImageLoader(new ImageLoaderUtils());
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setSelectLimit(1);    //最多选择X张
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素

        File file = imagePicker.getCropCacheFolder(mContext);
        File[] files = file.listFiles();
        // listFiles returns null when the folder is missing or can't be read, so the loop is
        // skipped in that case.
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    files[i].delete();
                }
            }
        }
    }

    /**
     * Same setup and cache clean-up as initListener, applied through imagePicker1 for the
     * background image.
     */
    private void initListener1() {
        imagePicker1 = ImagePicker.getInstance();
        imagePicker1.setMultiMode(true);
        imagePicker1.setCrop(false);        //裁剪功能
        imagePicker1.setImageLoader(new ImageLoaderUtils());
        imagePicker1.setShowCamera(true);  //显示拍照按钮
        imagePicker1.setSelectLimit(1);    //最多选择X张
        imagePicker1.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker1.setOutPutY(1000);//保存文件的高度。单位像素

        File file = imagePicker1.getCropCacheFolder(mContext);
        File[] files = file.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    files[i].delete();
                }
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only result code 1004 is handled; every other result code is ignored without feedback.
        if (resultCode == 1004) {
            // IMAGE_PICKER1 means a background image. Any other request code falls to the else
            // branch and is treated as an avatar.
            if (requestCode == IMAGE_PICKER1) {
                if (data != null) {
                    images1 = null;
                    data.getExtras().getSerializable("");
                    images1 = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);

                    for (int i = 0; i < images1.size(); i++) {
                        // Accepts a path only if its lower-cased form ends in .jpg, .jpeg or .png;
                        // for example "IMG.PNG" passes and "a.gif" gets the unsupported-format
                        // toast.
                        if (images1.get(i).path.toLowerCase().endsWith(".jpg") || images1.get(i).path.toLowerCase().endsWith(".jpeg") || images1.get(i).path.toLowerCase().endsWith(".png")) {
                            // Compression runs on the IO scheduler and its result is delivered on
                            // the main thread, where the views and the upload call are used. On
                            // failure the trace is printed, a toast is shown and an empty
                            // Observable replaces the stream, so the subscriber gets no file and
                            // no upload starts.
                            Luban.get(mContext)
                                    .load(new File(images1.get(i).path)) //传人要压缩的图片
                                    .putGear(Luban.THIRD_GEAR)       //设定压缩档次
                                    .asObservable()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnError(new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            throwable.printStackTrace();
                                        }
                                    })
                                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends File>>() {
                                        @Override
                                        public Observable<? extends File> call(Throwable throwable) {
                                            Toast.makeText(mContext, "图片压缩失败", Toast.LENGTH_SHORT).show();
                                            return Observable.empty();
                                        }
                                    })
                                    .subscribe(new Action1<File>() {
                                        @Override
                                        public void call(File file) {
                                            Log.e("照片", file.getName());
                                            // Keeps only this file in listPics1, then uploads it
                                            // as the new background at once.
                                            listPics1.clear();
                                            listPics1.add(file);
                                            saveBGImg(file);
                                            imagePicker1.setSelectLimit(1);
                                        }
                                    });


                        } else {
                            Toast.makeText(mContext, "文件格式不支持", Toast.LENGTH_SHORT).show();
                        }
                        imagePicker1.setSelectLimit(1);
                    }
                } else {
                    Toast.makeText(mContext, "没有数据", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Avatar branch: same extension check, compression and error handling as the
                // background branch, but the result goes to listPics and saveHeadImg.
                if (data != null) {
                    images = null;
                    data.getExtras().getSerializable("");
                    images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);

                    for (int i = 0; i < images.size(); i++) {
                        if (images.get(i).path.toLowerCase().endsWith(".jpg") || images.get(i).path.toLowerCase().endsWith(".jpeg") || images.get(i).path.toLowerCase().endsWith(".png")) {

                            Luban.get(mContext)
                                    .load(new File(images.get(i).path)) //传人要压缩的图片
                                    .putGear(Luban.THIRD_GEAR)       //设定压缩档次
                                    .asObservable()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnError(new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            throwable.printStackTrace();
                                        }
                                    })
                                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends File>>() {
                                        @Override
                                        public Observable<? extends File> call(Throwable throwable) {
                                            Toast.makeText(mContext, "图片压缩失败", Toast.LENGTH_SHORT).show();
                                            return Observable.empty();
                                        }
                                    })
                                    .subscribe(new Action1<File>() {
                                        @Override
                                        public void call(File file) {
                                            Log.e("照片", file.getName());
                                            listPics.clear();
                                            listPics.add(file);
                                            saveHeadImg(file);
                                            imagePicker.setSelectLimit(1);
                                        }
                                    });


                        } else {
                            Toast.makeText(mContext, "文件格式不支持", Toast.LENGTH_SHORT).show();
                        }
                        imagePicker.setSelectLimit(1);
                    }
                } else {
                    Toast.makeText(mContext, "没有数据", Toast.LENGTH_SHORT).show();
                }
            }

        }

    }

    /**
     * Uploads the file as multipart field "file" together with customerId. On success the returned
     * "data" URL is stored under "url" and shown as a circle image with the boy placeholder.
     */
    private void saveHeadImg(File file) {
        MyApplication.mSVProgressHUDShow(mContext, "上传中");
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/cust/uploadHeader") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("上传头像", response);
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    if (jsonObject.getBoolean("success")) {
                        SharedPreferenceUtils.setString("url",jsonObject.getString("data"));
                        GlideUtil.ShowCircleImg(MyApplication.getInstance(), R.mipmap.avatar_boy_56, R.mipmap.avatar_boy_56,SharedPreferenceUtils.getString("url"), changeInfoHeadImg);

                    }else {
                        ToastUtils.showShortToast(mContext, jsonObject.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };
        httpUtils.addFile("file",file.getName(),file);
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.clicent();
    }

    /**
     * 背景图
     *
     * @param file
     */
    private void saveBGImg(File file) {
        // Uploads the background the same way. On success the returned "data" URL is saved as
        // "bg_url", which getdata later reads, and loaded into the background view.
        MyApplication.mSVProgressHUDShow(mContext, "上传中");
        HttpUtils httpUtils = new HttpUtils("http://203.0.113.10:8080/gyt-web/app/cust/uploadBackground") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("上传背景图", response);
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    if(jsonObject.getBoolean("success")){
                        SharedPreferenceUtils.setString("bg_url",jsonObject.getString("data"));
                        Glide.with(MyApplication.getInstance()).load(jsonObject.getString("data")).into(changeInfoBgImg);
                    }else {
                        ToastUtils.showShortToast(mContext,jsonObject.getString("errorMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };
        httpUtils.addFile("file",file.getName(),file);
        httpUtils.addParam("customerId", SharedPreferenceUtils.getString("id"));
        httpUtils.clicent();
    }

    /**
     * 弹出城市选择框
     */
    private void openCity() {
        // Hides the soft keyboard first, because the nickname EditText may still have focus and
        // the keyboard would cover the picker.
        InputMethodManager mInputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mInputManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

        // The callback gets the three chosen indexes. It builds the label from the three names and
        // records both codes and names. An empty region placeholder adds nothing to the label.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getProvinceName()
                        + options2Items.get(options1).get(options2).getCityName()
                        + options3Items.get(options1).get(options2).get(options3).getRegionName();
                provinceid=options1Items.get(options1).getProvinceCodeId()+"";
                cityid=options2Items.get(options1).get(options2).getCityCodeId()+"";
                districtid=options3Items.get(options1).get(options2).get(options3).getRegionCodeId()+"";
                changeInfoAreaTv.setText(tx);

                province=options1Items.get(options1).getProvinceName();
                city=options2Items.get(options1).get(options2).getCityName();
                district=options3Items.get(options1).get(options2).get(options3).getRegionName();

                Log.e("cityNo2",provinceid+"     "+cityid+"    "+districtid);

            }
        }).setSubCalSize(15).setSubmitColor(ContextCompat.getColor(this,R.color.themColor2))
                .setCancelColor(ContextCompat.getColor(this,R.color.color_333))
                .build();

        // The three lists must have matching shapes at each index, which initJsonData ensures; a
        // mismatch would make the picker index out of range.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Flattens the Gson tree into the picker's parallel lists. For each province it builds one
     * list of cities and one list of region lists, so options2Items and options3Items gain exactly
     * one entry per province. The lists are appended to, not cleared, so a second call would
     * duplicate provinces.
     */
    private void initJsonData(AllCitiListBean citiListBean) {
        options1Items.addAll(citiListBean.getData());

        /**
         * 添加城市数据
         */
        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<AllCitiListBean.DataBean.CitysBean> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<AllCitiListBean.DataBean.CitysBean.RegionsBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < options1Items.get(i).getCitys().size(); c++) {//遍历该省份的所有城市
                // Copies only the city name and code into a new CitysBean, leaving the original's
                // other fields behind.
                AllCitiListBean.DataBean.CitysBean CityName = new AllCitiListBean.DataBean.CitysBean();//添加城市
                String name=options1Items.get(i).getCitys().get(c).getCityName();
                CityName.setCityCodeId(options1Items.get(i).getCitys().get(c).getCityCodeId());
                CityName.setCityName(name);

                CityList.add(CityName);//添加城市
                ArrayList<AllCitiListBean.DataBean.CitysBean.RegionsBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (options1Items.get(i).getCitys().get(c).getRegions() == null
                        || options1Items.get(i).getCitys().get(c).getRegions().size() == 0) {
                    AllCitiListBean.DataBean.CitysBean.RegionsBean area = new AllCitiListBean.DataBean.CitysBean.RegionsBean();
                    area.setRegionCodeId(0);
                    area.setRegionName("");
                    City_AreaList.add(area);
                } else {
                    for (int d = 0; d < options1Items.get(i).getCitys().get(c).getRegions().size(); d++) {//该城市对应地区所有数据
                        String AreaName = options1Items.get(i).getCitys().get(c).getRegions().get(d).getRegionName();
                        int mId = options1Items.get(i).getCitys().get(c).getRegions().get(d).getRegionCodeId();
                        AllCitiListBean.DataBean.CitysBean.RegionsBean  nArea=new AllCitiListBean.DataBean. CitysBean. RegionsBean();
                        nArea.setRegionCodeId(mId);
                        nArea.setRegionName(AreaName);

                        City_AreaList.add(nArea);//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市和地区数据
             */
            options2Items.add(CityList);
            // Appended in the same loop step as options2Items, so both lists stay aligned with
            // options1Items by province index.
            options3Items.add(Province_AreaList);
        }

    }

    @Override
    public int setBaseView() {
        return R.layout.activity_change_mine_info;
    }

    @Override
    public String setTitleText() {
        return "修改资料";
    }

    @Override
    public boolean showTitle() {
        return true;
    }
}
