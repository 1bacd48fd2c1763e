/*
 * Base class for shape items; subclasses draw them, and it keeps a centre and a rotation offset.
 * getRotatedCenter maps the centre through RotationMath for a rotation. hitTest moves the query
 * point into the item's frame by subtracting that centre and then rotating by minus (rotation plus
 * offset).
 */
package cn.hzw.graffiti;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class GraffitiShapeItem implements GraffitiItem {
    private float rotationOffset;
    private float centerY;
    private float centerX;

    public float getRotationOffset() {
        return rotationOffset;
    }

    public abstract void draw(Canvas canvas, GraffitiView graffiti, Paint paint);

    public boolean hitTest(int rotation, float x, float y, GraffitiView.Pen pen) {
        // Any non-null pen makes hitTest answer false at once.
        if (pen != null) {
            return false;
        }

        float[] center = getRotatedCenter(rotation);

        float newX = x - center[0];
        float newY = y - center[1];

        float[] rotated = RotationMath.rotatePoint((int) -(rotation + rotationOffset), newX, newY, 0, 0);

        newX = rotated[0];
        newY = rotated[1];

        throw null;
    }

    public float[] getRotatedCenter(int rotation) {
        // With base rotation 0 and size 0, the centre is turned about the origin by rotation, and
        // a rotation of 0 returns it unchanged.
        return RotationMath.adjustPointForRotation(rotation, 0, centerX, centerY, 0, 0);
    }
}
