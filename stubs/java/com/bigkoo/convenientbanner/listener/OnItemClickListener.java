// Stand-in for ConvenientBanner's OnItemClickListener: page taps.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {

    void onItemClick(int position);
}
