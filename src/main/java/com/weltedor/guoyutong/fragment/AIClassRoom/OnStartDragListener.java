/*
 * Callback through which a row's drag handle asks for a drag to start.
 */
package com.weltedor.guoyutong.fragment.AIClassRoom;

import android.support.v7.widget.RecyclerView;

/**
 * 开始拖拽
 */
public interface OnStartDragListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
