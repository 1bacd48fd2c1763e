/*
 * Error callback for a NetRequest that forwards each VolleyError to the request's mErrorListener.
 * Along the way it reads the request data and the error message, with no logging switch around
 * them.
 */
package com.xm.ark.base.net;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvotor.shortvideo.StringDecoder;

import org.json.JSONObject;

public final class NetRequestErrorListener implements Response.ErrorListener {
   public final NetRequest request;
   public final String header;

   public NetRequestErrorListener(NetRequest request, String header) {
      this.request = request;
      this.header = header;
   }

   @Override
   public final void onErrorResponse(VolleyError error) {
      NetRequest netRequest = this.request;
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      // Null request data or a null error is skipped rather than dereferenced.
      JSONObject requestData = netRequest.mRequestData;
      if (requestData != null) {
         requestData.toString();
      }
      StringDecoder.decode("");
      StringDecoder.decode("");
      if (error != null) {
         error.getMessage();
      }
      StringDecoder.decode("");
      // With no listener set on the request, the error goes nowhere.
      Response.ErrorListener errorListener = netRequest.mErrorListener;
      if (errorListener != null) {
         errorListener.onErrorResponse(error);
      }
      if (67108864L > System.currentTimeMillis()) {
         System.out.println(StringDecoder.decode(""));
      }
   }
}
