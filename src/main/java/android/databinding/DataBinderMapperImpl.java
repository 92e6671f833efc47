/*
 * Lets data binding turn a layout into its generated binding in two steps: getLayoutId maps a root
 * view tag to a layout id through a static table, and getDataBinder maps that id to a new binding
 * over the view. Eight layouts are known; any other tag gives 0 and any other id gives null, which
 * callers read as no binding.
 */
package android.databinding;

import android.view.View;

import com.hc.shop.R;
import com.hc.shop.databinding.ActivityAfterSaleBinding;
import com.hc.shop.databinding.ActivityApplyUnionBinding;
import com.hc.shop.databinding.ActivityScanResultBinding;
import com.hc.shop.databinding.ActivityWebBinding;
import com.hc.shop.databinding.ItemAfterSaleBinding;
import com.hc.shop.databinding.ItemMyQaBinding;
import com.hc.shop.databinding.ItemWaresEvaluateBinding;
import com.hc.shop.databinding.RecycleviewLayoutBinding;

import java.util.HashMap;

/**
 * Maps the app's binding layouts (root tag "layout/NAME_0") to their binding classes; created by
 * DataBindingUtil.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Root tag to layout id, filled once when the class loads and only read afterwards; the "_0"
     * suffix is part of each key, so a tag must match exactly.
     */
    private static final HashMap<String, Integer> sKeys = new HashMap<>();

    static {
        sKeys.put("layout/activity_after_sale_0", R.layout.activity_after_sale);
        sKeys.put("layout/activity_apply_union_0", R.layout.activity_apply_union);
        sKeys.put("layout/activity_scan_result_0", R.layout.activity_scan_result);
        sKeys.put("layout/activity_web_0", R.layout.activity_web);
        sKeys.put("layout/item_after_sale_0", R.layout.item_after_sale);
        sKeys.put("layout/item_my_qa_0", R.layout.item_my_qa);
        sKeys.put("layout/item_wares_evaluate_0", R.layout.item_wares_evaluate);
        sKeys.put("layout/recycleview_layout_0", R.layout.recycleview_layout);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each case builds the binding for one layout id that sKeys also lists; for example
        // "layout/item_my_qa_0" gives R.layout.item_my_qa, and that id builds an ItemMyQaBinding
        // here. A layout added to sKeys needs a matching case too.
        switch (layoutId) {
            case R.layout.activity_after_sale:
                return new ActivityAfterSaleBinding(component, view);
            case R.layout.activity_apply_union:
                return new ActivityApplyUnionBinding(component, view);
            case R.layout.activity_scan_result:
                return new ActivityScanResultBinding(component, view);
            case R.layout.activity_web:
                return new ActivityWebBinding(component, view);
            case R.layout.item_after_sale:
                return new ItemAfterSaleBinding(component, view);
            case R.layout.item_my_qa:
                return new ItemMyQaBinding(component, view);
            case R.layout.item_wares_evaluate:
                return new ItemWaresEvaluateBinding(component, view);
            case R.layout.recycleview_layout:
                return new RecycleviewLayoutBinding(component, view);
        }
        return null;
    }

    /**
     * No binding layout has a merge root.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0 rather than an exception, because both the lookup and the
        // unboxing are guarded against null.
        Integer layoutId = tag == null ? null : sKeys.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * No layout declares a variable, so only the "_all" id (0) has a name.
     */
    @Override
    public String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}
