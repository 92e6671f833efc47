/*
 * Adds to DataView calls that load personal info for a customer id and upload a portrait image
 * file.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

import java.io.File;

/**
 * 个人信息Contract
 */
public interface PersonalInfoContract extends DataView {
    void loadPersonalInfo(String cusId);
    void uploadPortrait(File file);
}
