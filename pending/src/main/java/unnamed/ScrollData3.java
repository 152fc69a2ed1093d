/*
 * Immutable bundle of five float measurements with value equality. getTotalHeight sums three of
 * them. copy builds a new instance, taking each field from either a source instance or an argument
 * according to a bitmask.
 */
package unnamed;

public final class ScrollData3 {
    public final float coverHeight;
    public final float infoHeight;
    public final float tabHeight;
    public final float toolbarHeight;
    public final float coverYOffset;

    public ScrollData3(float coverHeight, float infoHeight, float tabHeight, float toolbarHeight, float coverYOffset) {
        this.coverHeight = coverHeight;
        this.infoHeight = infoHeight;
        this.tabHeight = tabHeight;
        this.toolbarHeight = toolbarHeight;
        this.coverYOffset = coverYOffset;
    }

    /**
     * A set bit keeps the source's field and a clear bit takes the argument: 1 coverHeight, 2
     * infoHeight, 4 tabHeight, 8 toolbarHeight, 16 coverYOffset. With changedFlags 5, coverHeight
     * and tabHeight come from source and the other three from the arguments. A null source always
     * throws, either at the first set bit or, with mask 0, at getClass.
     */
    public static ScrollData3 copy(ScrollData3 source, float coverHeight, float infoHeight, float tabHeight, float toolbarHeight, float coverYOffset, int changedFlags) {
        float result0;
        if ((changedFlags & 1) != 0) {
            result0 = source.coverHeight;
        } else {
            result0 = coverHeight;
        }
        float result1;
        if ((changedFlags & 2) != 0) {
            result1 = source.infoHeight;
        } else {
            result1 = infoHeight;
        }
        float result2;
        if ((changedFlags & 4) != 0) {
            result2 = source.tabHeight;
        } else {
            result2 = tabHeight;
        }
        float result3;
        if ((changedFlags & 8) != 0) {
            result3 = source.toolbarHeight;
        } else {
            result3 = toolbarHeight;
        }
        float result4;
        if ((changedFlags & 16) != 0) {
            result4 = source.coverYOffset;
        } else {
            result4 = coverYOffset;
        }
        source.getClass();
        return new ScrollData3(result0, result1, result2, result3, result4);
    }

    /**
     * Leaves out toolbarHeight and coverYOffset. For example, cover 200, info 40 and tab 30 give
     * 270.
     */
    public final float getTotalHeight() {
        return infoHeight + tabHeight + coverHeight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScrollData3)) {
            return false;
        }
        ScrollData3 that = (ScrollData3) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        // Float.hashCode follows the same bit-level view.
        if (Float.compare(coverHeight, that.coverHeight) != 0) {
            return false;
        }
        if (Float.compare(infoHeight, that.infoHeight) != 0) {
            return false;
        }
        if (Float.compare(tabHeight, that.tabHeight) != 0) {
            return false;
        }
        if (Float.compare(toolbarHeight, that.toolbarHeight) != 0) {
            return false;
        }
        if (Float.compare(coverYOffset, that.coverYOffset) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in all five fields in the order equals checks them, seeding the chain with
        // coverHeight's hash times 31.
        int result = Float.hashCode(coverHeight);
        int hash;
        hash = PathShapes4.combineHash(infoHeight, result * 31, 31);
        hash = PathShapes4.combineHash(tabHeight, hash, 31);
        hash = PathShapes4.combineHash(toolbarHeight, hash, 31);
        return hash + Float.hashCode(coverYOffset);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndClose(new StringBuilder("ScrollData(coverHeight=").append(coverHeight)
                .append(", infoHeight=").append(infoHeight).append(", tabHeight=").append(tabHeight)
                .append(", toolbarHeight=").append(toolbarHeight).append(", coverYOffset="), coverYOffset, ')');
    }
}
