/*
 * Tests presenter rules without driving whole screens: RegisterActivity's form checks, paging that
 * stops once InformationPresenter has shown the server's total, and DaySeePresenter with an empty
 * list. The view interfaces are java.lang.reflect.Proxy instances that record each call, so the
 * exact call sequence can be asserted.
 */
package com.hc.shop;

import android.widget.TextView;

import com.google.gson.Gson;
import com.hc.shop.model.DaySeeListModel;
import com.hc.shop.presenter.InformationPresenter;
import com.hc.shop.presenter2.DaySeePresenter;
import com.hc.shop.ui.activity.RegisterActivity;
import com.hc.shop.ui.view.DaySeeListView;
import com.hc.shop.view.InformationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Rules in the presenters that jobs rest on: the register form's checks, and paging that stops at the server's total. */
public class PresenterRulesTest extends ShopTestBase {
    @Test
    public void theRegisterFormIsCheckedBeforeAnythingIsSent() {
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // An empty form is refused with the phone-empty toast.
        screen.findViewById(R.id.acb_register).performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        // Runs the looper so the first toast is handled before the next check.
        shadowOf(getMainLooper()).idle();
        ((TextView) screen.findViewById(R.id.et_phone)).setText("13711112222");
        ((TextView) screen.findViewById(R.id.et_pwd)).setText("123456");
        ((TextView) screen.findViewById(R.id.et_confirmPwd)).setText("123465");
        // The passwords differ (123456 and 123465), so the mismatch toast shows.
        screen.findViewById(R.id.acb_register).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        shadowOf(getMainLooper()).idle();
        // The screen stays open after both refusals.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void pagingStopsOnceTheServersTotalIsShown() {
        List<String> calls = new ArrayList<>();
        InformationView view = (InformationView) Proxy.newProxyInstance(InformationView.class.getClassLoader(),
                new Class<?>[]{InformationView.class}, (proxy, method, args) -> calls.add(method.getName()) ? null : null);
        InformationPresenter presenter = new InformationPresenter(view, null);
        presenter.loadFirstPage();
        await(() -> calls.contains("showInformations"));
        // After the first page, asking for the next page only reports onLoadComplete, with no
        // second showInformations.
        presenter.loadNextPage(3);
        assertEquals(List.of("showInformations", "onLoadComplete"), calls);
    }

    @Test
    public void anEmptyDaySeeListShowsNoProducts() {
        List<String> calls = new ArrayList<>();
        DaySeeListView view = (DaySeeListView) Proxy.newProxyInstance(DaySeeListView.class.getClassLoader(),
                new Class<?>[]{DaySeeListView.class}, (proxy, method, args) -> calls.add(method.getName() + " " + args[0]) ? null : null);
        DaySeePresenter presenter = new DaySeePresenter(view);
        // A success envelope with an empty rows array.
        DaySeeListModel none = new Gson().fromJson("{\"code\":\"000000\",\"rows\":[]}", DaySeeListModel.class);
        presenter.showDaySeeList(none);
        presenter.showMoreDaySee(none);
        assertEquals(List.of("showDaySeeProducts []", "showMoreDaySeeProducts []"), calls);
    }
}
