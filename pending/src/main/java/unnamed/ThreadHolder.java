/*
 * Supplies one fixed thread, given at construction, through `getThread`.
 */
package unnamed;

public final class ThreadHolder extends ThreadProvider {
    public final Thread thread;

    public ThreadHolder(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
