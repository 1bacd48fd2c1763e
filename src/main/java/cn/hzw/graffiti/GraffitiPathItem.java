/*
 * Holds one drawn path along with its pen, shape, colour, handle, and the view size and rotation
 * captured when it was made. For the COPY pen, computeMatrix resets a reused Matrix and translates
 * it by the handle's previous point minus its start point. When the current rotation differs from
 * the saved one, both points are first rotated and corrected for the swapped width and height. For
 * other pens the matrix is returned as it stands.
 */
package cn.hzw.graffiti;

import android.graphics.Matrix;
import android.graphics.Path;

public class GraffitiPathItem implements GraffitiItem {
    GraffitiView.Pen pen;
    GraffitiView.Shape shape;
    GraffitiColor color;
    float rotation;
    Path path;
    GraffitiHandle handle;
    float viewWidth;
    float viewHeight;
    float offsetX;
    float offsetY;
    /**
     * A single Matrix is reused by every computeMatrix call, so callers get back the same object
     * each time.
     */
    private Matrix matrix = new Matrix();
    // 记录 对象 创建时容器控件是否已经被旋转。
    int savedRotation = 0;
    float startY;
    float endX;

    /**
     * rotation is in degrees and is compared against savedRotation.
     */
    public Matrix computeMatrix(int rotation) {
        Matrix matrix = this.matrix;
        if (matrix == null) {
            return null;
        }
        if (pen == GraffitiView.Pen.COPY) {
            matrix.reset();
            // With no rotation change the offset is used directly: prev (50, 60) and start (10,
            // 20) give a translation of (40, 40).
            int rotationDelta = rotation - savedRotation;
            if (rotationDelta == 0) {
                matrix.postTranslate(handle.getPrevX() - handle.getStartX(), handle.getPrevY() - handle.getStartY());
                return matrix;
            }

            float width = viewWidth;
            float height = viewHeight;
            // 保存时的旋转角度为 90 或 270 时，宽高互换。
            if (savedRotation == 90 || savedRotation == 270) {
                float temp = width;
                width = height;
                height = temp;
            }

            // 根据当前的旋转角度来矫正起始坐标，和下笔时的坐标
            // 也就是让图片从 savedRotation 角度顺时针旋转，调整到 rotation 角度。
            float[] prevPoint = RotationMath.rotatePoint(rotationDelta, handle.getPrevX(), handle.getPrevY(), width, height);
            // For example, a 100x200 view saved at 0 and now at 90 maps (x, y) to about (300 - y,
            // x + 100). The shift below then makes it (400 - y, x), so an offset of (40, 10)
            // becomes (-10, 40).
            float[] startPoint = RotationMath.rotatePoint(rotationDelta, handle.getStartX(), handle.getStartY(), width, height);

            // 旋转 90 或 270 度时，按宽高差补偿坐标。
            if (Math.abs(rotationDelta) == 90.0 || Math.abs(rotationDelta) == 270.0) {
                prevPoint[0] += (height - width);
                prevPoint[1] += (width - height);
                startPoint[0] += (height - width);
                startPoint[1] += (width - height);
            }
            // 根据坐标偏移量。让画面偏移回原来的位置
            matrix.postTranslate(prevPoint[0] - startPoint[0], prevPoint[1] - startPoint[1]);
            return matrix;
        }
        // Non-COPY pens get the matrix without a reset, so it keeps whatever it last held.
        return matrix;
    }

}
