/*
 * Submits a withdrawal request and reports its outcome through cashLiveData. applyWithdraw hands
 * WithdrawModel a CashApplyCallback that holds the success message and this view model. On success
 * the callback shows that message as a notification toast and posts the returned bean. On failure
 * it logs an event, toasts a message parsed from the error body or a fallback text, and posts
 * null. Observers therefore tell success from failure by whether the posted value is null.
 */
package com.solvotor.shortvideo.module.main.model

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.tools.base.utils.LogUtils2
import com.solvotor.shortvideo.StringHelper
import com.solvotor.shortvideo.module.video.bean.WithDrawApplyBean
import com.solvotor.shortvideo.module.video.dialog.CusToastUtils
import com.solvotor.shortvideo.module.video.model.WithdrawModel
import com.obraren.tool.base.viewmodel.AbstractViewModel
import com.obraren.tool.network.response.IResponse

import unnamed.EventTracker

 class RewardCoinCashVM: AbstractViewModel() {

     /**
      * Uses postValue from the callbacks, so updates are accepted even when the response arrives
      * off the main thread.
      */
     var cashLiveData = MutableLiveData<WithDrawApplyBean?>()//提交申请之后，返回的view bean

     /**
      * 申请提现
      */
     fun applyWithdraw(withdrawId: Long, text: String) {

         // Only withdrawId goes to the request; text stays in the callback until a success toast
         // needs it.
         WithdrawModel.requestWithdrawApply(CashApplyCallback(text,this), withdrawId,)
     }

     class CashApplyCallback(val text: String ,val viewModel : RewardCoinCashVM):
          IResponse<WithDrawApplyBean> {

         override fun onFailure(code: String?, msg: String?) {
              EventTracker.logEvent(StringHelper.decrypt(""))

              try {
                   // If msg is null, not a JSON object, or the field is not a String, the
                   // exception is caught and the fallback toast is shown instead.
                   var message: Any? = JSON.parseObject(msg).get(StringHelper.decrypt(""))
                   ToastUtils.showShort(message as String)

              } catch (e:  Exception){
                   e.printStackTrace()
                   ToastUtils.showShort(StringHelper.decrypt(""))
              }

              // Null is posted on both the parsed-message path and the fallback path.
              viewModel.cashLiveData.postValue(null)
         }

         override fun onSuccess(bean: WithDrawApplyBean) {
              LogUtils2.log( StringHelper.decrypt(""))

              CusToastUtils.showNotificationToast(text)
              viewModel.cashLiveData.postValue(bean)
         }

     }
}
