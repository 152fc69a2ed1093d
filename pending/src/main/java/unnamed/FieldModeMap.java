package unnamed;

// Maps FieldMode ordinals to the case numbers used by switch statements.
public abstract class FieldModeMap {
    /**
     * Sized from the enum as it exists at run time. Constants missing then are skipped by the
     * catches, and any unmapped slot stays 0.
     */
    public static final int[] SWITCH_MAP = new int[FieldMode.values().length];

    static {
        try {
            SWITCH_MAP[FieldMode.ENABLED_WITH_REQUIRED_FIELDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[FieldMode.ENABLED_WITH_OPTIONAL_FIELDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
