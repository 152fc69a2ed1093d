/*
 * Holds a lookup table from FilterOperator ordinals to dense case numbers 1 to 10, filled once
 * when the class is initialized, so a switch over the enum can run on plain ints. Each entry is
 * set in its own try block, so a constant missing from FilterOperator at run time only leaves its
 * slot at 0 and does not stop the remaining assignments.
 */
package unnamed;

public abstract class FilterOperatorSwitchMap {
    /**
     * Sized from values().length, so every ordinal has a slot; any slot not assigned below reads
     * as 0, which matches no case.
     */
    public static final int[] $SwitchMap$unnamed$FilterOperator = new int[FilterOperator.values().length];

    static {
        try {
            // Indexing is by ordinal, not by case number: if ARRAY_CONTAINS_ANY had ordinal 3,
            // slot 3 would hold 1.
            $SwitchMap$unnamed$FilterOperator[FilterOperator.ARRAY_CONTAINS_ANY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FilterOperator[FilterOperator.ARRAY_CONTAINS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FilterOperator[FilterOperator.EQUAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FilterOperator[FilterOperator.IN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FilterOperator[FilterOperator.NOT_IN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FilterOperator[FilterOperator.NOT_EQUAL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FilterOperator[FilterOperator.LESS_THAN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FilterOperator[FilterOperator.LESS_THAN_OR_EQUAL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FilterOperator[FilterOperator.GREATER_THAN_OR_EQUAL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FilterOperator[FilterOperator.GREATER_THAN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
    }
}
