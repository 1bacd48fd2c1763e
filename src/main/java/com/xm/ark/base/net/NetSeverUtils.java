/*
 * Assembles what the SDK's requests need. The host comes from BucketSdk's config, and all three
 * public host getters return that same value. getUrl joins host, service name and path;
 * BaseNetController calls it with its own getFunName. The common header is a copy of the
 * registered IModuleSceneAdService's header. The body helpers wrap an object or an array.
 */
package com.xm.ark.base.net;

import android.content.Context;
import android.text.TextUtils;

import com.obraren.tool.bucket.BucketConfig;
import com.obraren.tool.bucket.BucketSdk;
import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务器地址、公共请求头和请求体的拼装
 */
public final class NetSeverUtils {

    private NetSeverUtils() {
    }

    /**
     * 服务器域名：应用配置里的广告 SDK 域名
     */
    private static String getHost() {
        BucketConfig config = BucketSdk.getConfig();
        // With no config or no ad domain this returns an empty string. getUrl then yields an
        // address that starts with a slash.
        return config == null || config.getAdDomain() == null ? "" : config.getAdDomain();
    }

    public static String getHost3() {
        return getHost();
    }

    public static String getHostCommerceNew() {
        return getHost();
    }

    public static String getHostXmsensors() {
        return getHost();
    }

    /**
     * 域名 + 服务名 + 接口路径
     */
    public static String getUrl(String host, String funName, String path) {
        StringBuilder url = new StringBuilder(host == null ? "" : host);
        // Null or empty parts are skipped, and each remaining part is joined with exactly one
        // slash.
        for (String part : new String[]{funName, path}) {
            if (TextUtils.isEmpty(part)) {
                continue;
            }
            // Worked cases: "h/" with "/svc" drops one slash and gives "h/svc". "h" with "svc"
            // adds one and gives "h/svc". "h/" with "svc", or "h" with "/svc", appends as is. An
            // empty host with "svc" and "x" gives "/svc/x".
            boolean slashEnd = url.length() > 0 && url.charAt(url.length() - 1) == '/';
            if (slashEnd && part.startsWith("/")) {
                url.append(part.substring(1));
            } else if (slashEnd || part.startsWith("/")) {
                url.append(part);
            } else {
                url.append('/').append(part);
            }
        }
        return url.toString();
    }

    /**
     * 公共请求头：SDK 提供的设备与应用参数
     */
    public static JSONObject getPheadJson(Context context) {
        JSONObject phead = new JSONObject();
        IModuleSceneAdService sceneAdService = ModuleService.getService(IModuleSceneAdService.class);
        // With no service registered, or no header from it, the result stays an empty object.
        JSONObject requestHeader = sceneAdService != null ? sceneAdService.getRequestHeader() : null;
        if (requestHeader != null) {
            try {
                // Reparses the header's text, so the returned object is a separate copy and
                // editing it leaves the service's header unchanged. If parsing fails, the empty
                // object is returned.
                phead = new JSONObject(requestHeader.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return phead;
    }

    /**
     * 请求体：请求数据本身
     */
    public static JSONObject getParamJsonObject(JSONObject data) {
        // Returns the same object, not a copy. Only null is replaced, by an empty object.
        return data != null ? data : new JSONObject();
    }

    /**
     * 请求体：数组形式的请求数据放在 data 下
     */
    public static JSONObject getParamJsonArray(JSONArray array) {
        JSONObject body = new JSONObject();
        try {
            // org.json's put with a null value removes the key, so a null array gives an empty
            // body.
            body.put("data", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }
}
