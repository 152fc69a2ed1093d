/*
 * Fills, once when the class initializes, an array indexed by JsonDiscriminatorMode ordinal with
 * case numbers 1 to 3. Each store sits in its own guard, so a constant missing at runtime leaves
 * its slot at zero.
 */
package unnamed;

/**
 * Maps {@link JsonDiscriminatorMode} ordinals to the case indices used by switch statements.
 */
public abstract class JsonTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$JsonDiscriminatorMode;

    static {
        // Sized from values() so each ordinal present at runtime has a slot; a slot left at 0
        // matches none of the cases.
        int[] map = new int[JsonDiscriminatorMode.values().length];
        try {
            map[JsonDiscriminatorMode.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[JsonDiscriminatorMode.POLYMORPHIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[JsonDiscriminatorMode.ALL_JSON_OBJECTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$JsonDiscriminatorMode = map;
    }
}
