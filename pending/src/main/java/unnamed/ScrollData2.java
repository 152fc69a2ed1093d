/*
 * Holds scroll measurements for a collapsing header and derives from them whether the header is
 * collapsed, how far the collapse has gone and how opaque an upsell element is. The derived fields
 * are computed once in the constructor, so copy builds a new instance instead of changing one.
 * equals, hashCode and toString use only the five inputs.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class ScrollData2 {
    public final float collapseProgress;
    public final float headerHeight;
    public final float toolbarHeight;
    public final boolean isHeaderCollapsed;
    public final float offset;
    public final float upsellAlpha;
    public final float upsellButtonHeight;
    public final float upsellOffset;

    public ScrollData2(float f, float f2, float f3, float f4, float f5) {
        this.offset = f;
        this.upsellOffset = f2;
        this.headerHeight = f3;
        this.toolbarHeight = f4;
        this.upsellButtonHeight = f5;
        // f6 is the header's visible bottom. For offset -150 and header height 200 it is 50, which
        // against a toolbar height of 56 marks the header collapsed.
        float f6 = f + f3;
        this.isHeaderCollapsed = f6 <= f4;
        // Goes from 0 at the toolbar height to 1 at full header height without clamping, so the
        // example above gives (50 - 56) / 144 ≈ -0.042. Equal header and toolbar heights give NaN
        // or infinity.
        this.collapseProgress = (f6 - f4) / (f3 - f4);
        // Rises from 0 when the visible bottom sits at twice the toolbar height to 1 at the
        // toolbar height, clamped to [0,1]; the example gives (112 - 50) / 56 ≈ 1.107, which
        // clamps to 1. A NaN, for instance when toolbar height and visible bottom are both zero,
        // passes coerceIn unchanged and becomes 0 below.
        Float fValueOf = Float.valueOf(RangesKt.coerceIn(((2.0f * f4) - f6) / f4, 0.0f, 1.0f));
        Float fValueOf2 = !Float.isNaN(fValueOf.floatValue()) ? fValueOf : null;
        this.upsellAlpha = fValueOf2 != null ? fValueOf2.floatValue() : 0.0f;
    }

    /**
     * Each set bit in i keeps the existing value instead of the argument: bit 1 is offset, 2
     * upsellOffset, 4 headerHeight, 8 toolbarHeight and 16 upsellButtonHeight. For example, i = 30
     * replaces only offset.
     */
    public static ScrollData2 copy(ScrollData2 scrollData2, float f, float f2, float f3, float f4, float f5, int i) {
        if ((i & 1) != 0) {
            f = scrollData2.offset;
        }
        float f6 = f;
        if ((i & 2) != 0) {
            f2 = scrollData2.upsellOffset;
        }
        float f7 = f2;
        if ((i & 4) != 0) {
            f3 = scrollData2.headerHeight;
        }
        float f8 = f3;
        if ((i & 8) != 0) {
            f4 = scrollData2.toolbarHeight;
        }
        float f9 = f4;
        if ((i & 16) != 0) {
            f5 = scrollData2.upsellButtonHeight;
        }
        // Null-checks the source even when no field was read from it.
        scrollData2.getClass();
        return new ScrollData2(f6, f7, f8, f9, f5);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScrollData2)) {
            return false;
        }
        ScrollData2 scrollData2 = (ScrollData2) other;
        if (Float.compare(this.offset, scrollData2.offset) != 0 || Float.compare(this.upsellOffset, scrollData2.upsellOffset) != 0 || Float.compare(this.headerHeight, scrollData2.headerHeight) != 0 || Float.compare(this.toolbarHeight, scrollData2.toolbarHeight) != 0 || Float.compare(this.upsellButtonHeight, scrollData2.upsellButtonHeight) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Float.hashCode(this.upsellButtonHeight) + HashCodeUtils.combineFloat(this.toolbarHeight, HashCodeUtils.combineFloat(this.headerHeight, HashCodeUtils.combineFloat(this.upsellOffset, Float.hashCode(this.offset) * 31, 31), 31), 31);
    }

    public final String toString() {
        return "ScrollData(offset=" + this.offset + ", upsellOffset=" + this.upsellOffset + ", headerHeight=" + this.headerHeight + ", toolbarHeight=" + this.toolbarHeight + ", upsellButtonHeight=" + this.upsellButtonHeight + ')';
    }
}
