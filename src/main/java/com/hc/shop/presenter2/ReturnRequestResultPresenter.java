/*
 * Loads one after-sale application by its id and hands it to RefundDetailView already shaped for
 * display. loadRefundDetail sends the request, with the session's customer code, through the
 * VerifyProdDetailsContract of the wrapped presenter. The answer comes back to
 * showVerifyProdDetails, which makes the image paths absolute, turns the type and state codes into
 * Chinese labels and adds up the pieces. The static helpers are package-visible, so
 * SellerAuditPresenter reuses them to format the same fields.
 */
package com.hc.shop.presenter2;

import com.hc.shop.bean.PathType;
import com.hc.shop.contract.VerifyProdDetailsContract;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.GetVerifyProdDetialsModel;
import com.hc.shop.model.RefundProdListModel;
import com.hc.shop.presenter.VerifyProdDetailsPresenter;
import com.hc.shop.ui.view.RefundDetailView;
import com.hc.shop.view.VerifyProdDetailsView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapts VerifyProdDetailsPresenter to RefundDetailView: one return or exchange application with
 * its products, images, state and replies.
 */
public class ReturnRequestResultPresenter extends PresenterWrapper<RefundDetailView> implements VerifyProdDetailsView {

    private VerifyProdDetailsContract model;

    public ReturnRequestResultPresenter(RefundDetailView callback) {
        super(callback);
        // The cast works only if the wrapped presenter implements VerifyProdDetailsContract; if it
        // does not, the constructor fails with ClassCastException.
        model = (VerifyProdDetailsContract) getPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new VerifyProdDetailsPresenter(this, this);
    }

    public void loadRefundDetail(String exchangeId) {
        model.loadVerifyProdDetails(UserSession.getCustCode2(), exchangeId);
    }

    @Override
    public void showVerifyProdDetails(GetVerifyProdDetialsModel detail) {
        // The product list is passed twice: once as it is, and once reduced to its total piece
        // count.
        getCallback().showRefundDetail(detail, detail.getProductList(), imagePaths(detail),
                applyTypeText(detail.getApplyType()), passText(detail.getIsPass()),
                number(detail.getProductList()), detail.getReason(), detail.getReply());
    }

    // the proof images as absolute URLs
    static List<PathType> imagePaths(GetVerifyProdDetialsModel detail) {
        List<PathType> paths = new ArrayList<>();
        // getExchangeImgList must not be null, since the loop iterates it directly; an empty list
        // gives no images.
        for (GetVerifyProdDetialsModel.Img img : detail.getExchangeImgList()) {
            // Each server path is made absolute through ShopUtils and paired with the constant 1
            // in its PathType.
            paths.add(new PathType(ShopUtils.toAbsoluteUrl(img.getImgPath()), 1));
        }
        return paths;
    }

    // TK refund, TH return, HH exchange
    static String applyTypeText(String applyType) {
        if ("TK".equals(applyType)) {
            return "退款";
        } else if ("TH".equals(applyType)) {
            return "退货";
        } else if ("HH".equals(applyType)) {
            return "换货";
        }
        // Any other code, null included, is returned as it is, so the view shows the raw code
        // instead of a label.
        return applyType;
    }

    // A under review, Y passed, N refused
    static String passText(String isPass) {
        if ("A".equals(isPass)) {
            return "审核中";
        } else if ("Y".equals(isPass)) {
            return "审核通过";
        } else if ("N".equals(isPass)) {
            return "审核不通过";
        }
        // Unknown states fall through the same way and are shown unchanged.
        return isPass;
    }

    // number of pieces applied for
    static int number(List<RefundProdListModel> products) {
        int number = 0;
        for (RefundProdListModel product : products) {
            // The pieces of all products are summed; for example, products of 2 and 3 pieces give
            // 5, and an empty list gives 0.
            number += product.getProdNum();
        }
        return number;
    }
}
