/*
 * Builds two static tables that map enum ordinals to switch case numbers: the three JoinErrorType
 * values to 1 through 3, and the three SearchScope values to 1 through 3.
 */
package unnamed;

public abstract class ErrorAndFilterSwitchMap {
    public static final int[] $SwitchMap$unnamed$JoinErrorType;
    public static final int[] $SwitchMap$unnamed$SearchScope;

    static {
        // Each table is filled in a local array and assigned to its field only after all entries
        // have been tried; a NoSuchFieldError for one constant leaves that slot 0 without stopping
        // the rest.
        int[] errorMap = new int[JoinErrorType.values().length];
        try {
            errorMap[JoinErrorType.ERROR_JOIN_NETWORK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            errorMap[JoinErrorType.ERROR_JOIN_EVENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            errorMap[JoinErrorType.ERROR_GENERAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$JoinErrorType = errorMap;
        int[] scopeMap = new int[SearchScope.values().length];
        try {
            scopeMap[SearchScope.EVENTS_ONLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scopeMap[SearchScope.PEOPLE_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            scopeMap[SearchScope.NETWORKS_ONLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SearchScope = scopeMap;
    }
}
