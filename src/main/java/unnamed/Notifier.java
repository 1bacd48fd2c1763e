/*
 * Holds only the nested Listener interface, which declares no methods; the private constructor
 * prevents instances.
 */
package unnamed;

/**
 * 通知者，监听者接收它发出的结果
 */
public final class Notifier {

    private Notifier() {
    }

    public interface Listener {
    }
}
