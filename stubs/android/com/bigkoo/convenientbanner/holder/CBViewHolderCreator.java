// Stands in for ConvenientBanner 2.0.x (com.bigkoo.convenientbanner): makes a page Holder.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
