/*
 * Receives the answer to the reward request for a video ad transition. A returned
 * JindouFloatConfig becomes a general winning dialog, shown through ISupportService with the
 * controller's ad request. The generic onSuccess casts the result and hands it to the typed
 * overload, and onFail shows nothing.
 */
package com.xm.ark.support.functions.video_ad_transition;

import android.os.Build;

import com.xm.ark.base.beans.GeneralWinningDialogBean;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.services.ISupportService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.support.functions.jindou_pendant.data.JindouFloatConfig;
import com.solvotor.shortvideo.StringDecoder;

class TransitionRewardListener implements ICommonRequestListener {
    final VideoAdTransitionController controller;

    TransitionRewardListener(VideoAdTransitionController controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(Object result) {
        // Any non-null result that is not a JindouFloatConfig throws ClassCastException here.
        onSuccess((JindouFloatConfig) result);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void onSuccess(JindouFloatConfig jindouFloatConfig) {
        // A null config shows no dialog.
        if (jindouFloatConfig != null) {
            GeneralWinningDialogBean dialogBean = new GeneralWinningDialogBean();
            // The dialog's reward is the config's coin amount. The more button is shown with jump
            // type -1, and the dialog is marked to show an ad.
            dialogBean.setReward(jindouFloatConfig.getCoin());
            dialogBean.setIsShowMoreBtn(1);
            dialogBean.setMoreBtnJumpType(-1);
            dialogBean.setMoreBtnText(StringDecoder.decode(""));
            dialogBean.setFlowPosition(StringDecoder.decode(""));
            dialogBean.setIsShowAd(1);
            // The dialog gets the controller's adRequest along with the bean.
            ModuleService.getService(ISupportService.class).showGeneralWinningDialog(dialogBean, controller.adRequest);
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < (long) Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }

    }

    @Override
    public void onFail(String errorMsg) {
        StringDecoder.decode("");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }

    }
}
