/*
 * Loads refund products, sends a refund request and uploads proof images for a refund reason.
 * uploadProveImages resets the upload state and compresses and sends the first image. Each
 * successful reply records the returned path and starts the next image. When the count of uploaded
 * images matches the list size, the collected paths go to showRefundReasons.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.UploadProveContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.manager.util.ImageUtils;
import com.hc.shop.view.RefundProdStringView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadProvePresenter extends BasePresenter<RefundProdStringView>
        implements UploadProveContract {

    /**
     * Size of the image list for the current batch, set when uploadProveImages starts.
     */
    private int imageCount;
    /**
     * Index of the next image to upload, which is also how many uploads have succeeded so far.
     */
    private int uploadedIndex;
    /**
     * Server paths collected in the same order as the input images.
     */
    private List<String> imagePaths;

    public UploadProvePresenter(RefundProdStringView view, MvpView mv) {
        super(view, mv);
    }

    @Override
    public void loadRefundProducts(String oid, String uid, String invitedBy) {
        addSubscription(RequestHelper.getRefundProductList(oid, uid, invitedBy)
                .a(mModel -> {
                    if (checkResult(mModel)) {
                        getView().showRefundProdList(mModel.getData());
                    }
                }).a(createCallback()));
    }

    @Override
    public void applyRefund(String reason, String oids) {
        addSubscription(RequestHelper.applyForExchange(reason, oids)
                .a(mModel -> {
                    showToast(mModel.getMsg());
                    if ("000000".equals(mModel.getCode())) {
                        getView().showLoading();
                    }
                }).a(createCallback()));
    }

    @Override
    public void uploadProveImages(List<String> images, String reason) {
        showLoadingDialog();
        // Calling this again resets the counters and starts a new path list for a new batch.
        imageCount = images.size();
        uploadedIndex = 0;
        imagePaths = new ArrayList<>();

        // images.get(0) is read here, so the list must hold at least one image.
        File file = compressImage(images, uploadedIndex);
        uploadProveImage(images, file, reason);
    }

    // Uploads the images one after another; the next upload starts when the previous one succeeded.
    private void uploadProveImage(List<String> images, File file, String reason) {
        addSubscription(RequestHelper.uploadProveImage(reason, file)
                .a(mModel -> {
                    // If a reply is not a success, no further image is sent and imagePaths keeps
                    // only the earlier paths.
                    if (mModel.isSuccess()) {
                        imagePaths.add(mModel.getValue().getImgPath());
                        uploadedIndex++;

                        // Example with 3 images: after the third success uploadedIndex is 3, which
                        // equals imageCount, so all 3 paths are shown; after the first it is 1, so
                        // image 1 is compressed and sent.
                        if (allUploaded()) {
                            getView().showRefundReasons(imagePaths);
                        } else {
                            uploadProveImage(images, compressImage(images, uploadedIndex), reason);
                        }
                    }
                }).a(createCheckedCallback(false)));


    }

    private boolean allUploaded() {return uploadedIndex == imageCount;}

    private File compressImage(List<String> images, int position) {
        // Loads the bitmap at the given position with the argument 100, saves it to the default
        // directory and wraps the saved path in a File.
        String compressPath = ImageUtils.saveBitmapToDefaultDir(ImageUtils.loadBitmapFromPath(images.get(position), 100));
        return new File(compressPath);
    }

    @Override
    protected void onLoadFailed() {

    }

}
