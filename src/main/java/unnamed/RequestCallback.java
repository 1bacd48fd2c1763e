/*
 * Has a single method, so a lambda can implement it; only a failure is reported, as a message.
 */
package unnamed;

/**
 * 用户信息请求的回调
 */
public interface RequestCallback {

    void onFail(String msg);
}
