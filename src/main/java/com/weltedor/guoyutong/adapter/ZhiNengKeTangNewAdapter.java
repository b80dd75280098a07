/*
 * Shows one row per unit in a RecyclerView, where each row is a unit test card followed by four
 * chapter sections. onBindViewHolder reads the unit's chapters by fixed index. Stage 0 of chapter
 * 0 fills the card's title, star level, score, up to three friend avatars and its background.
 * Chapters 1 to 4 each get a title, a background showing whether all their stages are finished,
 * and a nested list built by ZhiNengKeTangNewAdapter112. Every click, on the test button or on a
 * nested stage, goes to the listener from setOnItemClickListener2, so that listener must be set
 * before the user can click.
 */
package com.weltedor.guoyutong.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.ZhiNengListBean;
import com.weltedor.guoyutong.myapplication.MyApplication;
import com.weltedor.guoyutong.utils.GlideUtil;
import com.weltedor.guoyutong.utils.OnItemClickListener;
import com.weltedor.guoyutong.utils.OnItemClickListener2;

import java.util.List;

public class ZhiNengKeTangNewAdapter extends RecyclerView.Adapter<ZhiNengKeTangNewAdapter.ViewHolder> {
  private Context context;
  /**
   * Held by reference, not copied. getItemCount reads its size and binding reads it by position,
   * so any change to it must be followed by a notify call on this adapter.
   */
  private List<ZhiNengListBean.DataBean.UnitBean> list;

  public ZhiNengKeTangNewAdapter(Context context, List<ZhiNengListBean.DataBean.UnitBean> list) {
    this.context = context;
    this.list = list;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because the RecyclerView adds the row itself; the ViewHolder
    // constructor then binds its fields.
    ViewHolder holder = new ViewHolder(
        LayoutInflater.from(context).inflate(R.layout.item_kecheng_listnew, parent, false));
    return holder;
  }

