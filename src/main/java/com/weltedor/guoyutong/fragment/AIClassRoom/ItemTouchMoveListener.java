package com.weltedor.guoyutong.fragment.AIClassRoom;

/**
 * 拖拽事件
 */

public interface ItemTouchMoveListener {

    //这里主要写 拖拽 和 移除时的功能逻辑
    //方法，在这里默认放两个方法
    boolean onItemMove(int formPosition, int targetPosition);

    /**
     * Removal counterpart to onItemMove, for the item at position.
     */
    boolean onItemRemove(int position);

}
