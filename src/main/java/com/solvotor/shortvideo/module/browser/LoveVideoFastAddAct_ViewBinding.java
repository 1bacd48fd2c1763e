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

    @UiThread
    public LoveVideoFastAddAct_ViewBinding(LoveVideoFastAddAct target, View source) {
        ViewGroup vg;
        vg = Utils.findRequiredViewAsType(source, R.id.aot, StringDecoder.decode(""), ViewGroup.class);
        target.searchText = Utils.findRequiredViewAsType(source, R.id.aeg, StringDecoder.decode(""), TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.l0, StringDecoder.decode(""), ListView.class);
        target.ivIcanBack = Utils.findRequiredViewAsType(source, R.id.qo, StringDecoder.decode(""), ImageView.class);
    }
}