  /**
   * Each unit needs at least five chapters (indices 0 to 4), and chapter 0 needs at least one
   * stage, or the get calls below throw IndexOutOfBoundsException.
   */
  @Override
  public void onBindViewHolder(final ViewHolder holder, final int position) {

    holder.itemUnitTestTitleTv.setText(list.get(position).getChapter().get(0).getTitle());//单元名

    //第一个单元星级和分数
    holder.itemUnitTestXingNumsTv.setText(list.get(position).getChapter().get(0).getStage().get(0).getStarLevel() + "");
    // The empty-string concatenation makes these values strings, because setText given an int
    // would treat it as a string resource id.
    holder.itemUnitTestPointNum.setText(list.get(position).getChapter().get(0).getStage().get(0).getScore() + "");

    // Chapter index 0 marks the unit test, drawn from its stage 0.
    holder.itemUnitTestBtn.setOnClickListener(new View.OnClickListener() {//点击单元考试
      @Override
      public void onClick(View v) {
        // Sends the row position, chapter 0 and stage 0. itemClickListener2 is read only at click
        // time, so it may be set after binding but must not be null by then.
        itemClickListener2.onItemClick(v, position, 0, 0);
      }
    });

    // Holders are recycled, so all avatars are hidden first. Without this, a row that showed three
    // friends and is reused for a one-friend unit would keep the old second and third images.
    holder.itemUnitItemImg1.setVisibility(View.GONE);
    holder.itemUnitItemImg2.setVisibility(View.GONE);
    holder.itemUnitItemImg3.setVisibility(View.GONE);

    // Only friend counts of 1, 2 or 3 show avatars; with 0 or more than 3 friends, all three stay
    // hidden. Each friend entry is passed as a string to GlideUtil.ShowCircleImg together with its
    // ImageView.
    if (list.get(position).getChapter().get(0).getStage().get(0).getFriends().size() == 1) {
      holder.itemUnitItemImg1.setVisibility(View.VISIBLE);
      GlideUtil.ShowCircleImg(MyApplication.getInstance(), "" + list.get(position).getChapter().get(0).getStage().get(0).getFriends().get(0), holder.itemUnitItemImg1);
    } else if (list.get(position).getChapter().get(0).getStage().get(0).getFriends().size() == 2) {
      holder.itemUnitItemImg1.setVisibility(View.VISIBLE);
      holder.itemUnitItemImg2.setVisibility(View.VISIBLE);
      GlideUtil.ShowCircleImg(MyApplication.getInstance(), "" + list.get(position).getChapter().get(0).getStage().get(0).getFriends().get(0), holder.itemUnitItemImg1);
      GlideUtil.ShowCircleImg(MyApplication.getInstance(), "" + list.get(position).getChapter().get(0).getStage().get(0).getFriends().get(1), holder.itemUnitItemImg2);
    } else if (list.get(position).getChapter().get(0).getStage().get(0).getFriends().size() == 3) {
      holder.itemUnitItemImg1.setVisibility(View.VISIBLE);
      holder.itemUnitItemImg2.setVisibility(View.VISIBLE);
      holder.itemUnitItemImg3.setVisibility(View.VISIBLE);
      GlideUtil.ShowCircleImg(MyApplication.getInstance(), "" + list.get(position).getChapter().get(0).getStage().get(0).getFriends().get(0), holder.itemUnitItemImg1);
      GlideUtil.ShowCircleImg(MyApplication.getInstance(), "" + list.get(position).getChapter().get(0).getStage().get(0).getFriends().get(1), holder.itemUnitItemImg2);
      GlideUtil.ShowCircleImg(MyApplication.getInstance(), "" + list.get(position).getChapter().get(0).getStage().get(0).getFriends().get(2), holder.itemUnitItemImg3);
    }

    //背景色
    if (list.get(position).getChapter().get(0).getStage().get(0).getFinish() == null) {//是否完成的
      // Null is tested first so equals is never called on it. Null, and any value other than "1",
      // gives white0; only "1" gives themBlue.
      holder.itemUnitItemView.setBackgroundResource(R.color.white0);
    } else if (list.get(position).getChapter().get(0).getStage().get(0).getFinish().equals("1")) {
      holder.itemUnitItemView.setBackgroundResource(R.color.themBlue);
    } else {
      holder.itemUnitItemView.setBackgroundResource(R.color.white0);
    }

    //处理单元测试以外的所有的item背景色
    boolean isFinished0 = true;
    // A chapter counts as finished unless some stage has finish null or "0". An empty stage list
    // leaves the flag true, and any other value, not just "1", counts as done. For example,
    // finishes "1","1" keep the flag true, while "1",null make it false.
    for (int i = 0; i < list.get(position).getChapter().get(1).getStage().size(); i++) {
      if (list.get(position).getChapter().get(1).getStage().get(i).getFinish() == null
          || list.get(position).getChapter().get(1).getStage().get(i).getFinish().equals("0"))
        isFinished0 = false;
    }

    boolean isFinished1 = true;
    for (int i = 0; i < list.get(position).getChapter().get(2).getStage().size(); i++) {
      if (list.get(position).getChapter().get(2).getStage().get(i).getFinish() == null
          || list.get(position).getChapter().get(2).getStage().get(i).getFinish().equals("0"))
        isFinished1 = false;
    }

    boolean isFinished2 = true;
    for (int i = 0; i < list.get(position).getChapter().get(3).getStage().size(); i++) {
      if (list.get(position).getChapter().get(3).getStage().get(i).getFinish() == null
          || list.get(position).getChapter().get(3).getStage().get(i).getFinish().equals("0"))
        isFinished2 = false;
    }

    boolean isFinished3 = true;
    for (int i = 0; i < list.get(position).getChapter().get(4).getStage().size(); i++) {
      if (list.get(position).getChapter().get(4).getStage().get(i).getFinish() == null
          || list.get(position).getChapter().get(4).getStage().get(i).getFinish().equals("0"))
        isFinished3 = false;
    }

    // isFinished0 to isFinished3 belong to chapters 1 to 4 and colour itemUnitItemView0 to 3. Both
    // branches set a colour, so a recycled row never keeps the previous unit's background.
    if (isFinished0) {
      holder.itemUnitItemView0.setBackgroundResource(R.color.themBlue);
    } else {
      holder.itemUnitItemView0.setBackgroundResource(R.color.white0);
    }

    if (isFinished1) {
      holder.itemUnitItemView1.setBackgroundResource(R.color.themBlue);
    } else {
      holder.itemUnitItemView1.setBackgroundResource(R.color.white0);
    }

    if (isFinished2) {
      holder.itemUnitItemView2.setBackgroundResource(R.color.themBlue);
    } else {
      holder.itemUnitItemView2.setBackgroundResource(R.color.white0);
    }

    if (isFinished3) {
      holder.itemUnitItemView3.setBackgroundResource(R.color.themBlue);
    } else {
      holder.itemUnitItemView3.setBackgroundResource(R.color.white0);
    }

    // Title views are numbered 1 to 4 and match chapters 1 to 4 directly, while the background
    // views above are offset by one.
    holder.itemUnitRightNameTv1.setText(list.get(position).getChapter().get(1).getTitle());
    holder.itemUnitRightNameTv2.setText(list.get(position).getChapter().get(2).getTitle());
    holder.itemUnitRightNameTv3.setText(list.get(position).getChapter().get(3).getTitle());
    holder.itemUnitRightNameTv4.setText(list.get(position).getChapter().get(4).getTitle());

    // A new nested adapter and LinearLayoutManager are built on every bind from that chapter's
    // stage list, so the nested rows always show the unit now bound.
    ZhiNengKeTangNewAdapter112 jcAdapter1 = new ZhiNengKeTangNewAdapter112(context, list.get(position).getChapter().get(1).getStage());
    holder.itemUnitRv1.setLayoutManager(new LinearLayoutManager(context));
    holder.itemUnitRv1.setAdapter(jcAdapter1);

    ZhiNengKeTangNewAdapter112 jcAdapter2 = new ZhiNengKeTangNewAdapter112(context, list.get(position).getChapter().get(2).getStage());
    holder.itemUnitRv2.setLayoutManager(new LinearLayoutManager(context));
    holder.itemUnitRv2.setAdapter(jcAdapter2);

    ZhiNengKeTangNewAdapter112 jcAdapter3 = new ZhiNengKeTangNewAdapter112(context, list.get(position).getChapter().get(3).getStage());
    holder.itemUnitRv3.setLayoutManager(new LinearLayoutManager(context));
    holder.itemUnitRv3.setAdapter(jcAdapter3);

    ZhiNengKeTangNewAdapter112 jcAdapter4 = new ZhiNengKeTangNewAdapter112(context, list.get(position).getChapter().get(4).getStage());
    holder.itemUnitRv4.setLayoutManager(new LinearLayoutManager(context));
    holder.itemUnitRv4.setAdapter(jcAdapter4);

    // Nested clicks are forwarded as (view, this row's position, fixed chapter index, pos from the
    // nested adapter). For example, pos 2 in chapter 2 of the row at position 5 sends (view, 5, 2,
    // 2).
    jcAdapter1.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View view, int pos) {
        itemClickListener2.onItemClick(view, position, 1, pos);
      }
    });

    jcAdapter2.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View view, int pos) {
        itemClickListener2.onItemClick(view, position, 2, pos);
      }
    });

    jcAdapter3.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View view, int pos) {
        itemClickListener2.onItemClick(view, position, 3, pos);
      }
    });

    jcAdapter4.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View view, int pos) {
        itemClickListener2.onItemClick(view, position, 4, pos);
      }
    });
  }

  @Override
  public int getItemCount() {
    return list.size();
  }

  /**
   * The fields are package-private so the binding class in this package can assign them directly.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_unit_item_img1)
    ImageView itemUnitItemImg1;
    @BindView(R.id.item_unit_item_img2)
    ImageView itemUnitItemImg2;
    @BindView(R.id.item_unit_item_img3)
    ImageView itemUnitItemImg3;
    @BindView(R.id.item_unit_item_view)
    View itemUnitItemView;
    @BindView(R.id.item_unit_test_title_tv)
    TextView itemUnitTestTitleTv;
    @BindView(R.id.item_unit_test_xing_nums_tv)
    TextView itemUnitTestXingNumsTv;
    @BindView(R.id.item_unit_test_desc1)
    TextView itemUnitTestDesc1;
    @BindView(R.id.item_unit_test_point_num)
    TextView itemUnitTestPointNum;
    @BindView(R.id.item_unit_test_desc2)
    TextView itemUnitTestDesc2;
    @BindView(R.id.item_unit_test_btn)
    Button itemUnitTestBtn;
    @BindView(R.id.item_unit_item_view0)
    View itemUnitItemView0;
    @BindView(R.id.item_unit_rv1)
    RecyclerView itemUnitRv1;
    @BindView(R.id.item_unit_right_name_tv1)
    TextView itemUnitRightNameTv1;
    @BindView(R.id.item_unit_item_view1)
    View itemUnitItemView1;
    @BindView(R.id.item_unit_rv2)
    RecyclerView itemUnitRv2;
    @BindView(R.id.item_unit_right_name_tv2)
    TextView itemUnitRightNameTv2;
    @BindView(R.id.item_unit_item_view2)
    View itemUnitItemView2;
    @BindView(R.id.item_unit_rv3)
    RecyclerView itemUnitRv3;
    @BindView(R.id.item_unit_right_name_tv3)
    TextView itemUnitRightNameTv3;
    @BindView(R.id.item_unit_item_view3)
    View itemUnitItemView3;
    @BindView(R.id.item_unit_rv4)
    RecyclerView itemUnitRv4;
    @BindView(R.id.item_unit_right_name_tv4)
    TextView itemUnitRightNameTv4;

    public ViewHolder(View itemView) {
      super(itemView);
      // Fills every @BindView field from this row, and throws if the row lacks one of the ids.
      ButterKnife.bind(this, itemView);
    }
  }

  OnItemClickListener itemClickListener;

  public void setOnItemClickListener(OnItemClickListener itemClickListener2) {
    this.itemClickListener = itemClickListener2;
  }

  /**
   * Receives every click from this adapter's rows as (view, unit position, chapter index 0 to 4,
   * stage position).
   */
  OnItemClickListener2 itemClickListener2;

  public void setOnItemClickListener2(OnItemClickListener2 itemClickListener22) {
    this.itemClickListener2 = itemClickListener22;
  }
}
