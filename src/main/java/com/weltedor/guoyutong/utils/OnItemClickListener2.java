/*
 * Click callback that passes the clicked view and three integers whose meaning each caller
 * defines.
 */
package com.weltedor.guoyutong.utils;

import android.view.View;

public interface OnItemClickListener2 {
    void onItemClick(View view, int a, int b, int c);
}
