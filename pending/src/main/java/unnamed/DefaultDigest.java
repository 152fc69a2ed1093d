/*
 * A digest subclass whose two constructors both call the base with 0.
 */
package unnamed;

public class DefaultDigest extends DigestBase {
    public DefaultDigest() {
        super(0);
    }

    public DefaultDigest(int i) {
        super(0);
    }
}
