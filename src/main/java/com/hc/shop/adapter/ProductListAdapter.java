/*
 * Shows the products of one order in a plain RecyclerView: each row binds the discounted price
 * after a literal ¥ and the quantity after x. The adapter keeps the list it was given, so changes
 * to that list show only after the caller notifies the adapter.
 */
package com.hc.shop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hc.shop.R;
import com.hc.shop.bean.TestBean;

import java.util.List;

/**
 * Products of one purchase order: unit price and quantity.
 */
public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ProductViewHolder> {
    private Context context;
    private List<TestBean.RowsBean.ProdDetailListBean> products;

    public ProductListAdapter(Context context, List<TestBean.RowsBean.ProdDetailListBean> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductViewHolder(LayoutInflater.from(context).inflate(R.layout.item_product_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        // The position comes from RecyclerView and stays below getItemCount, which is the list
        // size.
        TestBean.RowsBean.ProdDetailListBean bean = products.get(position);
        holder.priceView.setText("¥" + bean.getProdDisPrice());
        holder.numberView.setText("x" + bean.getProdNum());
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Finds the two text views once, when the row is created, so binding a recycled row only sets
     * text.
     */
    static class ProductViewHolder extends RecyclerView.ViewHolder {
        TextView priceView;
        TextView numberView;

        ProductViewHolder(View itemView) {
            super(itemView);
            priceView = (TextView) itemView.findViewById(R.id.tv_rmb);
            numberView = (TextView) itemView.findViewById(R.id.tv_number);
        }
    }
}
