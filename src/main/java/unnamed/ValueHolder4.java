/*
 * Contract for an object that exposes a value and a reset2 operation.
 */
package unnamed;

public interface ValueHolder4 {

    void reset2();

    Object getValue();
}
