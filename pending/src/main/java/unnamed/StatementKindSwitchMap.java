/*
 * Maps StatementKind ordinals to case numbers, 1 for SELECT and 2 for MATCH; any other ordinal, or
 * a constant absent at run time, stays 0. The table is filled in a local array and published to
 * the static field only after both entries have been tried.
 */
package unnamed;

public abstract class StatementKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$StatementKind;

    static {
        int[] mapping = new int[StatementKind.values().length];
        try {
            mapping[StatementKind.SELECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StatementKind.MATCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StatementKind = mapping;
    }
}
