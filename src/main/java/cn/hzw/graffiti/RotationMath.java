/*
 * Rotation helpers. rotatePoint turns a point by degrees about a pivot. adjustPointForRotation
 * uses it to move a point by the difference of two rotations, swapping width and height when the
 * second rotation is 90 or 270 and adding the size difference for quarter turns. rotateVector
 * turns a direction by an angle in radians and can rescale it to a given length.
 */
package cn.hzw.graffiti;

public class RotationMath {
    public static float defaultScale = 1.0F;

    public static float[] adjustPointForRotation(int degrees, int degrees2, float x, float y, float width, float height) {
        // The point is turned by degrees minus degrees2, and equal values return a fresh copy of
        // the point.
        int rotationDelta = degrees - degrees2;
        if (rotationDelta != 0) {
            if (degrees2 == 90 || degrees2 == 270) {
                float temp = width;
                width = height;
                height = temp;
            }

            float[] ret = RotationMath.rotatePoint(rotationDelta, x, y, width, height);
            if (Math.abs(rotationDelta) == 90.0 || Math.abs(rotationDelta) == 270.0) {
                ret[0] += height - width;
                ret[1] += width - height;
            }

            return ret;
        } else {
            return new float[] {x, y};
        }
    }

    /**
     * width and height act as the pivot here, not a size: 90 degrees about (0, 0) turns (10, 0)
     * into about (0, 10).
     */
    public static float[] rotatePoint(int degrees, float x, float y, float width, float height) {
        float[] ret = new float[2];
        float currangle = (float) (degrees * Math.PI / 180.0);
        ret[0] = (float) ((x - width) * Math.cos(currangle) - (y - height) * Math.sin(currangle) + width);
        ret[1] = (float) ((x - width) * Math.sin(currangle) + (y - height) * Math.cos(currangle) + height);
        return ret;
    }

    /**
     * angle is in radians, unlike the degree-based methods above.
     */
    public static double[] rotateVector(float dx1, float dy1, double angle, boolean normalize, double vectorSize) {
        double[] ret = new double[2];
        double dx2 = dx1 * Math.cos(angle) - dy1 * Math.sin(angle);
        double dy2 = dx1 * Math.sin(angle) + dy1 * Math.cos(angle);
        // A zero-length input gives l equal to 0 here, so both components become NaN.
        if (normalize) {
            double l = Math.sqrt(dx2 * dx2 + dy2 * dy2);
            dx2 = dx2 / l * vectorSize;
            dy2 = dy2 / l * vectorSize;
        }

        ret[0] = dx2;
        ret[1] = dy2;
        return ret;
    }
}
