package butterknife.internal;

public final class o0ooO implements Runnable {
    /**
     * One shared instance; running it only sets the static flag on DebouncingOnClickListener to
     * true.
     */
    public final static o0ooO O00oOoO0 ;
    static {
        O00oOoO0 = new o0ooO();
    }
    private o0ooO(){}
    @Override
    public void run(){
        DebouncingOnClickListener.enabled = true;
    }
}
