/*
 * Keeps two lists and a DiffUtil.DiffResult together in one immutable holder. The lists are stored
 * by reference and not copied.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class DiffSnapshot {
    public final List oldList;
    public final List newList;
    public final DiffUtil.DiffResult diffResult;

    public DiffSnapshot(List oldList, List newList, DiffUtil.DiffResult diffResult) {
        this.oldList = oldList;
        this.newList = newList;
        this.diffResult = diffResult;
    }
}
