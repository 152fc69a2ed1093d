/*
 * Both constructors pass 0 to SequenceBuilders, whatever int is given.
 */
package unnamed;

public class ZeroedDefault extends SequenceBuilders {
    public ZeroedDefault() {
        super(0);
    }

    public ZeroedDefault(int zero) {
        super(0);
    }
}
