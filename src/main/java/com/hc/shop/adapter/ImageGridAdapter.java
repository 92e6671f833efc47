/*
 * Drives a grid of picked images, each a PathType whose path is loaded as a resource id when it is
 * an Integer and as a local file when it is a String. When the add item is enabled, one extra cell
 * follows the images. Tapping that cell launches MultiImageSelectorActivity for the remaining
 * slots, and tapping an image opens ImageBrowseActivity at that index. The delete button removes
 * the entry from the shared items list, refreshes the grid and reports the new list to the
 * OnItemsChangedListener. The flag setters are read during getView, so they only affect rows bound
 * after they change.
 */
package com.hc.shop.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.hc.shop.R;
import com.hc.shop.bean.PathType;
import com.hc.shop.manager.util.ScreenUtils;
import com.hc.shop.ui.activity.ImageBrowseActivity;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * <b>功能描述：</b>选择图片/拍照适配<br>
 */
public class ImageGridAdapter extends BaseAdapter {
    private Activity activity;
    /**
     * The caller's list object itself is kept. Deletions change it in place, and getItems, the
     * browser intent and the listener all see that same object.
     */
    private List<PathType> items;
    private LayoutInflater inflater;
    /**
     * Sent with the selector launch; the platform hands the selector's result to the hosting
     * activity's onActivityResult under this code.
     */
    private final int requestCode = 100;                 // 请求码
    private boolean hasAddItem = false;        //是否有添加那一项
    private boolean deleteHidden = false;        //是否隐藏删除按钮
    /**
     * Upper limit on images while the add item is on; defaults to 3 unless the three-argument
     * constructor sets it.
     */
    private int maxCount = 3;
    private boolean altLayout = false;//是否使用另外一套布局
    private OnItemsChangedListener listener;
    private boolean autoSize = false;//是否自适应大小
    private Button actionButton;

