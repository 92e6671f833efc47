/*
 * Binds the nickname input of a ModifyNickNameActivity and forwards debounced clicks on the
 * confirm button to its click method. unbind clears the nickname field reference.
 */
package com.hc.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.hc.shop.R;
import com.hc.shop.manager.widget.ClearEditText;

public class ModifyNickNameActivity$$ViewBinder<T extends ModifyNickNameActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.nickName = (ClearEditText) finder.castView((View) finder.findRequiredView(source, R.id.et_nickname, "field 'nickName'"), R.id.et_nickname, "field 'nickName'");
        View view;
        // Debouncing drops a tap that arrives before the previous one has been handled, so a quick
        // double tap calls click once.
        view = (View) finder.findRequiredView(source, R.id.acb_sure, "method 'click'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        target.click(v);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        target.nickName = null;
    }
}
