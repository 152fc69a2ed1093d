/*
 * Fills two identical tables indexed by ordinal for PhotoSearchState, mapping IDLE to 1, SEARCHING
 * to 2 and PHOTO_SELECTED to 3. Any other constant's slot stays 0.
 */
package unnamed;

public abstract class SearchStateSwitchMaps {
    /**
     * Allocated in the field initializer, which runs before the static block writes into it; the
     * second table is allocated inside the block.
     */
    public static final int[] $SwitchMap$unnamed$PhotoSearchState = new int[PhotoSearchState.values().length];
    public static final int[] $SwitchMap$unnamed$PhotoSearchState$;

    static {
        PhotoSearchState idle = PhotoSearchState.IDLE;
        $SwitchMap$unnamed$PhotoSearchState[idle.ordinal()] = 1;
        PhotoSearchState searching = PhotoSearchState.SEARCHING;
        $SwitchMap$unnamed$PhotoSearchState[searching.ordinal()] = 2;
        PhotoSearchState photoSelected = PhotoSearchState.PHOTO_SELECTED;
        $SwitchMap$unnamed$PhotoSearchState[photoSelected.ordinal()] = 3;
        $SwitchMap$unnamed$PhotoSearchState$ = new int[PhotoSearchState.values().length];
        $SwitchMap$unnamed$PhotoSearchState$[idle.ordinal()] = 1;
        $SwitchMap$unnamed$PhotoSearchState$[searching.ordinal()] = 2;
        $SwitchMap$unnamed$PhotoSearchState$[photoSelected.ordinal()] = 3;
    }
}
