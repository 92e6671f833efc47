// Stands in for ConvenientBanner 2.0.x (com.bigkoo.convenientbanner): told which page was tapped.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
