/*
 * Connects the WaresDetailFragment screen to its layout, using ButterKnife. bind runs over a fixed
 * list of ids in the given source. For each id it looks up the view, casts it to the type of the
 * matching fragment field and assigns it. For the seven clickable ids it adds a debounced click
 * listener that calls target.click, and it adds a checked-change listener on the no-construction
 * checkbox that calls target.checkChanged. unbind sets the same 34 fields back to null, so the
 * fragment should use them only between bind and unbind.
 */
package com.hc.shop.ui.fragment;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;

/**
 * The type parameter lets this binder serve WaresDetailFragment and its subclasses. bind writes
 * the fragment's fields directly, so those fields must stay non-private and visible from this
 * package.
 */
public class WaresDetailFragment$$ViewBinder<T extends com.hc.shop.ui.fragment.WaresDetailFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each pair of statements first finds the
    // view and then casts it to the field's declared type.
    View view;
    // findRequiredView throws if source has no view with this id, and the description string goes
    // into the message. A layout missing any one of these ids makes bind fail at that point
    // instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.convenientBanner, "field 'convenientBanner'");
    target.convenientBanner = finder.castView(view, R.id.convenientBanner, "field 'convenientBanner'");
    view = finder.findRequiredView(source, R.id.tv_wares_name, "field 'waresName'");
    target.waresName = finder.castView(view, R.id.tv_wares_name, "field 'waresName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_market_price, "field 'tvMarketPrice'");
    target.tvMarketPrice = finder.castView(view, R.id.tv_market_price, "field 'tvMarketPrice'");
    view = finder.findRequiredView(source, R.id.tv_activity_price, "field 'tvActivityPrice'");
    target.tvActivityPrice = finder.castView(view, R.id.tv_activity_price, "field 'tvActivityPrice'");
    view = finder.findRequiredView(source, R.id.nb_num, "field 'waresNum'");
    target.waresNum = finder.castView(view, R.id.nb_num, "field 'waresNum'");
    // An id whose description also names a method gets both a field and a listener. The listener
    // goes on the same view object that was just cast into the field.
    view = finder.findRequiredView(source, R.id.actv_add, "field 'addShopping' and method 'click'");
    target.addShopping = finder.castView(view, R.id.actv_add, "field 'addShopping'");
    // ButterKnife's debouncing base ignores a click that arrives before the previous click's
    // posted re-enable has run. Every listener here forwards to the single target.click, which
    // tells the views apart by id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.actv_buy, "field 'actv_buy' and method 'click'");
    target.actv_buy = finder.castView(view, R.id.actv_buy, "field 'actv_buy'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // CheckedTextView does not flip its own checked state on click, so the click handler sees
    // whatever state the fragment last set.
    view = finder.findRequiredView(source, R.id.ctv_collection, "field 'ctvCollection' and method 'click'");
    target.ctvCollection = finder.castView(view, R.id.ctv_collection, "field 'ctvCollection'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title_group, "field 'tvTitleGroup'");
    target.tvTitleGroup = finder.castView(view, R.id.tv_title_group, "field 'tvTitleGroup'");
    view = finder.findRequiredView(source, R.id.rl_layout2, "field 'append'");
    // The field is declared as plain View, so the found view is assigned without a castView call.
    target.append = view;
    view = finder.findRequiredView(source, R.id.tv_activity_price1, "field 'tvActivityPrice1'");
    target.tvActivityPrice1 = finder.castView(view, R.id.tv_activity_price1, "field 'tvActivityPrice1'");
    view = finder.findRequiredView(source, R.id.tv_have_bought, "field 'tvHaveBought'");
    target.tvHaveBought = finder.castView(view, R.id.tv_have_bought, "field 'tvHaveBought'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.tv_inventory, "field 'tvInventory'");
    target.tvInventory = finder.castView(view, R.id.tv_inventory, "field 'tvInventory'");
    view = finder.findRequiredView(source, R.id.tv_prod_sales_vol, "field 'tvProdSalesVol'");
    target.tvProdSalesVol = finder.castView(view, R.id.tv_prod_sales_vol, "field 'tvProdSalesVol'");
    view = finder.findRequiredView(source, R.id.tv_lookup_nearby_affiliate, "field 'tv_lookup_nearby_affiliate' and method 'click'");
    target.tv_lookup_nearby_affiliate = finder.castView(view, R.id.tv_lookup_nearby_affiliate, "field 'tv_lookup_nearby_affiliate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_nearby_affiliate_hint, "field 'tv_nearby_affiliate_hint' and method 'click'");
    target.tv_nearby_affiliate_hint = finder.castView(view, R.id.tv_nearby_affiliate_hint, "field 'tv_nearby_affiliate_hint'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_activity, "field 'rlActivity'");
    target.rlActivity = finder.castView(view, R.id.rl_activity, "field 'rlActivity'");
    view = finder.findRequiredView(source, R.id.rl_group, "field 'rlGroup'");
    target.rlGroup = finder.castView(view, R.id.rl_group, "field 'rlGroup'");
    view = finder.findRequiredView(source, R.id.rl_price, "field 'rlprice'");
    target.rlprice = finder.castView(view, R.id.rl_price, "field 'rlprice'");
    view = finder.findRequiredView(source, R.id.rlactivityend, "field 'rlactivityend'");
    target.rlactivityend = finder.castView(view, R.id.rlactivityend, "field 'rlactivityend'");
    view = finder.findRequiredView(source, R.id.rl_nearby_affiliate, "field 'rlNearbyAffiliate'");
    target.rlNearbyAffiliate = finder.castView(view, R.id.rl_nearby_affiliate, "field 'rlNearbyAffiliate'");
    view = finder.findRequiredView(source, R.id.ll_activity_layout, "field 'll_activity_layout'");
    target.ll_activity_layout = finder.castView(view, R.id.ll_activity_layout, "field 'll_activity_layout'");
    view = finder.findRequiredView(source, R.id.ll_fulldown, "field 'llFulldown'");
    target.llFulldown = finder.castView(view, R.id.ll_fulldown, "field 'llFulldown'");
    view = finder.findRequiredView(source, R.id.tv_fulldown, "field 'tvFullDown'");
    target.tvFullDown = finder.castView(view, R.id.tv_fulldown, "field 'tvFullDown'");
    view = finder.findRequiredView(source, R.id.ll_sameFullDown, "field 'llSameFullDown'");
    target.llSameFullDown = finder.castView(view, R.id.ll_sameFullDown, "field 'llSameFullDown'");
    view = finder.findRequiredView(source, R.id.tv_sameFullDown, "field 'tvSameFullDown'");
    target.tvSameFullDown = finder.castView(view, R.id.tv_sameFullDown, "field 'tvSameFullDown'");
    view = finder.findRequiredView(source, R.id.cb_no_construction_price, "field 'cb_no_construction_price' and method 'checkChanged'");
    // castView has already checked this view against the CheckBox field type, which makes the
    // CompoundButton cast on the next statement hold.
    target.cb_no_construction_price = finder.castView(view, R.id.cb_no_construction_price, "field 'cb_no_construction_price'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        // setOnCheckedChangeListener belongs to CompoundButton, which is why view is cast above.
        // The button and its new checked state are passed through unchanged, including changes
        // made in code.
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.checkChanged(p0,p1);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_no_construction_price, "field 'tv_no_construction_price'");
    target.tv_no_construction_price = finder.castView(view, R.id.tv_no_construction_price, "field 'tv_no_construction_price'");
    view = finder.findRequiredView(source, R.id.rl_no_construction_price, "field 'rl_no_construction_price'");
    target.rl_no_construction_price = finder.castView(view, R.id.rl_no_construction_price, "field 'rl_no_construction_price'");
    view = finder.findRequiredView(source, R.id.multi_view, "field 'mMultiStateView'");
    target.mMultiStateView = finder.castView(view, R.id.multi_view, "field 'mMultiStateView'");
    // tv_share and fl_contact_us have only a click binding and no field, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.tv_share, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fl_contact_us, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.click(p0);
        }
      });
  }

  /**
   * Nulls exactly the fields bind assigned, in the same order, so the fragment stops holding the
   * views. The listeners set in bind stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.convenientBanner = null;
    target.waresName = null;
    target.tvPrice = null;
    target.tvMarketPrice = null;
    target.tvActivityPrice = null;
    target.waresNum = null;
    target.addShopping = null;
    target.actv_buy = null;
    target.recyclerView = null;
    target.ctvCollection = null;
    target.tvTitleGroup = null;
    target.append = null;
    target.tvActivityPrice1 = null;
    target.tvHaveBought = null;
    target.tvTime = null;
    target.progressBar = null;
    target.tvInventory = null;
    target.tvProdSalesVol = null;
    target.tv_lookup_nearby_affiliate = null;
    target.tv_nearby_affiliate_hint = null;
    target.rlActivity = null;
    target.rlGroup = null;
    target.rlprice = null;
    target.rlactivityend = null;
    target.rlNearbyAffiliate = null;
    target.ll_activity_layout = null;
    target.llFulldown = null;
    target.tvFullDown = null;
    target.llSameFullDown = null;
    target.tvSameFullDown = null;
    target.cb_no_construction_price = null;
    target.tv_no_construction_price = null;
    target.rl_no_construction_price = null;
    target.mMultiStateView = null;
  }
}
