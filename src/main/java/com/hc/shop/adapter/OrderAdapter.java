/*
 * Renders orders in a RecyclerView. Each row shows an order id, a nested list of product lines, an
 * item count, a subtotal, freight, a state label and two action buttons. Data arrives as an
 * ordered list of orders plus a map from each order to its product lines. Binding sums those
 * lines, sets the buttons' visibility by the getIsBuyer branch and the order state, and sends
 * button taps to OnOrderActionListener according to the button's current text. replaceData and
 * appendData change the held collections in place and notify the view.
 */
package com.hc.shop.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hc.shop.R;
import com.hc.shop.bean.TestBean;
import com.hc.shop.manager.widget.ConfirmDialogBuilder;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

/**
 * 订单适配器
 *
 */
public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Keyed by order object, so lookups rely on RowsBean's equals and hashCode. Every order in
     * orders must be a key here, because binding iterates the value found for it.
     */
    private Map<TestBean.RowsBean, List<TestBean.RowsBean.ProdDetailListBean>> detailMap;

    /**
     * Binding reads this list by adapter position, while the row count comes from detailMap.
     */
    private List<TestBean.RowsBean> orders;
    private Context context;
    private OnOrderActionListener listener;
    /**
     * "##0.00" always prints two decimals and at least one integer digit: 3.5 becomes "3.50" and 0
     * becomes "0.00". DecimalFormat rounds HALF_EVEN by default.
     */
    private DecimalFormat priceFormat;

    /**
     * Receives row taps and order actions. Every call from a row happens only when the listener
     * field is non-null at tap time.
     */
    public interface OnOrderActionListener {
        void onExtraAction(String tag);

        void onPay(String orderId, String money);

        void onCancelOrder(String id);

        void onConfirmReceipt(String id, String type);

        void onReview(String id, String type);

        void onApplyRefund(String id);

        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);

        void onRefundAudit(String id);

        void onApproveRefund(String id);

        void onRejectRefund(String id);

        void onShip(String id);

        void onApproveOrder(String id);

        void onReviewing(String id);

        void onRejectOrder(String id);
    }

    /**
     * Can be set after rows are bound, because every handler reads the field when the tap happens.
     */
    public void setListener(OnOrderActionListener listener) {
        this.listener = listener;
    }

    /**
     * The map and list are kept as given, not copied; replaceData and appendData later modify
     * these same objects.
     */
    public OrderAdapter(Context context, Map<TestBean.RowsBean, List<TestBean.RowsBean.ProdDetailListBean>> map, List<TestBean.RowsBean> orders) {
        this.context = context;
        this.detailMap = map;
        this.orders = orders;
        priceFormat = new DecimalFormat("##0.00");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated with a null parent, so item_a's root layout params are dropped and the
        // RecyclerView supplies its defaults.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_a, null, false);
        return new OrderViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder rb, int position) {
        // Safe to cast because onCreateViewHolder only ever returns OrderViewHolder.
        OrderViewHolder holder = (OrderViewHolder) rb;
        // Listeners are reattached on every bind, so each recycled holder acts on the order it
        // currently shows.
        bindItemClicks(holder);
        bindOrder(holder, position);
    }

    @Override
    public int getItemCount() {
        // Row count is the map's size, not orders.size(), so the two must hold the same orders.
        return detailMap.size();
    }

    private void bindItemClicks(final OrderViewHolder holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // getLayoutPosition is read at tap time rather than using the bound position,
                    // so the index reflects the row's place after inserts.
                    listener.onItemClick(v, holder.getLayoutPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onItemLongClick(v, holder.getLayoutPosition());
                }
                // Returning true consumes the long press, so no normal click follows it.
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindOrder(final OrderViewHolder holder, final int position) {
        // Touches on the nested product list are forwarded to the row's own touch handling. This
        // lets taps on products still reach the row's click and long-click handlers, and the row's
        // result becomes the nested list's result.
        holder.detailList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return holder.itemView.onTouchEvent(event);
            }
        });

        final TestBean.RowsBean order = orders.get(position);
        holder.orderIdView.setText(order.getSubOItem());
        final String orderId = order.getSubOItem();//获取订单编号
        final String refundId = order.getRefundId();//获取售后订单编号
        // A new ProductListAdapter is built on each bind over the lines for this order.
        holder.detailList.setAdapter(new ProductListAdapter(context, detailMap.get(order)));
        int count = 0;
        float money = 0;
        // count sums quantities, and money sums discounted price times quantity as a float. For
        // example, lines (2 × 9.90) and (1 × 5.00) give count 3 and money 24.80, shown as "24.80".
        // Freight is not part of money.
        for (TestBean.RowsBean.ProdDetailListBean bean : detailMap.get(order)) {
            count += bean.getProdNum();
            money += bean.getProdDisPrice() * bean.getProdNum();
        }
        String subMoney = priceFormat.format(money);
        String subOFreight = priceFormat.format(order.getSubOFreight());

        holder.countView.setText(count + "");
        holder.moneyView.setText(subMoney + "");
        holder.freightView.setText(subOFreight + ")");

        // All three are reset to visible before the switch, and every case then sets all three
        // again. A recycled row therefore never keeps the state of the order it showed before.
        holder.payLayout.setVisibility(View.VISIBLE);
        holder.leftButton.setVisibility(View.VISIBLE);
        holder.rightButton.setVisibility(View.VISIBLE);
        //买家
        if (order.getIsBuyer().equals("")) {
            //根据订单状态显示相应的按钮
            switch (order.getSubOState()) {
                // In this branch FH, SH and PJ show only the right button, FK shows both buttons,
                // and TU, WC and any other state hide payLayout and both buttons.
                case "FH":
                    holder.stateView.setText("");
                    holder.payLayout.setVisibility(View.VISIBLE);
                    holder.leftButton.setVisibility(View.GONE);
                    holder.rightButton.setVisibility(View.VISIBLE);
                    holder.rightButton.setText("");
                    break;
                case "SH":
                    holder.stateView.setText("");
                    holder.payLayout.setVisibility(View.VISIBLE);
                    holder.leftButton.setVisibility(View.GONE);
                    holder.rightButton.setVisibility(View.VISIBLE);
                    holder.rightButton.setText("");
                    break;
                case "PJ":
                    holder.stateView.setText("");
                    holder.payLayout.setVisibility(View.VISIBLE);
                    holder.leftButton.setVisibility(View.GONE);
                    holder.rightButton.setVisibility(View.VISIBLE);
                    holder.rightButton.setText("");
                    break;
                case "FK":
                    holder.stateView.setText("");
                    holder.payLayout.setVisibility(View.VISIBLE);
                    holder.leftButton.setVisibility(View.VISIBLE);
                    holder.rightButton.setVisibility(View.VISIBLE);
                    holder.leftButton.setText("");
                    holder.rightButton.setText("");
                    break;
                case "TU":
                    holder.stateView.setText("");
                    holder.payLayout.setVisibility(View.GONE);
                    holder.leftButton.setVisibility(View.GONE);
                    holder.rightButton.setVisibility(View.GONE);
                    break;
                case "WC":
                    holder.stateView.setText("");
                    holder.payLayout.setVisibility(View.GONE);
                    holder.leftButton.setVisibility(View.GONE);
                    holder.rightButton.setVisibility(View.GONE);
                    break;
                default:
                    holder.stateView.setText("");
                    holder.payLayout.setVisibility(View.GONE);
                    holder.leftButton.setVisibility(View.GONE);
                    holder.rightButton.setVisibility(View.GONE);
                    break;
            }
        } else {//商家
            switch (order.getSubOState()) {
                // In this branch only FH shows an action, the right button; every other state,
                // including unknown ones, hides payLayout and both buttons.
                case "FK":
                    holder.stateView.setText("");
                    holder.payLayout.setVisibility(View.GONE);
                    holder.leftButton.setVisibility(View.GONE);
                    holder.rightButton.setVisibility(View.GONE);
                    break;
                case "FH":
                    holder.stateView.setText("");
                    holder.payLayout.setVisibility(View.VISIBLE);
                    holder.leftButton.setVisibility(View.GONE);
                    holder.rightButton.setVisibility(View.VISIBLE);
                    holder.rightButton.setText("");
                    break;
                case "SH":
                    holder.stateView.setText("");
                    holder.payLayout.setVisibility(View.GONE);
                    holder.leftButton.setVisibility(View.GONE);
                    holder.rightButton.setVisibility(View.GONE);
                    break;
                case "PJ":
                    holder.stateView.setText("");
                    holder.payLayout.setVisibility(View.GONE);
                    holder.leftButton.setVisibility(View.GONE);
                    holder.rightButton.setVisibility(View.GONE);
                    break;
                case "TU":
                    holder.stateView.setText("");
                    holder.payLayout.setVisibility(View.GONE);
                    holder.leftButton.setVisibility(View.GONE);
                    holder.rightButton.setVisibility(View.GONE);
                    break;
                case "WC":
                    holder.stateView.setText("");
                    holder.payLayout.setVisibility(View.GONE);
                    holder.leftButton.setVisibility(View.GONE);
                    holder.rightButton.setVisibility(View.GONE);
                    break;
                default:
                    holder.stateView.setText("");
                    holder.payLayout.setVisibility(View.GONE);
                    holder.leftButton.setVisibility(View.GONE);
                    holder.rightButton.setVisibility(View.GONE);
                    break;
            }
        }


        // The action is chosen by matching the button's displayed text exactly against fixed
        // labels. Any other text falls to default and the tap does nothing.
        holder.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    switch (holder.leftButton.getText().toString()) {
                        case "\u53d6\u6d88\u8ba2\u5355":  // 买家取消订单
                            listener.onCancelOrder(orderId);
                            break;
                        case "\u5ba1\u6838\u4e0d\u901a\u8fc7":  // 商家拒绝买家的订单
                            // The same label leads to onRejectOrder or onRejectRefund depending on
                            // getIsBuyer, and both calls pass refundId, not orderId.
                            if (order.getIsBuyer().equals("")) {
                                listener.onRejectOrder(refundId);
                            } else { // 商家拒绝买家退款的订单
                                listener.onRejectRefund(refundId);
                            }
                            break;
                        case "\u5ba1\u6838\u4e2d":  // 商家审核中
                            // Reviewing, refund audit and approval all pass refundId, unlike
                            // cancel, which passes orderId.
                            listener.onReviewing(refundId);
                            break;
                        case "\u5ba1\u6838\u9000\u6b3e":  // 审核退款
                            listener.onRefundAudit(refundId);
                            break;
                        case "\u5ba1\u6838\u901a\u8fc7":  // 商家同意买家的订单
                            if (order.getIsBuyer().equals("")) {
                                listener.onApproveOrder(refundId);
                            } else {  // 商家同意买家退款订单
                                listener.onApproveRefund(refundId);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        });

        // the pay screen gets the total as the row shows it
        final String totalStr = subMoney;
        // As with the left button, the action follows the button's text, and every branch passes
        // orderId.
        holder.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    switch (holder.rightButton.getText().toString()) {
                        case "\u53bb\u4ed8\u6b3e":  // 买家去付款
                            // totalStr is the product subtotal without freight. With lines summing
                            // to 24.80 and freight 10.00, onPay receives "24.80".
                            listener.onPay(orderId, totalStr);
                            break;
                        case "\u7533\u8bf7\u9000\u6b3e":  // 买家申请退款
                            listener.onApplyRefund(orderId);
                            break;
                        case "\u53d1\u8d27":  // 卖家去发货
                            listener.onShip(orderId);
                            break;
                        case "\u786e\u8ba4\u6536\u8d27":  // 确认收货，先弹出确认对话框
                            // Confirming receipt is reported only from the dialog's OK button, not
                            // directly on tap.
                            new ConfirmDialogBuilder(context)
                                    .setCancelListener(null)
                                    .setOkListener(new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            listener.onConfirmReceipt(orderId, order.getSubOState().equals("")
                                                    ? "" : "");
                                        }
                                    })
                                    .create()
                                    .show();
                            break;
                        case "\u53bb\u8bc4\u4ef7":  // 买家去评价
                            // Unlike confirm receipt, review is reported immediately, with no
                            // dialog.
                            listener.onReview(orderId, order.getSubOState().equals("")
                                    ? "" : "");
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }


    /**
     * An inner class rather than a static one, because it uses the adapter's context to build the
     * nested list's layout manager.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        TextView orderIdView;
        TextView stateView;
        RecyclerView detailList;
        TextView countView;
        TextView moneyView;
        TextView freightView;
        TextView leftButton;
        TextView rightButton;
        LinearLayout payLayout;

        public OrderViewHolder(View itemView) {
            super(itemView);
            orderIdView = (TextView) itemView.findViewById(R.id.item_main3_orderId);
            stateView = (TextView) itemView.findViewById(R.id.item_main3_orderState);
            detailList = (RecyclerView) itemView.findViewById(R.id.item_main3_rv);
            // The layout manager is set once per holder, since the holder and its nested list are
            // reused across binds.
            detailList.setLayoutManager(new LinearLayoutManager(context));
            countView = (TextView) itemView.findViewById(R.id.item_main3_number);
            moneyView = (TextView) itemView.findViewById(R.id.item_main3_money);
            freightView = (TextView) itemView.findViewById(R.id.item_main3_yunfei);
            leftButton = (TextView) itemView.findViewById(R.id.item_main3_left);
            rightButton = (TextView) itemView.findViewById(R.id.item_main3_right);
            payLayout = (LinearLayout) itemView.findViewById(R.id.item_main3_layout_pj);
        }
    }

    /**
     * Empties and refills the adapter's collections, which are the same objects the constructor
     * received. It must not be passed those same objects, because clear would empty them before
     * putAll and addAll run.
     */
    public void replaceData(Map<TestBean.RowsBean, List<TestBean.RowsBean
            .ProdDetailListBean>> map, List<TestBean.RowsBean> orders) {
        this.detailMap.clear();
        this.orders.clear();
        this.detailMap.putAll(map);
        this.orders.addAll(orders);
        // Any count change is allowed here, since a full refresh redraws every row.
        notifyDataSetChanged();
    }

    /**
     * Adds orders after the existing ones and announces only the new range. For example, with 10
     * held and 5 new, detailMap.size() becomes 15, so rows 10 to 14 are inserted. A new key equal
     * to an existing one replaces it in putAll, the map grows by less, and the computed start then
     * shifts.
     */
    public void appendData(Map<TestBean.RowsBean, List<TestBean.RowsBean.ProdDetailListBean>> map, List<TestBean.RowsBean> orders) {
        this.detailMap.putAll(map);
        this.orders.addAll(orders);
        notifyItemRangeInserted(detailMap.size() - map.size(), map.size());
    }

}
