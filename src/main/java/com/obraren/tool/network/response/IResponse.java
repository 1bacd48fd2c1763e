package com.obraren.tool.network.response;

/**
 * Answer of a request sent through {@link com.obraren.tool.network.NetworkHelper}. onSuccess gets
 * the envelope's data as T (the type argument the callback declares; as parsed JSON when it
 * declares none); onFailure gets the error code and message: for a server error its code and the
 * whole answer's JSON text, for a failed call the HTTP status or "-1" and what went wrong.
 */
public interface IResponse<T> {

    void onSuccess(T data);

    void onFailure(String code, String msg);
}
