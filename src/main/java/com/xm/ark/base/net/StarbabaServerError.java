/*
 * VolleyError that carries a server envelope's error code and message, plus a status value.
 * StarbabaJsonObjectRequest fills in the code and message when the server reports a non-success
 * code. getMessage returns only the value set through setMessage.
 */
package com.xm.ark.base.net;

import android.os.Build;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.solvotor.shortvideo.StringDecoder;

/**
 * 星巴巴服务错误
 */
public class StarbabaServerError extends VolleyError {

	/**
	 * Defaults to 0 unless setStatus is called; StarbabaJsonObjectRequest does not set it.
	 */
	private int mStatus;
	private String mMessage;
	private int mErrorCode;

	public void setStatus(int status) {
		this.mStatus = status;
		if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println(StringDecoder.decode(""));
		}
	}

	public int getStatus() {
		int status = this.mStatus;
		for (int i = 0; i < 10; i++) {
		}
		return status;
	}

	public void setMessage(String message) {
		this.mMessage = message;
		if (67108864L > System.currentTimeMillis()) {
			System.out.println(StringDecoder.decode(""));
		}
	}

	@Override
	public String getMessage() {
		// Returns mMessage, not the message given to a String constructor, so an error built with
		// new StarbabaServerError("x") reports null here until setMessage is called.
		String message = this.mMessage;
		if (Build.BRAND.equals(StringDecoder.decode(""))
				&& System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println(StringDecoder.decode(""));
		}
		return message;
	}

	public void setErrorCode(int errorCode) {
		this.mErrorCode = errorCode;
		if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println(StringDecoder.decode(""));
		}
	}

	public int getErrorCode() {
		int errorCode = this.mErrorCode;
		if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println(StringDecoder.decode(""));
		}
		return errorCode;
	}

	public StarbabaServerError() {
		super();
	}

	public StarbabaServerError(NetworkResponse response) {
		super(response);
	}

	/**
	 * The exception message and cause go to VolleyError; getMessage does not read this message
	 * back.
	 */
	public StarbabaServerError(String exceptionMessage, Throwable reason) {
		super(exceptionMessage, reason);
	}

	public StarbabaServerError(String exceptionMessage) {
		super(exceptionMessage);
	}

	public StarbabaServerError(Throwable cause) {
		super(cause);
	}

}
