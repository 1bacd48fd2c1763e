/*
 * A single shared Runnable; running it sets the static DebouncingOnClickListener.enabled flag back
 * to true.
 */
package butterknife.internal;

public final class EnableAgain implements Runnable {
    public final static EnableAgain INSTANCE ;
    static {
        INSTANCE = new EnableAgain();
    }
    private EnableAgain(){}
    @Override
    public void run(){
        DebouncingOnClickListener.enabled = true;
    }
}
