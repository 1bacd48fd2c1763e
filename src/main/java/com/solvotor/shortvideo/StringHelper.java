package com.solvotor.shortvideo;

/**
 * The second set of names for the app's hidden strings: each gives back its argument, as
 * {@link StringDecoder#decode(String)} does.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static String decode(String value) {
        return StringDecoder.decode(value);
    }

    public static String decrypt(String value) {
        return StringDecoder.decode(value);
    }

    public static String getString(String value) {
        return StringDecoder.decode(value);
    }

    public static String resolve(String value) {
        return StringDecoder.decode(value);
    }

    public static String text(String value) {
        return StringDecoder.decode(value);
    }
}
