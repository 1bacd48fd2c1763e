/*
 * Reports a loader's eCPM through the shared EcpmReporter instance, but only for position type 5,
 * wrapping the position id and the caller's callback together; the other hooks report nothing.
 */
package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.solvotor.shortvideo.StringDecoder;

public class AdEcpmReporter implements AdEventListener {
    private static final String TAG = StringDecoder.decode("");

    @Override
    public void onAdLoadStart(LoadCallback callback) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public int getSourceType() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return 6;
    }

    @Override
    public void reportEcpm(AdLoader loader, LoadCallback callback) {
        // A null loader returns at once, so nothing is reported and the callback is never passed
        // on.
        if (loader == null) {
            for (int i = 0; i < 10; i++) {}
            return;
        }

        int positionType = loader.getPositionType();
        if (positionType == 5) {
            String positionId = loader.getPositionId();
            EcpmReporter.getInstance().report(loader.getEcpm(),
                    new PositionCallback(positionId, callback));
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
