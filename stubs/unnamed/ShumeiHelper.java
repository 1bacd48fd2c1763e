/*
 * Stand-in for the Shumei device-fingerprint SDK wrapper. No fingerprint service is reachable
 * here, so there is no Shumei device id.
 */
package unnamed;

public final class ShumeiHelper {

    private static final ShumeiHelper INSTANCE = new ShumeiHelper();

    private ShumeiHelper() {
    }

    public static ShumeiHelper getInstance() {
        return INSTANCE;
    }

    public String getDeviceId() {
        return "";
    }
}
