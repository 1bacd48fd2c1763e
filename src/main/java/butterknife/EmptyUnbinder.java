/*
 * A shared no-op Unbinder: one instance is built when the class loads, and its unbind does
 * nothing.
 */
package butterknife;

public final class EmptyUnbinder implements Unbinder {
    public static final EmptyUnbinder INSTANCE;
    static {
        INSTANCE = new EmptyUnbinder();
    }

    /**
     * The constructor is private, so INSTANCE is the only object this class creates.
     */
    private EmptyUnbinder() {
    }

    @Override
    public final void unbind() {
    }
}
