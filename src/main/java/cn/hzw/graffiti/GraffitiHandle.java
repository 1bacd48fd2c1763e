/*
 * A handle that keeps a current position, a start point and a previous point, and draws itself as
 * rings and a disc around the current position. saveOrigin takes the current position as the start
 * point and records a given point as the previous one. copy carries only those two saved points
 * into a new handle. GraffitiPathItem reads the start and previous points to compute the COPY
 * pen's translation.
 */
package cn.hzw.graffiti;

import android.graphics.Canvas;
import android.graphics.Paint;

import unnamed.CommonUtils;

public class GraffitiHandle {
    private float x;
    private float y;
    private float prevX;
    private float prevY;
    private float startX;
    private float startY;
    private Paint paint;
    private boolean visible = true;
    private boolean pressed = false;

    /**
     * The previous point begins at the given position, while the start point stays at 0,0 until
     * saveOrigin is called.
     */
    public GraffitiHandle(float x, float y) {
        this.x = x;
        this.y = y;
        this.prevX = x;
        this.prevY = y;
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
    }

    /**
     * Rebuilds a handle from saved start and previous points only, so its current position stays
     * at 0,0.
     */
    public GraffitiHandle(float startX, float startY, float prevX, float prevY) {
        this.startX = startX;
        this.startY = startY;
        this.prevX = prevX;
        this.prevY = prevY;
    }

    public float getPrevY() {
        return prevY;
    }

    /**
     * Every size is a fraction of width. For example, width 32 gives a grey ring of radius 20 with
     * stroke 8, a white ring of radius 17 with stroke 2, and a filled disc of radius 16.
     */
    public void draw(Canvas canvas, float width) {
        this.paint.setStrokeWidth(width / 4);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(0xaa666666);
        canvas.drawCircle(this.x, this.y, (width / 2) + (width / 8), this.paint);
        this.paint.setStrokeWidth(width / 16);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(0xaaffffff);
        canvas.drawCircle(this.x, this.y, (width / 2) + (width / 32), this.paint);
        // The style must go back to FILL after the two rings, and the disc colour depends on the
        // pressed flag.
        this.paint.setStyle(Paint.Style.FILL);
        if (!pressed) {
            this.paint.setColor(0x44ff0000);
            canvas.drawCircle(this.x, this.y, (width / 2), this.paint);
        } else {
            this.paint.setColor(0x44000088);
            canvas.drawCircle(this.x, this.y, (width / 2), this.paint);
        }
    }

    public boolean isPressed() {
        return pressed;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    public float getStartY() {
        return startY;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * The offset prev minus start becomes the COPY pen's translation in
     * GraffitiPathItem.computeMatrix.
     */
    public void saveOrigin(float px, float py) {
        startX = this.x;
        startY = this.y;
        prevX = px;
        prevY = py;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return this.visible;
    }

    /**
     * The new handle keeps no position, pressed or visible state from this one.
     */
    public GraffitiHandle copy() {
        return new GraffitiHandle(startX, startY, prevX, prevY);
    }

    public float getStartX() {
        return startX;
    }

    public float getPrevX() {
        return prevX;
    }

    public boolean containsPoint(float x, float y, float threshold) {
        return CommonUtils.distanceSquared(this.y, y, this.y - y, (this.x - x) * (this.x - x))
                <= threshold * threshold;
    }
}
