/*
 * Pairs a mutable ViewSnapshot state with a growable, initially empty items list.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemHolder3 {
    public ViewSnapshot state;
    public final ArrayList items = new ArrayList<>();
}
