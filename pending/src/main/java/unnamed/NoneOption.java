/*
 * Provides a single shared NONE instance whose string form is always None.
 */
package unnamed;

public final class NoneOption extends AppHelpers2 {
    public static final NoneOption NONE = new NoneOption();

    @Override
    public final String toString() {
        return "None";
    }
}
