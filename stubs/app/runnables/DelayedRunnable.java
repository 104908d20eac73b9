// Stand-in for an obfuscated id-switched Runnable, only the constructor that app/presentation/layout/ActivityLayoutListener.java calls.
package app.runnables;

public final class DelayedRunnable implements Runnable {
    public final Object owner;
    public final int id;

    public DelayedRunnable(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void run() {
    }
}
