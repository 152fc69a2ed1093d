/*
 * Base class with no state. Both constructors do nothing, and the int argument is ignored.
 */
package unnamed;

public class EmptyBase {
    public EmptyBase() {
    }

    public EmptyBase(int i) {
    }
}
