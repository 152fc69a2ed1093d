package unnamed;

public abstract class ProcessingModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ProcessingMode;

    // Maps each ProcessingMode ordinal to its switch case index
    static {
        // Ordinals that are not listed stay 0, which matches no case, so a switch takes its
        // default.
        int[] ordinals = new int[ProcessingMode.values().length];
        try {
            ordinals[ProcessingMode.BATCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ProcessingMode.SNAPSHOT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ProcessingMode = ordinals;
    }
}
