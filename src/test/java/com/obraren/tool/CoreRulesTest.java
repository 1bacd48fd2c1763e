package com.obraren.tool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.obraren.tool.core.bus.EventBus;
import com.obraren.tool.network.NetworkHelper;
import com.obraren.tool.network.response.IResponse;
import com.solvotor.shortvideo.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The answer envelope of the network helper, and the bus's key-and-type channels. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    public static class Item {
        public int id;
        public String name;
    }

    @Test
    public void answersReachTheCallbackAsItsTypeOrAsAFailure() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"id\":7,\"name\":\"a\"}}"));
        server.enqueue(new MockResponse().setBody("{\"code\":-2,\"msg\":\"refused\"}"));
        server.enqueue(new MockResponse().setResponseCode(500).setBody("down"));
        server.start();
        AppTestSupport.useServer(server);
        List<String> answers = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            NetworkHelper.newRequest(NetworkHelper.buildUrl("api/item")).addParam("page", i).enqueue(new IResponse<Item>() {
                @Override
                public void onSuccess(Item item) {
                    answers.add(item.id + item.name);
                }

                @Override
                public void onFailure(String code, String msg) {
                    answers.add(code + " " + msg);
                }
            });
            assertEquals("{\"page\":" + i + "}", server.takeRequest().getBody().readUtf8());
            for (int wait = 0; wait < 200 && answers.size() <= i; wait++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        server.shutdown();
        assertEquals("[7a, -2 {\"code\":-2,\"msg\":\"refused\"}, 500 down]", answers.toString());
    }

    @Test
    public void observersGetLaterPostsOfTheirKeyAndType() {
        AppCompatActivity owner = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Object> got = new ArrayList<>();
        EventBus.postInt("tab", 1);
        EventBus.observeInt("tab", owner, got::add);
        EventBus.observeBundle("tab", owner, b -> got.add(b.getString("name")));
        EventBus.post("tab", 2);
        EventBus.postString("tab", "not an int");
        Bundle bundle = new Bundle();
        bundle.putString("name", "mine");
        EventBus.post("tab", bundle);
        EventBus.postInt("other", 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[2, mine]", got.toString());
    }
}
