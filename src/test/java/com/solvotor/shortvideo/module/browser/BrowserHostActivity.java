/*
 * Gives the tab fragments a host whose whole content is one themed FrameLayout with a fixed id, so
 * tests can add fragments to it by that id.
 */
package com.solvotor.shortvideo.module.browser;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.elredex.server.ctscensus.R;

/** A plain host for the tab fragments, as MainActivity's pager holds them. */
public class BrowserHostActivity extends AppCompatActivity {
    /**
     * Every add transaction in the tests targets this id, so it must match the id given to the
     * container in onCreate.
     */
    public static final int CONTAINER = 0x7f7f0001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so that the AppCompat activity is created under this theme.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER);
        setContentView(container);
    }
}
