/*
 * Base class holding one boolean, fixed at construction and never changed.
 */
package unnamed;

public abstract class AbstractFlagHolder {
    public final boolean flag;

    public AbstractFlagHolder(boolean flag) {
        this.flag = flag;
    }
}
