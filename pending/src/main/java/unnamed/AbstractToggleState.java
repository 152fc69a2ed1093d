/*
 * Block subtype adding one mutable, publicly writable enabled flag.
 */
package unnamed;

public abstract class AbstractToggleState extends Block {
    public boolean isEnabled;
}
