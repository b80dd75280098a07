/*
 * Lets the rows of a RecyclerView be reordered by dragging up or down. Each move step goes to the
 * adapter's onItemMove, and its return value tells ItemTouchHelper whether the move was accepted.
 */
package com.weltedor.guoyutong.fragment.AIClassRoom;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Up/down drag only, no swipe. Each move is handed to the adapter, which reorders its list.
 */
public class MyItemTouchHelperCallBack extends ItemTouchHelper.Callback {

    private ItemTouchMoveListener moveListener;

    public MyItemTouchHelperCallBack(MyRecyclerViewAdapter adapter) {
        this.moveListener = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Swipe flags are zero, so rows cannot be swiped away and onSwiped has nothing to do.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Both positions are read at the moment of this step, so a long drag reaches the adapter
        // as several separate moves.
        return moveListener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // A long press on a row starts a drag as well.
        return true;
    }
}
