package com.solvotor.shortvideo;

/**
 * Build facts of the app: its version code, as the manifest gives it.
 */
public final class AppConfig {

    public static final int VERSION_CODE = 1;

    private AppConfig() {
    }
}
