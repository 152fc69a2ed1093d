/*
 * A base class with two constructors, one taking an int, and both have empty bodies.
 */
package unnamed;

public class BaseRecord {
    public BaseRecord() {
    }

    public BaseRecord(int i) {
    }
}
