/*
 * Connects FastAddAdapter's add buttons to LoveVideoFastAddAct: a tap ends the activity with a
 * result.
 */
package com.solvotor.shortvideo.module.browser;

import android.app.Activity;
import android.content.Intent;

import com.solvotor.shortvideo.StringDecoder;
import com.solvotor.shortvideo.module.browser.adapter.FastAddAdapter;

/** The chosen site goes back to the home grid (HomeInnerFragment.onActivityResult) by its index. */
class FastAddItemClickListener implements FastAddAdapter.OnItemAddClickListener {
    final LoveVideoFastAddAct activity;
    FastAddItemClickListener(LoveVideoFastAddAct owner) {
        activity = owner;
    }

    @Override
    public void onItemAdd(int position) {
        // position is the row's index in FastAddAdapter's list. It travels as an int extra under
        // the key StringDecoder returns, and finish follows so the result reaches the caller.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra(StringDecoder.decode(""), position));
        activity.finish();
    }
}
