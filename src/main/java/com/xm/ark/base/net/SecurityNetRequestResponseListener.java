/*
 * Success callback for a SecurityNetRequest, used through its AbstractNetRequest type: the
 * response is cast to JSONObject and forwarded to that request's mListener. The request data and
 * response text are read only when LogUtils.isLogEnable() is true, so turning logging off changes
 * nothing about delivery.
 */
package com.xm.ark.base.net;

import com.android.volley.Response;
import com.xm.ark.base.utils.log.LogUtils;
import com.solvotor.shortvideo.StringDecoder;

import org.json.JSONObject;

public final class SecurityNetRequestResponseListener implements Response.Listener {
   public final SecurityNetRequest request;
   public final String header;

   public SecurityNetRequestResponseListener(SecurityNetRequest request, String header) {
      this.request = request;
      this.header = header;
   }

   @Override
   public final void onResponse(Object response) {
      AbstractNetRequest netRequest = this.request;
      // The cast comes before the logging check, so a payload of the wrong type fails even with
      // logging off.
      JSONObject object = (JSONObject) response;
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
         if (object != null) {
            object.toString();
         }
         StringDecoder.decode("");
         StringDecoder.decode("");
      }
      // The raw Listener type means the JSONObject is passed as a plain Object; a null listener
      // drops the response.
      Response.Listener listener = netRequest.mListener;
      if (listener != null) {
         listener.onResponse(object);
      }
      if (67108864L > System.currentTimeMillis()) {
         System.out.println(StringDecoder.decode(""));
      }
   }
}
