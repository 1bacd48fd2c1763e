/*
 * Keeps per-URL timing records for network calls in a static, synchronized map shared by every
 * caller. `createWatch` must run first for a URL. It builds a fresh `NetWatchBean`, pulls a
 * numeric request id out of the URL, and stores the bean under the exact URL string. Each later
 * `save*` call looks the bean up by that same string and forwards one lifecycle event to it.
 * Events for a URL that was never registered are silently dropped.
 */
package com.obraren.sceneadsdk.base.net.okhttp;

import com.solvotor.shortvideo.StringHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class NetWatchUtil {

    /**
     * Keyed by the full URL string, so two calls with identical URLs share one entry and the later
     * registration wins; the synchronized wrapper makes single get/put calls thread-safe across
     * the threads that report events.
     */
    private static Map<String,NetWatchBean> sMap = Collections.synchronizedMap(new HashMap<>());

    /**
     * Registers a new watch for the URL, replacing any earlier bean stored under the same URL, so
     * timings recorded on the old bean are no longer reachable from here.
     */
    public static void createWatch(String url){
        NetWatchBean watch = new NetWatchBean();
        // 获取rd，用于请求唯一标识
        long rd = 0;

        // Splits the URL on the decoded delimiter characters; the false flag means the delimiters
        // themselves are not returned as tokens.
        StringTokenizer stringTokenizer = new StringTokenizer(url,
                StringHelper.decode("DhU="), false);
        while (stringTokenizer.hasMoreTokens()){
            String next = stringTokenizer.nextToken();
            if(next != null && next.startsWith(StringHelper.decode("Q1cF"))){
                try {
                    // `replace` removes every occurrence of the prefix in the token, not just the
                    // leading one, before parsing; a parse failure is swallowed and leaves rd at
                    // 0.
                    rd = Long.parseLong(next.replace(StringHelper.decode("Q1cF"), ""));
                }catch (Exception e){

                }
                // Only the first token that starts with the prefix is considered, even if its
                // number failed to parse.
                break;
            }
        }

        watch.saveRequestRd(rd);
        sMap.put(url,watch);
    }

    /**
     * Returns null when `createWatch` was never called for this exact URL string.
     */
    public static NetWatchBean getWatchBean(String url){
        return sMap.get(url);
    }

    /**
     * This and every `save*` method below follow the same pattern: look up the bean by URL, and if
     * it exists record one event on it, otherwise do nothing.
     */
    public static void saveCallEnd(String url) {
        NetWatchBean bean = sMap.get(url);
        if(bean != null){
            bean.saveCallEnd();
        }
    }

    public static void saveCallFail(String url) {
        NetWatchBean bean = sMap.get(url);
        if(bean != null){
            bean.saveCallFail();
        }
    }

    public static void saveCallStart(String url) {
        NetWatchBean bean = sMap.get(url);
        if(bean != null){
            bean.saveCallStart();
        }
    }

    public static void saveConnectEnd(String url) {
        NetWatchBean bean = sMap.get(url);
        if(bean != null){
            bean.saveConnectEnd();
        }
    }

    public static void saveConnectStart(String url) {
        NetWatchBean bean = sMap.get(url);
        if(bean != null){
            bean.saveConnectStart();
        }
    }

    public static void saveDnsEnd(String url) {
        NetWatchBean bean = sMap.get(url);
        if(bean != null){
            bean.saveDnsEnd();
        }
    }

    public static void saveDnsStart(String url) {
        NetWatchBean bean = sMap.get(url);
        if(bean != null){
            bean.saveDnsStart();
        }
    }

    public static void saveRequestBodyEnd(String url) {
        NetWatchBean bean = sMap.get(url);
        if(bean != null){
            bean.saveRequestBodyEnd();
        }
    }

    public static void saveRequestBodyStart(String url) {
        NetWatchBean bean = sMap.get(url);
        if(bean != null){
            bean.saveRequestBodyStart();
        }
    }

    public static void saveRequestHeadersEnd(String url) {
        NetWatchBean bean = sMap.get(url);
        if(bean != null){
            bean.saveRequestHeadersEnd();
        }
    }

    public static void saveRequestHeadersStart(String url) {
        NetWatchBean bean = sMap.get(url);
        if(bean != null){
            bean.saveRequestHeadersStart();
        }
    }

    public static void saveResponseBodyEnd(String url) {
        NetWatchBean bean = sMap.get(url);
        if(bean != null){
            bean.saveResponseBodyEnd();
        }
    }

    public static void saveResponseBodyStart(String url) {
        NetWatchBean bean = sMap.get(url);
        if(bean != null){
            bean.saveResponseBodyStart();
        }
    }

    public static void saveResponseHeadersEnd(String url) {
        NetWatchBean bean = sMap.get(url);
        if(bean != null){
            bean.saveResponseHeadersEnd();
        }
    }

    public static void saveResponseHeadersStart(String url) {
        NetWatchBean bean = sMap.get(url);
        if(bean != null){
            bean.saveResponseHeadersStart();
        }
    }

    public static void saveSecureConnectEnd(String url) {
        NetWatchBean bean = sMap.get(url);
        if(bean != null){
            bean.saveSecureConnectEnd();
        }
    }

    public static void saveSecureConnectStart(String url) {
        NetWatchBean bean = sMap.get(url);
        if(bean != null){
            bean.saveSecureConnectStart();
        }
    }


}