    public ImageGridAdapter(Activity activity, List<PathType> items) {
        this.activity = activity;
        this.items = items;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Same as the two-argument form, but with a caller-chosen limit on how many images the add
     * cell allows.
     */
    public ImageGridAdapter(Activity activity, List<PathType> items, int maxCount) {
        this.activity = activity;
        this.items = items;
        this.maxCount = maxCount;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        // With the add item on, the count is one more than the number of images, even when the
        // grid is full. For example, maxCount 3 with 3 images gives 4 cells, and getView hides the
        // fourth.
        return hasAddItem ? items.size() + 1 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The layout is chosen only when a cell is first inflated, so setAltLayout affects new
        // cells and not recycled ones.
        if (convertView == null) {
            if (altLayout) {
                convertView = inflater.inflate(R.layout.item_grid_img1, null);
            } else {
                convertView = inflater.inflate(R.layout.item_grid_img, null);
            }
            holder = new ViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.item_grida_image);
            holder.deleteButton = (Button) convertView.findViewById(R.id.item_grida_bt);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each cell becomes a square of a quarter of the screen width minus 100 px. For example, a
        // 1080 px screen gives (1080 - 100) / 4 = 245 px per side after integer division.
        if (autoSize) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.width = (ScreenUtils.getScreenWidth(activity) - 100) / 4;
            params.height = params.width;
            holder.image.setLayoutParams(params);
        }
        if (hasAddItem) {
            // The cell just past the last image is the add cell.
            if (position == items.size()) {
                // Since position equals items.size() here, this tests whether the list has reached
                // maxCount. For example, 3 of 3 images hides the add cell's image and button.
                if (position == maxCount) {
                    holder.image.setVisibility(View.GONE);//已经添加满了，删除按钮和+按钮都不需要了
                    holder.deleteButton.setVisibility(View.GONE);
                } else {
                    Glide.with(activity)
                            .load(R.mipmap.ic_prescription_add)
                            .into(holder.image);
                    holder.image.setVisibility(View.VISIBLE);
                    holder.deleteButton.setVisibility(View.GONE);//添加项的删除按钮不需要
                }
            } else {
                // Integer paths load as resource ids and String paths as files; a path of any
                // other type loads nothing in this bind.
                if (items.get(position).getPath() instanceof Integer) {
                    Glide.with(activity)
                            .load(items.get(position).getPath())
                            .into(holder.image);
                } else if (items.get(position).getPath() instanceof String) {
                    Glide.with(activity)
                            .load(new File((String) items.get(position).getPath()))
                            .into(holder.image);
                }
                holder.deleteButton.setVisibility(View.VISIBLE);
                holder.image.setVisibility(View.VISIBLE);
            }
            // The listener is set on every bind so it captures this cell's position. The add-cell
            // test is repeated at click time against the current list size.
            holder.image.setOnClickListener(view -> {
                if (position == items.size()) {
                    // The selector may return at most the free slots, e.g. maxCount 3 with 1 image
                    // allows 2 more.
                    Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
                    // 是否显示相机
                    intent.putExtra("show_camera", true);
                    // 最大可选择图片数量
                    intent.putExtra("max_select_count", maxCount - items.size());
                    // 选择模式
                    intent.putExtra("select_count_mode", 1);
                    activity.startActivityForResult(intent, requestCode);
                } else {
                    Intent intent = new Intent(activity, ImageBrowseActivity.class);
                    intent.putExtra("type", 1);
                    // The list is cast to Serializable for the extra, so its concrete class must
                    // implement Serializable or the cast throws.
                    intent.putExtra("images", (Serializable) items);
                    intent.putExtra("index", position);
                    activity.startActivity(intent);
                }
            });
        } else {
            // Without the add item, deleteHidden alone controls the delete button, and the path is
            // passed to Glide without checking its type.
            if (deleteHidden) {
                holder.deleteButton.setVisibility(View.GONE);
            } else {
                holder.deleteButton.setVisibility(View.VISIBLE);
            }
            Glide.with(activity)
                    .load(items.get(position).getPath())
                    .into(holder.image);
            holder.image.setVisibility(View.VISIBLE);
            holder.image.setOnClickListener(view -> {
                Intent intent = new Intent(activity, ImageBrowseActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("images", (Serializable) items);
                intent.putExtra("index", position);
                activity.startActivity(intent);
            });
        }
        // Removes by the position captured at this bind. notifyDataSetChanged then rebinds the
        // cells, so every listener gets a fresh position before the next tap.
        holder.deleteButton.setOnClickListener(v -> {
            items.remove(position);
            notifyDataSetChanged();
            // The listener is optional; when it is set, it receives the same, already shortened
            // list.
            if (listener != null) {
                listener.onItemsChanged(items);
            }
        });
        return convertView;
    }

    public void setListener(OnItemsChangedListener listener) {
        this.listener = listener;
    }


    public boolean isAddEnabled() {
        return hasAddItem;
    }

    /**
     * This changes what getCount returns, and the adapter is not notified here, so the caller must
     * notify it for the grid to show or drop the extra cell.
     */
    public void setAddEnabled(boolean hasAddItem) {
        this.hasAddItem = hasAddItem;
    }

    public boolean isDeleteHidden() {
        return deleteHidden;
    }

    public void setDeleteHidden(boolean deleteHidden) {
        this.deleteHidden = deleteHidden;
    }

    public boolean isAltLayout() {
        return altLayout;
    }

    public void setAltLayout(boolean altLayout) {
        this.altLayout = altLayout;
    }

    public boolean isAutoSize() {
        return autoSize;
    }

    public void setAutoSize(boolean autoSize) {
        this.autoSize = autoSize;
    }

    public Button getButton() {
        return actionButton;
    }

    public void setButton(Button button) {
        this.actionButton = button;
    }


    /**
     * Held in each cell view's tag so that recycled cells skip the findViewById lookups.
     */
    static class ViewHolder {
        ImageView image;
        Button deleteButton;
    }

    public interface OnItemsChangedListener {

        /**
         * Called after a delete with the list as it now stands.
         */
        void onItemsChanged(List<PathType> items);
    }
    public List<PathType> getItems() {
        return items;
    }
}
