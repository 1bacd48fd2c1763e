/*
 * Stand-in for Umeng's WeChat callback activity (umeng-share's WXCallbackActivity), which WeChat
 * starts with a sign-in or share result. No WeChat app is here, so a start carries no result:
 * the activity hands nothing on and closes, as the real one does once it has handed its result on.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    protected void handleIntent(Intent intent) {
        finish();
    }
}
