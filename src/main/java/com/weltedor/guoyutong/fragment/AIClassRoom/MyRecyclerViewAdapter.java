/*
 * Binds each option's text to a row and offers two ways into a drag. A touch-down on the row's
 * handle image goes to the OnStartDragListener, and moves reported by the drag callback arrive at
 * onItemMove. onItemMove and onItemRemove both change the list first and then notify the
 * RecyclerView, so the row count and the list size stay equal.
 */
package com.weltedor.guoyutong.fragment.AIClassRoom;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.bean.ReShenTIListBean;

import java.util.Collections;
import java.util.List;

/**
 * One row per option with a drag handle. Moves reorder the caller's own list in place, so the
 * caller reads the new order from that list.
 */
public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder> implements ItemTouchMoveListener {

    private Context context;
    private List<ReShenTIListBean.DataBean.OptionsBean> list;
    /**
     * Receives the holder whose handle was pressed down.
     */
    private OnStartDragListener dragListener;

    public MyRecyclerViewAdapter(Context context, List<ReShenTIListBean.DataBean.OptionsBean> list, OnStartDragListener dragListener) {
        this.context = context;
        this.list = list;
        this.dragListener = dragListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_drag_option, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.itemDragTv.setText(list.get(position).getOptionContent());
        // Each bind replaces the handle's listener, so a recycled holder does not keep a listener
        // from an earlier row.
        holder.itemDragImg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    dragListener.onStartDrag(holder);
                }
                // Returning false leaves the touch event unconsumed, so the handle's normal touch
                // handling still sees it.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public boolean onItemMove(int formPosition, int targetPosition) {
        // Each call swaps just two entries. Dragging option A over B and then C arrives as (0,1)
        // and then (1,2), turning [A,B,C] into [B,A,C] and then [B,C,A].
        Collections.swap(list, formPosition, targetPosition);
        // Notified after the swap, so the RecyclerView reads the new order when it rebinds.
        notifyItemMoved(formPosition, targetPosition);
        return true;
    }

    @Override
    public boolean onItemRemove(int position) {
        // position must be a valid index, or List.remove throws before any notification is sent.
        list.remove(position);
        notifyItemRemoved(position);
        return true;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemDragTv;
        ImageView itemDragImg;

        public ViewHolder(View itemView) {
            super(itemView);
            itemDragTv = itemView.findViewById(R.id.item_drag_tv);
            itemDragImg = itemView.findViewById(R.id.item_drag_img);
        }
    }
}
