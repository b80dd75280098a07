/*
 * Callback for a click on a list row, giving the clicked view and its position.
 */
package com.weltedor.guoyutong.utils;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
