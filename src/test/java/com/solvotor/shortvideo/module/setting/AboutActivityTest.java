package com.solvotor.shortvideo.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.view.View;
import android.widget.TextView;
import com.elredex.server.ctscensus.R;
import com.obraren.tool.web.WebPageActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The About page started from its manifest entry. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Test
    public void countedTapsRevealTheInfoPanelAndItsTapCopies() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TextView name = about.findViewById(R.id.about_app_name);
        TextView info = about.findViewById(R.id.app_info);
        assertEquals(about.getString(R.string.app_name), name.getText().toString());
        // the version line's format is hidden, so it reads ""
        assertEquals("", ((TextView) about.findViewById(R.id.about_app_version)).getText().toString());

        int toasts = ShadowToast.shownToastCount();
        for (int i = 0; i < 8; i++) {
            name.performClick();
        }
        assertEquals(View.GONE, info.getVisibility());
        // the countdown toasts at 3, 2, 1 and 0 taps left
        assertEquals(toasts + 4, ShadowToast.shownToastCount());
        // the ninth tap shows the panel, filled (with a hidden format: "") with the device facts and
        // the version of the SDK service that the SDK's start registered
        name.performClick();
        assertEquals(View.VISIBLE, info.getVisibility());
        assertEquals("", info.getText().toString());

        // the panel's format is hidden too (its text is ""); with text in it, a tap copies it, but
        // the clipboard is asked for under a hidden service name: nothing is copied, a toast shows
        info.setText("device info");
        toasts = ShadowToast.shownToastCount();
        info.performClick();
        assertFalse(about.getSystemService(ClipboardManager.class).hasPrimaryClip());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void linksOpenTheirPagesAndBackCloses() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.about_proto).performClick();
        assertEquals(WebPageActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        about.findViewById(R.id.about_privacy).performClick();
        assertEquals(WebPageActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        about.findViewById(R.id.about_back).performClick();
        assertTrue(about.isFinishing());
    }
}
