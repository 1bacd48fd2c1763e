/*
 * Success callback for a NetRequest: Volley's parsed response is cast to JSONObject and handed to
 * the request's mListener. Null request data and a null response are both tolerated.
 */
package com.xm.ark.base.net;

import com.android.volley.Response;
import com.solvotor.shortvideo.StringDecoder;

import org.json.JSONObject;

public final class NetRequestResponseListener implements Response.Listener {
   public final NetRequest request;
   public final String header;

   public NetRequestResponseListener(NetRequest request, String header) {
      this.request = request;
      this.header = header;
   }

   @Override
   public final void onResponse(Object response) {
      NetRequest netRequest = this.request;
      // Any payload that is not a JSONObject throws ClassCastException here, before the listener
      // is reached; null casts fine and is forwarded as null.
      JSONObject object = (JSONObject) response;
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
      if (object != null) {
         object.toString();
      }
      StringDecoder.decode("");
      // Forwarding is skipped when the request has no success listener.
      Response.Listener<JSONObject> listener = netRequest.mListener;
      if (listener != null) {
         listener.onResponse(object);
      }
      if (67108864L > System.currentTimeMillis()) {
         System.out.println(StringDecoder.decode(""));
      }
   }
}
