/*
 * Activity listing sites that can be added as quick tiles: it binds its views, sets the header
 * text, attaches a FastAddAdapter to the list and closes when the back icon is tapped. Add clicks
 * on list rows go to a FastAddItemClickListener that holds this activity. onNewIntent only
 * forwards the new intent to the analytics push helper after the default handling.
 */
package com.solvotor.shortvideo.module.browser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elredex.server.ctscensus.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.solvotor.shortvideo.module.browser.adapter.FastAddAdapter;

public class LoveVideoFastAddAct extends Activity {

    @BindView(R.id.l0)
    ListView listView;
    @BindView(R.id.aeg)
    TextView searchText;
    @BindView(R.id.qo)
    ImageView ivIcanBack;
    private FastAddAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ai);
        // Binding against the decor view makes the whole window the lookup root for the annotated
        // fields, so it must come after setContentView.
        ButterKnife.bind(this, this.getWindow().getDecorView());
        searchText.setText(this.getResources().getString(R.string.c6));
        // Row layout is given to the adapter here; the data it lists is not supplied by this
        // activity.
        adapter = new FastAddAdapter(this, R.layout.k9);
        adapter.setOnItemAddClickListener(new FastAddItemClickListener(this));
        ivIcanBack.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                LoveVideoFastAddAct.this.finish();
                // The click is reported to the analytics helper after finish() has been requested.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        listView.setAdapter(adapter);
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
