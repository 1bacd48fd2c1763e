package com.obraren.tool.network;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obraren.tool.bucket.BucketConfig;
import com.obraren.tool.bucket.BucketSdk;
import com.obraren.tool.network.response.IResponse;
import com.xm.ark.base.net.NetSeverUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.RequestBuilder;

/**
 * The app's network helper. Urls are the configured domain (BucketConfig's common domain) plus a
 * path. A request posts its parameters as a JSON object and the server answers with the envelope
 * {"code": int, "msg": String, "data": ...}, code 0 meaning success; the data then goes to the
 * callback as the type it declares.
 */
public final class NetworkHelper {

    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static OkHttpClient client;

    private NetworkHelper() {
    }

    public static String buildUrl(String path) {
        if (path != null && (path.startsWith("http://") || path.startsWith("https://"))) {
            return path;
        }
        BucketConfig config = BucketSdk.getConfig();
        String domain = config == null || config.getCommonDomain() == null ? "" : config.getCommonDomain();
        return NetSeverUtils.getUrl(domain, null, path);
    }

    public static RequestBuilder newRequest(String url) {
        return new RequestBuilder(url);
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30L, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build();
        }
        return client;
    }

    /** Posts the JSON body to the url; the answer reaches the callback on the main thread. */
    public static void send(String url, String body, IResponse<?> callback) {
        Request request;
        try {
            request = new Request.Builder().url(url).post(RequestBody.create(JSON_TYPE, body)).build();
        } catch (IllegalArgumentException e) {
            deliverFailure(callback, "-1", e.getMessage());
            return;
        }
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                deliverFailure(callback, "-1", e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                String text;
                try (ResponseBody responseBody = response.body()) {
                    text = responseBody == null ? "" : responseBody.string();
                } catch (IOException e) {
                    deliverFailure(callback, "-1", e.getMessage());
                    return;
                }
                if (!response.isSuccessful()) {
                    deliverFailure(callback, String.valueOf(response.code()), text);
                    return;
                }
                handleAnswer(text, callback);
            }
        });
    }

    private static void handleAnswer(String text, IResponse<?> callback) {
        JSONObject envelope;
        Object data;
        try {
            envelope = JSON.parseObject(text);
            if (envelope == null) {
                deliverFailure(callback, "-1", text);
                return;
            }
            int code = envelope.getIntValue("code");
            if (code != 0) {
                deliverFailure(callback, String.valueOf(code), text);
                return;
            }
            data = convert(envelope.get("data"), dataType(callback.getClass()));
        } catch (RuntimeException e) {
            deliverFailure(callback, "-1", e.getMessage());
            return;
        }
        deliverSuccess(callback, data);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void deliverSuccess(IResponse callback, Object data) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(data));
    }

    private static void deliverFailure(IResponse<?> callback, String code, String msg) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(code, msg));
    }

    private static Object convert(Object data, Type type) {
        if (data == null || type == Object.class) {
            return data;
        }
        if (type == String.class) {
            return data instanceof String ? data : JSON.toJSONString(data);
        }
        return JSON.parseObject(data instanceof String ? (String) data : JSON.toJSONString(data), type);
    }

    /** The type argument a callback class gives IResponse, or Object when it gives none. */
    private static Type dataType(Class<?> type) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Type face : c.getGenericInterfaces()) {
                if (face instanceof ParameterizedType
                        && ((ParameterizedType) face).getRawType() == IResponse.class) {
                    Type argument = ((ParameterizedType) face).getActualTypeArguments()[0];
                    return argument instanceof Class || argument instanceof ParameterizedType
                            ? argument : Object.class;
                }
            }
        }
        return Object.class;
    }
}
