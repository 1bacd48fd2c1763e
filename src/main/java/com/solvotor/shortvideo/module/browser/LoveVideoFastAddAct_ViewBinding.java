/*
 * Fills LoveVideoFastAddAct's three view fields from the source view and clears them in unbind.
 * Each lookup is required, so a layout missing one of these ids, or holding a view of another type
 * there, fails during construction.
 */
package com.solvotor.shortvideo.module.browser;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elredex.server.ctscensus.R;
import com.solvotor.shortvideo.StringDecoder;

public class LoveVideoFastAddAct_ViewBinding implements Unbinder {
    private LoveVideoFastAddAct target;

    @UiThread
    public LoveVideoFastAddAct_ViewBinding(LoveVideoFastAddAct target, View source) {
        this.target = target;
        // Checks that this container exists with the expected type but keeps no reference to it.
        Utils.findRequiredViewAsType(source, R.id.aot, StringDecoder.decode(""), ViewGroup.class);
        target.searchText = Utils.findRequiredViewAsType(source, R.id.aeg, StringDecoder.decode(""), TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.l0, StringDecoder.decode(""), ListView.class);
        target.ivIcanBack = Utils.findRequiredViewAsType(source, R.id.qo, StringDecoder.decode(""), ImageView.class);
    }

    @Override
    public void unbind() {
        LoveVideoFastAddAct target = this.target;
        // Unbinding twice throws because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.searchText = null;
        target.listView = null;
        target.ivIcanBack = null;
    }
}
