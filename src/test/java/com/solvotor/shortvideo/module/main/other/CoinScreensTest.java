package com.solvotor.shortvideo.module.main.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.solvotor.shortvideo.R;
import com.solvotor.shortvideo.module.RewardsEnv;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import okhttp3.mockwebserver.MockWebServer;

/**
 * The coin box screens, opened from their manifest entries with the extras their injectors read.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinScreensTest {

    private final MockWebServer server = new MockWebServer();
    private Application app;

    @Before
    public void setUp() throws Exception {
        server.start();
        app = RewardsEnv.start(server);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Builds the screen from its manifest entry; its hidden span text stops it at the first span. */
    private <T extends android.app.Activity> T openUpToTheHiddenSpan(Class<T> type, Intent extras) throws Exception {
        Intent intent = new Intent(extras).setClassName(app, type.getName());
        assertNotNull(app.getPackageManager().getActivityInfo(intent.getComponent(), 0));
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        IndexOutOfBoundsException stop = assertThrows(IndexOutOfBoundsException.class, controller::setup);
        assertTrue(stop.getMessage().startsWith("setSpan (7 ... 11)"));
        return controller.get();
    }

    @Test
    public void coinBoxShowsTheInjectedCoins() throws Exception {
        CoinBoxActivity box = openUpToTheHiddenSpan(CoinBoxActivity.class, new Intent().putExtra("mCoin", 25000));
        assertEquals(25000, box.coin);
        assertEquals("25000", ((TextView) box.findViewById(R.id.tv_coin)).getText().toString());
    }

    @Test
    public void rewardCoinBoxShowsTheInjectedCoinText() throws Exception {
        RewardCoinBoxAct box = openUpToTheHiddenSpan(RewardCoinBoxAct.class,
                new Intent().putExtra("mStringCoin", "0.30").putExtra("mCoin", 3000));
        assertEquals(3000, box.coin);
        assertEquals("0.30", ((TextView) box.findViewById(R.id.tv_extra)).getText().toString());
    }
}
