// Stands in for hongyang base-adapter (com.zhy.base.adapter): the row holder of a ListView CommonAdapter, kept as the row view's tag.
package com.zhy.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewHolder {
    private final View mConvertView;
    private int mPosition;

    private ViewHolder(View convertView) {
        mConvertView = convertView;
        convertView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        ViewHolder holder = convertView == null ? new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false)) : (ViewHolder) convertView.getTag();
        holder.mPosition = position;
        return holder;
    }

    public View getConvertView() {
        return mConvertView;
    }

    /**
     * Calls findViewById each time; the library's ViewHolder caches found views in a SparseArray.
     */
    public <T extends View> T getView(int viewId) {
        return mConvertView.findViewById(viewId);
    }

    public int getItemPosition() {
        return mPosition;
    }
}
