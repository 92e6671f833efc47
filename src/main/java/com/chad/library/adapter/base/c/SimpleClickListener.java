/*
 * Turns raw touches on a RecyclerView into item and child taps and long presses, reported through
 * the abstract callbacks a and b (whole item tap, long press) and c and d (child tap, long press).
 * onInterceptTouchEvent passes each event to a GestureDetectorCompat. Its inner listener records
 * the touched item in e and g_3 on down, decides on tap-up or long press whether a listed child or
 * the whole item was hit, and sets f once the item shows as pressed. The ACTION_UP branch and a
 * delayed helper reset that shared state. Interception always returns false, so the RecyclerView
 * still scrolls and dispatches touches itself.
 */
package com.chad.library.adapter.base.c;

import android.os.Build;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Iterator;
import java.util.Set;

public abstract class SimpleClickListener implements RecyclerView.OnItemTouchListener {
    public static String a = "SimpleClickListener";
    /**
     * Adapter of the bound RecyclerView, cast to BaseQuickAdapter and refreshed whenever a
     * different RecyclerView is seen.
     */
    protected BaseQuickAdapter b;
    private GestureDetectorCompat c;
    // a touch went down on the list
    private boolean e = false;
    // the touched item is shown as pressed
    private boolean f = false;
    // the item view under the touch
    private View g_3 = null;
    /**
     * RecyclerView the detector is bound to, compared by identity on each event.
     */
    private RecyclerView d;

