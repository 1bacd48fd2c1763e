/*
 * Callbacks for three events: readiness, a save that hands over two bitmaps, and creating a
 * selectable item for a pen at a point.
 */
package cn.hzw.graffiti;

import android.graphics.Bitmap;

public interface GraffitiCallback {
    void onReady();

    void onSaved(Bitmap emptyBitmap, Bitmap finalBitmap);

    void onCreateSelectableItem(GraffitiView.Pen pen, float x, float y);
}
