/*
 * Builds three static lookup tables that turn an enum constant's ordinal into a small case number,
 * so switch statements over IconState, StrokeWeight and IconTransition can branch on fixed values.
 * Each table is sized to its enum's values() and numbers the listed constants from 1, and any slot
 * left unassigned stays 0.
 */
package unnamed;

public abstract class ChevronStyleSwitchMap {
    public static final int[] $SwitchMap$unnamed$IconState = new int[IconState.values().length];
    public static final int[] $SwitchMap$unnamed$StrokeWeight;
    public static final int[] $SwitchMap$unnamed$IconTransition;

    static {
        // Each assignment sits in its own try, so a constant absent from the enum loaded at run
        // time raises NoSuchFieldError only for that entry; its slot stays 0 while the other
        // entries are still filled.
        try {
            $SwitchMap$unnamed$IconState[IconState.BURGER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$IconState[IconState.ARROW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$IconState[IconState.X.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$IconState[IconState.CHECK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // The StrokeWeight and IconTransition tables are allocated here, after IconState's is
        // filled, because their fields have no initializer at the declaration.
        $SwitchMap$unnamed$StrokeWeight = new int[StrokeWeight.values().length];
        try {
            $SwitchMap$unnamed$StrokeWeight[StrokeWeight.REGULAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StrokeWeight[StrokeWeight.THIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StrokeWeight[StrokeWeight.EXTRA_THIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$IconTransition = new int[IconTransition.values().length];
        try {
            $SwitchMap$unnamed$IconTransition[IconTransition.BURGER_ARROW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$IconTransition[IconTransition.BURGER_X.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$IconTransition[IconTransition.ARROW_X.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$IconTransition[IconTransition.ARROW_CHECK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$IconTransition[IconTransition.BURGER_CHECK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$IconTransition[IconTransition.X_CHECK.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
