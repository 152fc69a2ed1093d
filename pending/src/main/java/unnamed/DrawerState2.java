/*
 * Two-valued drawer state with shared CLOSED and OPEN instances.
 */
package unnamed;

public final class DrawerState2 extends DrawerStateBase {

    public static final DrawerState2 CLOSED = new DrawerState2(0);
    public static final DrawerState2 OPEN = new DrawerState2(1);

    public final int code;

    public DrawerState2(int code) {
        this.code = code;
    }

    @Override
    public final String toString() {
        // Only code 0 prints Closed; every other code, not just 1, prints Open.
        if(code == 0) {
            return "Closed";
        } else {
            return "Open";
        }
    }
}
