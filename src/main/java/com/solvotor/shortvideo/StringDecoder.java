package com.solvotor.shortvideo;

/**
 * The app's hidden strings pass through here. No table ships with the project, so each string
 * is given back as it is written.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String value) {
        return value;
    }
}
