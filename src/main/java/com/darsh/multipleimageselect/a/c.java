/*
 * Binds Image items into grid cells. Each cell is sized d by d and shows the image Glide loads
 * from the item's c, with a placeholder until it arrives. When the item's d flag is true, the cell
 * also gets a half-opaque overlay and the ic_done_white drawable as its foreground.
 */
package com.darsh.multipleimageselect.a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.darsh.multipleimageselect.R;
import com.darsh.multipleimageselect.models.Image;

import java.util.ArrayList;

public class c extends b<Image> {
    public c(Context context, ArrayList<Image> list) {
        super(context, list);
    }

    @Override // android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        a viewHolder;
        // New cells are inflated and their holder stored in the tag; recycled cells reuse that
        // holder instead of calling findViewById again.
        if (view == null) {
            view = c.inflate(R.layout.grid_view_item_image_select, null);
            viewHolder = new a();
            viewHolder.a = (ImageView) view.findViewById(R.id.image_view_image_select);
            viewHolder.b = view.findViewById(R.id.view_alpha);
            view.setTag(viewHolder);
        } else {
            viewHolder = (a) view.getTag();
        }
        viewHolder.a.getLayoutParams().width = d;
        viewHolder.a.getLayoutParams().height = d;
        viewHolder.b.getLayoutParams().width = d;
        viewHolder.b.getLayoutParams().height = d;
        // Both branches set the overlay alpha and the foreground, so a recycled cell never keeps
        // the previous item's mark; the cast needs the layout root to be a FrameLayout.
        if (a.get(i).d) {
            viewHolder.b.setAlpha(0.5f);
            ((FrameLayout) view).setForeground(this.b.getResources().getDrawable(R.drawable.ic_done_white));
        } else {
            viewHolder.b.setAlpha(0.0f);
            ((FrameLayout) view).setForeground(null);
        }
        Glide.with(this.b).load(a.get(i).c).placeholder(R.drawable.image_placeholder).into(viewHolder.a);
        return view;
    }

    // Holds the image view and the overlay shown for selected images
    private static class a {
        public View b;
        public ImageView a;
    }
}
