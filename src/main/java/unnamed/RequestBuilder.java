package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.obraren.tool.network.NetworkHelper;
import com.obraren.tool.network.response.IResponse;

/**
 * A request to the app's server being put together: its parameters become the JSON body that
 * {@link #enqueue} posts to the url. Made by {@link NetworkHelper#newRequest(String)}.
 */
public class RequestBuilder {

    private final String url;
    private final JSONObject params = new JSONObject(true);

    public RequestBuilder(String url) {
        this.url = url;
    }

    public RequestBuilder addParam(String key, Object value) {
        params.put(key, value);
        return this;
    }

    /** Sends the request; the answer comes to the callback on the main thread. */
    public void enqueue(IResponse<?> callback) {
        NetworkHelper.send(url, params.toJSONString(), callback);
    }

    /** The same call as {@link #enqueue}, under the name the wallpaper list uses. */
    public void execute(IResponse<?> callback) {
        enqueue(callback);
    }
}
