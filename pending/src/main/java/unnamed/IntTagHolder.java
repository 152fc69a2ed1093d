/*
 * EventBusDelegate subclass that only passes its int to the parent. DEFAULT uses 6.
 */
package unnamed;

public final class IntTagHolder extends EventBusDelegate {
    public static final IntTagHolder DEFAULT = new IntTagHolder(6);

    public IntTagHolder(int i) {
        super(i);
    }
}
