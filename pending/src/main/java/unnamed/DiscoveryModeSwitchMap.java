/*
 * Static table mapping DiscoveryMode ordinals to the case numbers 1 and 2; a constant absent at
 * run time leaves its slot at 0.
 */
package unnamed;

public abstract class DiscoveryModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$DiscoveryMode;

    static {
        int[] modeMap = new int[DiscoveryMode.values().length];
        try {
            modeMap[DiscoveryMode.DISCOVERY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[DiscoveryMode.REVISIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DiscoveryMode = modeMap;
    }
}
