package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Small shared helpers: string building and joining, url encoding and the squared distance of the
 * doodle handles.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** URL-encodes the text as UTF-8. */
    public static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static StringBuilder createBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** The builder's text after the given prefix. */
    public static String finish(String prefix, StringBuilder builder) {
        return prefix + builder;
    }

    /** (y1 - y2) * dy + dx2: with dy = y1 - y2 and dx2 the squared x distance, the squared distance. */
    public static float distanceSquared(float y1, float y2, float dy, float dx2) {
        return (y1 - y2) * dy + dx2;
    }
}