    @Override // android.support.v7.widget.RecyclerView.OnItemTouchListener
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        // Binds on the first event and rebinds when events come from another RecyclerView, so the
        // adapter and the detector's listener always refer to the view that is sending touches.
        if (this.d == null) {
            this.d = recyclerView;
            this.b = (BaseQuickAdapter) this.d.getAdapter();
            this.c = new GestureDetectorCompat(this.d.getContext(), new a(this.d));
        } else if (this.d != recyclerView) {
            this.d = recyclerView;
            this.b = (BaseQuickAdapter) this.d.getAdapter();
            this.c = new GestureDetectorCompat(this.d.getContext(), new a(this.d));
        }
        // The detector reports true when a gesture callback consumed the event; onSingleTapUp
        // usually does, so the up event of a tap skips the reset below.
        boolean consumed = this.c.onTouchEvent(event);
        // Action 1 is ACTION_UP. If a long press or show-press left f set and no tap consumed the
        // up, the item is unpressed, except for the view types b(int) matches, and the touch flags
        // are cleared for the next gesture.
        if (!consumed && event.getActionMasked() == 1 && this.f) {
            if (this.g_3 != null) {
                BaseViewHolder viewHolder = (BaseViewHolder) this.d.getChildViewHolder(this.g_3);
                if (viewHolder == null || !b(viewHolder.getItemViewType())) {
                    this.g_3.setPressed(false);
                }
            }
            this.f = false;
            this.e = false;
            return false;
        }
        return false;
    }

    @Override // android.support.v7.widget.RecyclerView.OnItemTouchListener
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        // Forwards to the same detector; RecyclerView calls this only after interception returned
        // true.
        this.c.onTouchEvent(e);
    }

    @Override // android.support.v7.widget.RecyclerView.OnItemTouchListener
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * On API 21 and later, where Drawable.setHotspot exists, moves the background hotspot under
     * the finger: x is the raw screen x and y is the event's y minus the view's top.
     */
    private void a(MotionEvent event, View view) {
        if (Build.VERSION.SDK_INT >= 21 && view != null && view.getBackground() != null) {
            view.getBackground().setHotspot(event.getRawX(), event.getY() - view.getY());
        }
    }

    /**
     * Hit test in screen coordinates with the edges included; a null or hidden view is never
     * inside. Example: a view at (100, 200) that is 50 by 40 covers raw x 100 to 150 and raw y 200
     * to 240, so a touch at (150, 240) is inside and one at (151, 240) is not.
     */
    public boolean a(View view, MotionEvent event) {
        boolean isInside = true;
        int[] location = new int[2];
        if (view == null || !view.isShown()) {
            isInside = false;
        } else {
            view.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            if (event.getRawX() < x || event.getRawX() > x + view.getWidth() || event.getRawY() < y || event.getRawY() > y + view.getHeight()) {
                isInside = false;
            }
        }
        return isInside;
    }

    // true for positions whose view type takes no clicks
    private boolean a(int position) {
        // Fetches the adapter if it is still unset, and treats the position as clickable when no
        // RecyclerView has been bound yet.
        if (this.b == null) {
            if (this.d == null) {
                return false;
            }
            this.b = (BaseQuickAdapter) this.d.getAdapter();
        }
        int viewType = this.b.getItemViewType(position);
        return viewType == 1365 || viewType == 273 || viewType == 819 || viewType == 546;
    }

    /**
     * Same four view types as a(int), but tested on a type already read from a holder, as
     * onInterceptTouchEvent does at ACTION_UP.
     */
    private boolean b(int itemViewType) {
        return itemViewType == 1365 || itemViewType == 273 || itemViewType == 819 || itemViewType == 546;
    }

    private class a implements GestureDetector.OnGestureListener {
        /**
         * RecyclerView queried for the child under the touch, its scroll state and its view
         * holders.
         */
        private RecyclerView b;

        a(RecyclerView recyclerView) {
            this.b = recyclerView;
        }

        @Override // android.view.GestureDetector.OnGestureListener
        public boolean onDown(MotionEvent e) {
            // Remembers the item view under the finger, which is null when the touch falls between
            // items; returning false leaves the down event unconsumed.
            SimpleClickListener.this.e = true;
            SimpleClickListener.this.g_3 = this.b.findChildViewUnder(e.getX(), e.getY());
            return false;
        }

        @Override // android.view.GestureDetector.OnGestureListener
        public void onShowPress(MotionEvent e) {
            // Only records that the item now shows as pressed, so the ACTION_UP reset in
            // onInterceptTouchEvent will unpress it.
            if (SimpleClickListener.this.e && SimpleClickListener.this.g_3 != null) {
                SimpleClickListener.this.f = true;
            }
        }

        @Override // android.view.GestureDetector.OnGestureListener
        public boolean onSingleTapUp(MotionEvent e) {
            if (SimpleClickListener.this.e && SimpleClickListener.this.g_3 != null) {
                // Scroll state 0 is SCROLL_STATE_IDLE; a tap that ends while the list is still
                // moving triggers no callback.
                if (this.b.getScrollState() != 0) {
                    return false;
                }
                View innerView = SimpleClickListener.this.g_3;
                BaseViewHolder viewHolder = (BaseViewHolder) this.b.getChildViewHolder(innerView);
                // Items whose view type a(int) matches get no click.
                if (SimpleClickListener.this.a(viewHolder.getLayoutPosition())) {
                    return false;
                }
                // Ids in c() are the children checked for a tap hit; an id that is also in a()
                // absorbs the tap with no callback.
                Set<Integer> childrenId = viewHolder.c();
                Set<Integer> ignoreChildrenId = viewHolder.a();
                // With no child ids, the whole item is pressed and reported through a, with the
                // layout position minus the adapter's t() value.
                if (childrenId == null || childrenId.size() <= 0) {
                    SimpleClickListener.this.a(e, innerView);
                    SimpleClickListener.this.g_3.setPressed(true);
                    if (childrenId != null && childrenId.size() > 0) {
                        for (Integer childId : childrenId) {
                            View child = innerView.findViewById(childId.intValue());
                            if (child != null) {
                                child.setPressed(false);
                            }
                        }
                    }
                    SimpleClickListener.this.a(SimpleClickListener.this.b, innerView, viewHolder.getLayoutPosition() - SimpleClickListener.this.b.t());
                    a(innerView);
                } else {
                    // Ids are tried in the set's iteration order, and the first enabled child
                    // under the touch decides the result. Children that are present but not hit,
                    // or are disabled, are unpressed and the search goes on.
                    for (Integer childId : childrenId) {
                        View child = innerView.findViewById(childId.intValue());
                        if (child != null) {
                            if (SimpleClickListener.this.a(child, e) && child.isEnabled()) {
                                if (ignoreChildrenId == null || !ignoreChildrenId.contains(childId)) {
                                    SimpleClickListener.this.a(e, child);
                                    child.setPressed(true);
                                    SimpleClickListener.this.c(SimpleClickListener.this.b, child, viewHolder.getLayoutPosition() - SimpleClickListener.this.b.t());
                                    a(child);
                                    return true;
                                }
                                return false;
                            }
                            child.setPressed(false);
                        }
                    }
                    // No listed child was hit, so the tap falls back to the whole item, which is
                    // pressed while every listed child is unpressed.
                    SimpleClickListener.this.a(e, innerView);
                    SimpleClickListener.this.g_3.setPressed(true);
                    for (Integer childId : childrenId) {
                        View child = innerView.findViewById(childId.intValue());
                        if (child != null) {
                            child.setPressed(false);
                        }
                    }
                    SimpleClickListener.this.a(SimpleClickListener.this.b, innerView, viewHolder.getLayoutPosition() - SimpleClickListener.this.b.t());
                    a(innerView);
                }
            }
            // Returning true marks the up event as consumed, which makes onInterceptTouchEvent
            // skip its ACTION_UP reset.
            return true;
        }

        // Clears the pressed state shortly after the click and ends the touch
        private void a(final View child) {
            if (child != null) {
                // The 50 ms delay keeps the pressed state on screen briefly, while e and g_3 are
                // cleared at once so later callbacks in this touch do nothing.
                child.postDelayed(new Runnable() {
                    @Override // java.lang.Runnable
                    public void run() {
                        if (child != null) {
                            child.setPressed(false);
                        }
                    }
                }, 50L);
            }
            SimpleClickListener.this.e = false;
            SimpleClickListener.this.g_3 = null;
        }

        @Override // android.view.GestureDetector.OnGestureListener
        public void onLongPress(MotionEvent e) {
            boolean hasLongPressListener;
            // Needs an idle list and a recorded down on an item; haptic feedback constant 0 is
            // HapticFeedbackConstants.LONG_PRESS.
            if (this.b.getScrollState() == 0 && SimpleClickListener.this.e && SimpleClickListener.this.g_3 != null) {
                SimpleClickListener.this.g_3.performHapticFeedback(0);
                BaseViewHolder viewHolder = (BaseViewHolder) this.b.getChildViewHolder(SimpleClickListener.this.g_3);
                if (!SimpleClickListener.this.a(viewHolder.getLayoutPosition())) {
                    // Ids in b() are the children checked for a long press, and again those also
                    // in a() absorb it.
                    Set<Integer> childrenId = viewHolder.b();
                    Set<Integer> ignoreChildrenId = viewHolder.a();
                    if (childrenId != null && childrenId.size() > 0) {
                        // The first enabled child under the touch decides. An absorbed id ends the
                        // search with no callback; otherwise d is called and the child is pressed.
                        // a(View, MotionEvent) returns false for an id with no view, so such ids
                        // are passed over.
                        Iterator<Integer> it = childrenId.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                hasLongPressListener = false;
                                break;
                            }
                            Integer childId = it.next();
                            View child = SimpleClickListener.this.g_3.findViewById(childId.intValue());
                            if (SimpleClickListener.this.a(child, e) && child.isEnabled()) {
                                if (ignoreChildrenId != null && ignoreChildrenId.contains(childId)) {
                                    hasLongPressListener = true;
                                    break;
                                }
                                SimpleClickListener.this.a(e, child);
                                SimpleClickListener.this.d(SimpleClickListener.this.b, child, viewHolder.getLayoutPosition() - SimpleClickListener.this.b.t());
                                child.setPressed(true);
                                SimpleClickListener.this.f = true;
                                hasLongPressListener = true;
                                break;
                            }
                        }
                    } else {
                        hasLongPressListener = false;
                    }
                    // No child took the long press, so b reports the whole item. The item is
                    // pressed, the listed children are unpressed, and f is set so the next
                    // ACTION_UP unpresses the item.
                    if (!hasLongPressListener) {
                        SimpleClickListener.this.b(SimpleClickListener.this.b, SimpleClickListener.this.g_3, viewHolder.getLayoutPosition() - SimpleClickListener.this.b.t());
                        SimpleClickListener.this.a(e, SimpleClickListener.this.g_3);
                        SimpleClickListener.this.g_3.setPressed(true);
                        if (childrenId != null) {
                            for (Integer childId : childrenId) {
                                View child = SimpleClickListener.this.g_3.findViewById(childId.intValue());
                                if (child != null) {
                                    child.setPressed(false);
                                }
                            }
                        }
                        SimpleClickListener.this.f = true;
                    }
                }
            }
        }

        /**
         * Scrolls and flings trigger nothing here; the return value only feeds the consumed flag
         * checked in onInterceptTouchEvent.
         */
        @Override // android.view.GestureDetector.OnGestureListener
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override // android.view.GestureDetector.OnGestureListener
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    }

    /**
     * Whole-item tap, with the layout position minus the adapter's t() value.
     */
    public abstract void a(BaseQuickAdapter baseQuickAdapter, View view, int i);

    /**
     * Whole-item long press, with the position computed the same way.
     */
    public abstract void b(BaseQuickAdapter baseQuickAdapter, View view, int i);

    /**
     * Tap on a listed child view.
     */
    public abstract void c(BaseQuickAdapter baseQuickAdapter, View view, int i);

    /**
     * Long press on a listed child view.
     */
    public abstract void d(BaseQuickAdapter baseQuickAdapter, View view, int i);
}
