/*
 * Tests the coin screens and the withdrawal view model against a MockWebServer.
 * openUpToTheHiddenSpan builds each screen from its manifest entry with chosen extras. It expects
 * setup to throw at a setSpan with range 7 to 11, then returns the partly created activity so its
 * injected fields and views can be read. The withdrawal tests call RewardCoinCashVM.applyWithdraw
 * with a queued success or refusal. They check the request body, the toast, and the value posted
 * to the LiveData observed with observeForever.
 */
package com.solvotor.shortvideo.module.main.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.solvotor.shortvideo.AppTestSupport;
import com.solvotor.shortvideo.R;
import com.solvotor.shortvideo.module.main.model.RewardCoinCashVM;
import com.solvotor.shortvideo.module.video.bean.WithDrawApplyBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The coin box screens, opened from their manifest entries with the extras their injectors read,
 * and the withdrawal application behind RewardCoinCashAct's button.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinScreensTest {

    private final MockWebServer server = new MockWebServer();
    @Rule
    public final TestRule serverDomain = AppTestSupport.serverDomain(server);
    /**
     * Robolectric's application for this test, used to build intents and to look up manifest
     * entries.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Builds the screen from its manifest entry; its hidden span text stops it at the first span. */
    private <T extends android.app.Activity> T openUpToTheHiddenSpan(Class<T> type, Intent extras) throws Exception {
        // The extras are copied into a new intent whose component is the screen's class, so the
        // lookup and the build below both use the real entry.
        Intent intent = new Intent(extras).setClassName(app, type.getName());
        // The package manager lookup confirms the screen is declared in the merged manifest, the
        // way the app's own navigation reaches it.
        assertNotNull(app.getPackageManager().getActivityInfo(intent.getComponent(), 0));
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // assertThrows returns the thrown exception; a different exception type, or none, fails
        // the test here.
        IndexOutOfBoundsException stop = assertThrows(IndexOutOfBoundsException.class, controller::setup);
        // The message prefix pins the span range 7 to 11, so an out-of-range span elsewhere would
        // fail.
        assertTrue(stop.getMessage().startsWith("setSpan (7 ... 11)"));
        // Fields set and views filled before the throw remain readable on the returned instance.
        return controller.get();
    }

    @Test
    public void coinBoxShowsTheInjectedCoins() throws Exception {
        // The mCoin extra is injected into coin and shown as its plain decimal text.
        CoinBoxActivity box = openUpToTheHiddenSpan(CoinBoxActivity.class, new Intent().putExtra("mCoin", 25000));
        assertEquals(25000, box.coin);
        assertEquals("25000", ((TextView) box.findViewById(R.id.tv_coin)).getText().toString());
    }

    @Test
    public void rewardCoinBoxShowsTheInjectedCoinText() throws Exception {
        // Both extras land: mCoin in the coin field and mStringCoin as the text of tv_extra.
        RewardCoinBoxAct box = openUpToTheHiddenSpan(RewardCoinBoxAct.class,
                new Intent().putExtra("mStringCoin", "0.30").putExtra("mCoin", 3000));
        assertEquals(3000, box.coin);
        assertEquals("0.30", ((TextView) box.findViewById(R.id.tv_extra)).getText().toString());
    }

    @Test
    public void rewardCoinCashReadsTheWithdrawIdUnderItsHiddenKey() throws Exception {
        // the injector's three keys are hidden, so all three are "": the one extra fills withdrawId
        RewardCoinCashAct cash = openUpToTheHiddenSpan(RewardCoinCashAct.class, new Intent().putExtra("", 7L));
        assertEquals(7L, cash.withdrawId);
        assertEquals("", cash.stringCoin);
    }

    @Test
    public void acceptedWithdrawalShowsTheNotificationAndPassesTheAnswerOn() throws Exception {
        // Queued responses are served in order; code 0 with an empty data object is an accepted
        // withdrawal.
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{}}"));
        RewardCoinCashVM vm = new RewardCoinCashVM();
        List<WithDrawApplyBean> answers = new ArrayList<>();
        // observeForever needs no lifecycle owner, so every value the model posts is appended to
        // answers.
        vm.getCashLiveData().observeForever(answers::add);
        vm.applyWithdraw(7L, "0.30");
        // takeRequest waits up to five seconds and returns null if nothing arrived, which would
        // make the next line throw.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        // The body is JSON, and its one id field must carry the 7 passed to applyWithdraw.
        assertEquals(7, JSON.parseObject(request.getBody().readUtf8()).getIntValue(""));
        // The answer is posted asynchronously after the response, so the test polls for it.
        AppTestSupport.waitUntil(() -> !answers.isEmpty());
        assertNotNull(answers.get(0));
        Toast toast = ShadowToast.getLatestToast();
        // The accepted toast uses a custom view, whose title shows the amount string passed in,
        // "0.30".
        assertEquals("0.30", ((TextView) toast.getView().findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void refusedWithdrawalToastsItsHiddenFallbackAndPostsNoAnswer() throws Exception {
        // code 1 with a message and no data is a refused withdrawal.
        server.enqueue(new MockResponse().setBody("{\"code\":1,\"msg\":\"no balance\"}"));
        RewardCoinCashVM vm = new RewardCoinCashVM();
        List<WithDrawApplyBean> answers = new ArrayList<>();
        vm.getCashLiveData().observeForever(answers::add);
        vm.applyWithdraw(7L, "0.30");
        assertNotNull(server.takeRequest(5, TimeUnit.SECONDS));
        AppTestSupport.waitUntil(() -> !answers.isEmpty());
        // the server's message sits under a hidden key: the hidden fallback (empty) is toasted
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("toast nothing", message.getText().toString());
        // the screen closes on this answer too
        assertNull(answers.get(0));
    }
}
