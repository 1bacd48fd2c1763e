package butterknife;

public final class o0ooO implements Unbinder {
    /**
     * One shared Unbinder whose unbind does nothing; the private constructor keeps it the only
     * instance.
     */
    public static final o0ooO O00Oo000;
    static {
        O00Oo000 = new o0ooO();
    }

    private o0ooO() {
    }

    @Override
    public final void unbind() {
    }
}
