/*
 * Maps Network2 ordinals to fixed case numbers (NETWORK 1, NETWORKS 2, FRIENDS 3) for switches
 * over Network2; other ordinals stay 0, and each NoSuchFieldError catch lets the table load if
 * that constant is absent.
 */
package unnamed;

public abstract class AudienceSwitchMap {
    public static final int[] $SwitchMap$unnamed$Network2;

    static {
        int[] iArr = new int[Network2.values().length];
        try {
            iArr[Network2.NETWORK.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Network2.NETWORKS.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[Network2.FRIENDS.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$unnamed$Network2 = iArr;
    }
}
