/*
 * Maps NetworkSection ordinals to switch case numbers: SEE_ALL 1, DISCOVER 2, NETWORK 3. Other
 * constants stay 0, and a constant missing at run time is skipped through the caught
 * NoSuchFieldError.
 */
package unnamed;

abstract class NetworkSectionSwitchMap {
    public static final int[] $SwitchMap$unnamed$NetworkSection;

    static {
        int[] iArr = new int[NetworkSection.values().length];
        try {
            iArr[NetworkSection.SEE_ALL.ordinal()] = 1;
        }
        catch (NoSuchFieldError unused) {
        }
        try {
            iArr[NetworkSection.DISCOVER.ordinal()] = 2;
        }
        catch (NoSuchFieldError unused) {
        }
        try {
            iArr[NetworkSection.NETWORK.ordinal()] = 3;
        }
        catch (NoSuchFieldError unused) {
        }
        $SwitchMap$unnamed$NetworkSection = iArr;
    }
}
