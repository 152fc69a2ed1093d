/*
 * Maps AccessType constants to case numbers in a table indexed by ordinal: PREMIUM gets 1 and
 * WEBINAR_LEAD gets 2, and every other ordinal stays 0.
 */
package unnamed;

public abstract class AccessTypeSwitchMapping {
    public static final int[] $SwitchMap$unnamed$AccessType;

    static {
        int[] mapping = new int[AccessType.values().length];
        try {
            // If the constant is missing at run time, the NoSuchFieldError is swallowed and its
            // slot stays 0.
            mapping[AccessType.PREMIUM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccessType.WEBINAR_LEAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$AccessType = mapping;
    }
}
