/*
 * A mutable record of position, size, span, offset and alpha values that sorts by rank alone.
 */
package unnamed;

public final class RankedItem implements Comparable {
    public float alpha;
    public float height;
    public int id;
    public int offsetX;
    public int offsetY;
    public int rank;
    public int spanX;
    public int spanY;
    public float width;
    public float x;
    public float y;

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Sorting is ascending by rank, so rank 2 against rank 5 gives -1. Equal ranks give 0 even
        // when the other fields differ, and the explicit comparisons cannot overflow as
        // subtraction could.
        int otherRank = ((RankedItem) obj).rank;
        int ownRank = this.rank;
        if (otherRank > ownRank) {
            return -1;
        }
        return otherRank < ownRank ? 1 : 0;
    }
}
