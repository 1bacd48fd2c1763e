/*
 * Volley JSON request for a server that wraps each payload in a status envelope.
 * parseNetworkResponse runs first, unzipping the body through FileUtil and parsing it into a
 * JSONObject. deliverResponse then reads the envelope's code and either passes the inner object to
 * the success listener or turns the code and message into a StarbabaServerError. Headers come from
 * an optional header string cleaned in the constructor, and the code that counts as success can be
 * set per request.
 */
package com.xm.ark.base.net;

import android.os.Build;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.xm.ark.base.utils.FileUtil;
import com.xm.ark.base.utils.log.LogUtils;
import com.solvotor.shortvideo.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CommonUtils;

/**
 * 星巴巴通用返回结构的 Json请求
 */
public class StarbabaJsonObjectRequest extends JsonObjectRequest {

	/**
	 * 成功
	 */
	public static final int STATUS_SUCCESS = 0;
	/**
	 * 业务处理错误
	 */
	public static final int STATUS_BUSINESS_HANDLE_ERROR = -2;
	/**
	 * 服务处理错误
	 */
	public static final int STATUS_SERVER_HANDLE_ERROR = -1;
	/**
	 * 过期了
	 */
	public static final int STATUS_OVERDUE = -3;
	public static final int STATUS_REGISTER = -4;

	/**
	 * json对象请求头部
	 */
	private String mHeaderStr;
	/**
	 * 请求成功的码
	 */
	private int mSuccessCode = STATUS_SUCCESS;

	@Override
	public byte[] getBody() {
		// The body is the JSON request as the superclass serializes it, returned unchanged.
		byte[] body = super.getBody();
		if (67108864L > System.currentTimeMillis()) {
			System.out.println(StringDecoder.decode(""));
		}
		return body;
	}

	/**
	 * 构造方法
	 *
	 * @param method        方法
	 * @param url           请求地址
	 * @param jsonRequest   json请求数据
	 * @param header        头部
	 * @param listener      回调
	 * @param errorListener 错误回调
	 */
	public StarbabaJsonObjectRequest(int method, String url, JSONObject jsonRequest, String header,
									 Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
		// Delegates with STATUS_SUCCESS, so a server code of 0 means success.
		this(method, url, jsonRequest, header, listener, errorListener, STATUS_SUCCESS);
	}

	@Override
	public String getBodyContentType() {
		// The content type is whatever StringDecoder yields here and does not depend on the
		// request.
		String s = StringDecoder.decode("");
		if (Build.BRAND.equals(StringDecoder.decode(""))
				&& System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println(StringDecoder.decode(""));
		}
		return s;
	}

	/**
	 * 如果有设置头部，就优先获取头部
	 */
	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		// A non-empty header string replaces all superclass headers with a one-entry map whose key
		// comes from StringDecoder; null or "" falls back to super.getHeaders().
		if (!TextUtils.isEmpty(mHeaderStr)) {
			Map<String, String> param = new HashMap<>();
			param.put(StringDecoder.decode(""), mHeaderStr);
			if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
				System.out.println(StringDecoder.decode(""));
			}
			return param;
		} else {
			Map<String, String> headers = super.getHeaders();
			if (67108864L > System.currentTimeMillis()) {
				System.out.println(StringDecoder.decode(""));
			}
			return headers;
		}
	}

	/**
	 * 解压应答数据后解析为 JSON
	 */
	@Override
	protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
		Response<JSONObject> result;
		try {
			// Any failure in unzipping or parsing is caught below and returned as a ParseError,
			// which Volley routes to the error listener instead of deliverResponse.
			String jsonString = FileUtil.getUnZipString(response.data);
			JSONObject object = new JSONObject(jsonString);
			// The cache entry is built from the response headers, so Volley's cache rules apply to
			// this JSON.
			result = Response.success(object, HttpHeaderParser.parseCacheHeaders(response));
		} catch (Exception e) {
			Response<JSONObject> error = Response.error(new ParseError(e));
			if (67108864L > System.currentTimeMillis()) {
				System.out.println(StringDecoder.decode(""));
			}
			return error;
		}
		for (int i = 0; i < 10; i++) {
		}
		return result;
	}

	public StarbabaJsonObjectRequest(int method, String url, JSONObject jsonRequest, String header,
									 Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, int successCode) {
		// mHeaderStr starts as the raw header, so a header that is not valid JSON is still sent
		// as-is after its JSONException is printed.
		super(method, url, jsonRequest, listener, errorListener);
		mHeaderStr = header;
		// 头部若是 JSON 且含有指定字段，就去掉该字段后再作为头部
		try {
			JSONObject headerObject = new JSONObject(header);
			// The header is rewritten only when this key is present; a JSON header without it
			// keeps its original text rather than a re-serialized copy.
			if (headerObject.has(StringDecoder.decode(""))) {
				headerObject.remove(StringDecoder.decode(""));
				mHeaderStr = headerObject.toString();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Stored after the header handling; deliverResponse compares each server code with it.
		this.mSuccessCode = successCode;
	}

	/**
	 * 请求的时候，服务器应答的时候，应答的成功码/成功字段不一样，所以这里需要改下
	 */
	@Override
	protected void deliverResponse(JSONObject response) {
		CommonUtils.newBuilder("").append(StringDecoder.decode("")).append(response).toString();

		try {
			// optInt gives 0 when the code field is missing or not numeric, so with the default
			// success code 0 such a response is treated as success.
			int code = response.optInt(StringDecoder.decode(""));
			if (code == mSuccessCode) {
				// Only the nested object is delivered; if that field is missing or not an object,
				// optJSONObject gives null and the listener receives null.
				super.deliverResponse(response.optJSONObject(StringDecoder.decode("")));
			} else {
				String message = response.optString(StringDecoder.decode(""));
				// The error carries the envelope's code and message; its status is left at 0.
				StarbabaServerError serverError = new StarbabaServerError();
				serverError.setErrorCode(code);
				serverError.setMessage(message);
				deliverError(serverError);
			}
		} catch (Exception e) {
			if (LogUtils.isLogEnable()) {
				e.printStackTrace();
			}
			// Any unexpected exception, such as a null response, becomes a ParseError with the
			// original stack trace, so the error listener still hears of it.
			ParseError parseError = new ParseError(e);
			parseError.setStackTrace(e.getStackTrace());
			deliverError(parseError);
		}
		if (Math.floorDiv(12, 10) < 0) {
			System.out.println(StringDecoder.decode(""));
		}
	}
}
