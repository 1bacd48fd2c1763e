/*
 * Drives SecurityNetRequest against a local MockWebServer under Robolectric, checking the request
 * it sends and how an encoded reply becomes the success or failure callback. setUp starts the
 * server and makes it BucketSdk's ad domain; send fires the request and waits for one callback to
 * fill data or error; tearDown stops the server. Each test must enqueue its reply before calling
 * send.
 */
package com.xm.ark.base.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.android.volley.VolleyError;
import com.obraren.tool.bucket.BucketConfig;
import com.obraren.tool.bucket.BucketSdk;
import com.xm.ark.encode.EncodeUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The security request sent to a local server. The answer's code, data and message field names
 * are hidden strings, "" at run time, so the answer carries them in one field: an object there
 * reads as code 0 (success) and is the data; a number there is an error code.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityNetRequestTest {

    private final MockWebServer server = new MockWebServer();
    private Application app;
    private JSONObject data;
    private VolleyError error;

    @Before
    public void setUp() throws Exception {
        server.start();
        app = RuntimeEnvironment.getApplication();
        // Follows start(), since server.url needs the bound port.
        BucketSdk.init(app, new BucketConfig.Builder().adDomain(server.url("/").toString()).build());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void send(JSONObject body) throws Exception {
        String url = NetSeverUtils.getUrl(NetSeverUtils.getHostCommerceNew(), "coin", "/info");
        SecurityNetRequest.requestBuilder(app).Url(url).Json(body)
                .Success(response -> data = response)
                .Fail(volleyError -> error = volleyError)
                .build().request();
        // Callbacks are posted to the main looper, so it is idled every 20 ms until one fires; if
        // none fires within 10 s, both fields stay null.
        long end = System.currentTimeMillis() + 10_000;
        while (data == null && error == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void answerIsDecodedIntoTheDataObject() throws Exception {
        // Encoded like a real reply; the object under the empty key becomes data, so coin reads
        // 12.
        server.enqueue(new MockResponse().setBody(EncodeUtils.encode("{\"\":{\"coin\":12}}")));

        send(new JSONObject().put("page", 2));

        assertNull(error);
        assertEquals(12, data.getInt("coin"));
        // Blocks until the server has recorded the request.
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/coin/info", request.getPath());
        // The body also goes out encoded, so it is decoded before page 2 is read back.
        assertEquals(2, new JSONObject(EncodeUtils.decode(request.getBody().readUtf8())).getInt("page"));
    }

    @Test
    public void serverErrorCodeBecomesItsError() throws Exception {
        // A number under the empty key is an error code, so 40001 must come back in a
        // StarbabaServerError.
        server.enqueue(new MockResponse().setBody(EncodeUtils.encode("{\"\":40001}")));

        send(new JSONObject());

        assertNull(data);
        assertTrue(error instanceof StarbabaServerError);
        assertEquals(40001, ((StarbabaServerError) error).getErrorCode());
    }
}
