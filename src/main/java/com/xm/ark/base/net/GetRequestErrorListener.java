/*
 * Volley error callback for a GETNetRequest that hands each reported VolleyError on to the
 * request's own mErrorListener. The request is read through its AbstractNetRequest type, so the
 * fields used are the ones declared there.
 */
package com.xm.ark.base.net;

import android.os.Build;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.utils.log.LogUtils;
import com.solvotor.shortvideo.StringDecoder;

import org.json.JSONObject;

public final class GetRequestErrorListener implements Response.ErrorListener {
   /**
    * The request whose mRequestData and mErrorListener are read each time an error arrives; it is
    * fixed at construction.
    */
   public final GETNetRequest request;
   public final String header;

   public GetRequestErrorListener(GETNetRequest request, String header) {
      this.request = request;
      this.header = header;
   }

   @Override
   public final void onErrorResponse(VolleyError error) {
      AbstractNetRequest netRequest = this.request;
      // This block runs only when LogUtils.isLogEnable() is true, and it reads the request data
      // and error message null-safely; forwarding below happens either way.
      if (LogUtils.isLogEnable()) {
         StringDecoder.decode("");
         StringDecoder.decode("");
         StringDecoder.decode("");
         StringDecoder.decode("");
         StringDecoder.decode("");
         StringDecoder.decode("");
         StringDecoder.decode("");
         StringDecoder.decode("");
         StringDecoder.decode("");
         StringDecoder.decode("");
         JSONObject requestData = netRequest.mRequestData;
         if (requestData != null) {
            requestData.toString();
         }
         StringDecoder.decode("");
         StringDecoder.decode("");
         StringDecoder.decode("");
         StringDecoder.decode("");
         if (error != null) {
            error.getMessage();
         }
         StringDecoder.decode("");
         StringDecoder.decode("");
      }
      // A request built without an error listener simply drops the error, and a null error is
      // passed through unchanged.
      Response.ErrorListener errorListener = netRequest.mErrorListener;
      if (errorListener != null) {
         errorListener.onErrorResponse(error);
      }
      if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
         System.out.println(StringDecoder.decode(""));
      }
   }
}
