/*
 * Sends signed, encrypted JSON requests through one lazily built OkHttp client and reports the
 * outcome through Volley-style listeners. `request` builds a signed header object and sends it as
 * a single header value. When data is given, it wraps and encrypts that data as a POST body, then
 * enqueues the call asynchronously. The callback decrypts the reply, separates success from a
 * server error code, and posts the listener call and the optional verbose logging to the UI
 * thread. Network failures, missing bodies and decrypt or parse failures all reach the error
 * listener.
 */
package com.obraren.sceneadsdk.base.net.okhttp;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvotor.shortvideo.StringHelper;
import com.obraren.sceneadsdk.base.net.NetSeverUtils;
import com.obraren.sceneadsdk.base.net.StarbabaServerError;
import com.xm.ark.base.utils.log.LogUtils;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.obraren.sceneadsdk.encode.EncodeUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OkhttpNetRequest {

    /**
     * Shared by all requests once created by `newOkHttpClient`.
     */
    private static OkHttpClient sOkHttpClient;
    protected static final String TAG = StringHelper.decode("");

    /**
     * Builds the client on first use with a 30 second connect timeout, an event listener factory,
     * and retry on connection failure, then returns the same instance on later calls.
     */
    public static OkHttpClient newOkHttpClient() {
        if (sOkHttpClient == null) {
            sOkHttpClient = new OkHttpClient.Builder().connectTimeout(30L, TimeUnit.SECONDS)
                    .eventListenerFactory(NetworkOkhttpListener.get())
                    .retryOnConnectionFailure(true)
                    .build();
        }
        return sOkHttpClient;
    }

    /**
     * Logs the request method, URL, request data, header string and the error message, but only
     * when logging is enabled; a null data object is logged as an empty string.
     */
    private static void printError(@NonNull Call call, String hearerStr, JSONObject dataObject, Exception error){

        if(LogUtils.isLogEnable()){
            LogUtils.logv(TAG, StringHelper.decode(""));
            LogUtils.logv(TAG, StringHelper.decode(""));

            Request request = call.request();
            LogUtils.logv(TAG, StringHelper.decode("") + request.method());
            LogUtils.logv(TAG, StringHelper.decode("") + request.url());
            LogUtils.logv(TAG, StringHelper.decode("") + (dataObject == null ? "" : dataObject.toString()));
            LogUtils.logv(TAG, StringHelper.decode("") + hearerStr);

            LogUtils.logv(TAG, StringHelper.decode("") + error.getMessage());
            LogUtils.logv(TAG, StringHelper.decode(""));
        }
    }

    /**
     * Same layout as `printError`, but ends with the whole decoded response object; it is also
     * used for replies carrying a nonzero error code.
     */
    private static void printSuccess(@NonNull Call call, String hearerStr, JSONObject dataObject, JSONObject success){
        if(LogUtils.isLogEnable()){

            LogUtils.logv(TAG, StringHelper.decode(""));
            LogUtils.logv(TAG, StringHelper.decode(""));

            Request request = call.request();
            LogUtils.logv(TAG, StringHelper.decode("") + request.method());
            LogUtils.logv(TAG, StringHelper.decode("") + request.url());
            LogUtils.logv(TAG, StringHelper.decode("") + (dataObject == null ? "" : dataObject.toString()));
            LogUtils.logv(TAG, StringHelper.decode("") + hearerStr);

            LogUtils.logv(TAG, StringHelper.decode("") + success);
            LogUtils.logv(TAG, StringHelper.decode(""));
        }
    }

    public static void request(Context context, String requestUrl, JSONObject dataObject, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        // Header
        JSONObject headerObject = NetSeverUtils.getPheadJson(context);
        try {
            // The timestamp is added before signing so the signature covers it; the signature is
            // added afterwards and so is not part of its own input. A `JSONException` here is
            // swallowed, and the header is still sent in whatever state it reached.
            headerObject.put(StringHelper.decode(""), System.currentTimeMillis());
            String sign = EncodeUtils.sign(headerObject);
            headerObject.put(StringHelper.decode(""), sign);
        } catch (JSONException e) {
        }
        final String headerStr = headerObject.toString();
        Headers.Builder builder = new Headers.Builder();
        // `addUnsafeNonAscii` lets the JSON string carry non-ASCII characters that OkHttp would
        // otherwise reject in a header value.
        builder.addUnsafeNonAscii(StringHelper.decode(""), headerStr);

        // init request
        Request.Builder  requstBuilder= new Request.Builder().url(requestUrl).headers(builder.build());
        // With no data object the builder's default method, GET, is used and no body is sent.
        if(dataObject != null){
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringHelper.decode(""), dataObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The data is wrapped one level deep under a single key, serialized, and then
            // encrypted before it becomes the body.
            RequestBody requestBody = RequestBody.create(MediaType.parse(StringHelper.decode("")), EncodeUtils.encrypt(jsonObject.toString()));
            requstBuilder.post(requestBody);
        }
        Request request = requstBuilder.build();
        // `enqueue` returns at once; both callbacks run on an OkHttp worker thread, which is why
        // every listener call is posted to the UI thread.
        newOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // With no error listener the failure is dropped without logging.
                if(errorListener != null){
                    ThreadUtils.runInUIThread(() -> {
                        printError(call, headerStr, dataObject, e);
                        errorListener.onErrorResponse(new VolleyError(e.getMessage()));
                    });
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull okhttp3.Response response) {
                // The HTTP status code is not checked here, so any reply whose body decrypts to
                // JSON goes through the error-code check below.
                try {
                    ResponseBody body = response.body();
                    if(body != null){
                        // `ResponseBody.string()` reads the whole body and closes it, so it can be
                        // called only once.
                        String result = body.string();
                        JSONObject resultObject = new JSONObject(EncodeUtils.decrypt(result));
                        // `optInt` returns 0 when the key is missing or not numeric, so a reply
                        // without an error code is treated as success.
                        int errorCode = resultObject.optInt(StringHelper.decode(""));
                        if(errorCode == 0){
                            if(successListener != null){
                                ThreadUtils.runInUIThread(() -> {
                                    printSuccess(call, headerStr, dataObject, resultObject);
                                    // The listener gets the nested object under one key, or null
                                    // if that key is absent or not an object.
                                    successListener.onResponse(resultObject.optJSONObject(StringHelper.decode("")));
                                });
                            }
                        }else {
                            // A nonzero code becomes a `StarbabaServerError` carrying the code and
                            // the server message, which is empty if the message is missing.
                            String errorMsg = resultObject.optString(StringHelper.decode(""));
                            StarbabaServerError starbabaServerError = new StarbabaServerError();
                            starbabaServerError.setErrorCode(errorCode);
                            starbabaServerError.setMessage(errorMsg);
                            if(errorListener != null){
                                ThreadUtils.runInUIThread(() -> {
                                    printSuccess(call, headerStr, dataObject, resultObject);
                                    errorListener.onErrorResponse(starbabaServerError);
                                });
                            }
                        }
                    }else {
                        // A missing body is reported as a `ParseError` wrapping a
                        // `NullPointerException`, whose stack trace is copied onto the error.
                        NullPointerException throwable = new NullPointerException(StringHelper.decode(""));
                        VolleyError error = new ParseError(throwable);
                        error.setStackTrace(throwable.getStackTrace());
                        if(errorListener != null){
                            ThreadUtils.runInUIThread(() -> {
                                printError(call, headerStr, dataObject, throwable);
                                errorListener.onErrorResponse(error);
                            });
                        }
                    }
                }catch (Exception e){
                    if(LogUtils.isLogEnable()){
                        e.printStackTrace();
                    }
                    // Any failure while reading, decrypting or parsing the body ends up here as a
                    // `ParseError` with the cause's stack trace; nothing is delivered if no error
                    // listener was given.
                    VolleyError error = new ParseError(e);
                    error.setStackTrace(e.getStackTrace());
                    if(errorListener != null){
                        ThreadUtils.runInUIThread(() -> {
                            printError(call, headerStr, dataObject, e);
                            errorListener.onErrorResponse(error);
                        });
                    }
                }
            }
        });
    }
}
