package unnamed;

public abstract class SectionTypeSwitchMapHolder {
    // Maps enum ordinals to the case labels used by switch statements.
    public static final int[] $SwitchMap$unnamed$SectionType;

    static {
        // Ordinals not assigned stay 0, which matches no case label. Each try lets the rest be
        // filled if a constant is missing at run time.
        int[] ordinals = new int[SectionType.values().length];
        try {
            ordinals[SectionType.HEADER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SectionType.CATEGORIES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SectionType = ordinals;
    }
}
