/*
 * Value holder for two heights, two offsets and a banner flag, with copy, equality, hash and
 * string forms. copy$default builds a new instance, and a bit mask chooses which floats keep their
 * old values. equals and hashCode both use all five fields, so two instances that are equal also
 * hash alike.
 */
package unnamed;

public final class ScrollData {
    public final float headerHeight;

    public final float bannerHeight;

    public final float headerOffset;

    public final float bannerOffset;

    public final boolean bannerShown;

    public ScrollData(float headerHeight, float bannerHeight, float headerOffset, float bannerOffset,
            boolean bannerShown) {
        this.headerHeight = headerHeight;
        this.bannerHeight = bannerHeight;
        this.headerOffset = headerOffset;
        this.bannerOffset = bannerOffset;
        this.bannerShown = bannerShown;
    }

    /**
     * A set mask bit keeps the original field and a clear bit takes the argument: 1 is
     * headerHeight, 2 bannerHeight, 4 headerOffset, 8 bannerOffset. E.g. mask 5 keeps headerHeight
     * and headerOffset and takes the passed bannerHeight and bannerOffset; mask 0 takes all four
     * arguments.
     */
    public static ScrollData copy$default(ScrollData scrollData, float headerHeight, float bannerHeight,
            float headerOffset, float bannerOffset, int mask) {
        float copiedHeaderHeight;
        float copiedBannerHeight;
        float copiedHeaderOffset;
        float copiedBannerOffset;
        boolean copiedBannerShown;
        if ((mask & 1) != 0) {
            copiedHeaderHeight = scrollData.headerHeight;
        } else {
            copiedHeaderHeight = headerHeight;
        }
        if ((mask & 2) != 0) {
            copiedBannerHeight = scrollData.bannerHeight;
        } else {
            copiedBannerHeight = bannerHeight;
        }
        if ((mask & 4) != 0) {
            copiedHeaderOffset = scrollData.headerOffset;
        } else {
            copiedHeaderOffset = headerOffset;
        }
        if ((mask & 8) != 0) {
            copiedBannerOffset = scrollData.bannerOffset;
        } else {
            copiedBannerOffset = bannerOffset;
        }
        // There is no parameter for bannerShown, so the copy always inherits it from the source.
        copiedBannerShown = scrollData.bannerShown;
        scrollData.getClass();
        return new ScrollData(copiedHeaderHeight, copiedBannerHeight, copiedHeaderOffset, copiedBannerOffset,
                copiedBannerShown);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrollData)) {
            return false;
        }
        ScrollData scrollData = (ScrollData) obj;
        // Float.compare is used rather than ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.headerHeight, scrollData.headerHeight) != 0) {
            return false;
        }
        if (Float.compare(this.bannerHeight, scrollData.bannerHeight) != 0) {
            return false;
        }
        if (Float.compare(this.headerOffset, scrollData.headerOffset) != 0) {
            return false;
        }
        if (Float.compare(this.bannerOffset, scrollData.bannerOffset) != 0) {
            return false;
        }
        // The flag is compared last; any float difference has already returned false.
        if (this.bannerShown != scrollData.bannerShown) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from headerHeight's hash times 31, then folds in the other three floats in field
        // order through the helper. The flag's hash is added last with no further multiply, and
        // reordering these steps changes the hash values.
        int result = Float.hashCode(this.headerHeight) * 31;
        int withBannerHeight = HashCodeUtils.accumulate(this.bannerHeight, result, 31);
        int withHeaderOffset = HashCodeUtils.accumulate(this.headerOffset, withBannerHeight, 31);
        int withBannerOffset = HashCodeUtils.accumulate(this.bannerOffset, withHeaderOffset, 31);
        return Boolean.hashCode(this.bannerShown) + withBannerOffset;
    }

    @Override
    public final String toString() {
        // Lists the fields in declaration order; the helper appends the flag and the closing ')'.
        StringBuilder builder = new StringBuilder("ScrollData(headerHeight=");
        builder.append(this.headerHeight);
        builder.append(", bannerHeight=");
        builder.append(this.bannerHeight);
        builder.append(", headerOffset=");
        builder.append(this.headerOffset);
        builder.append(", bannerOffset=");
        builder.append(this.bannerOffset);
        builder.append(", bannerShown=");
        return StringUtils4.appendFlagAndChar(builder, this.bannerShown, ')');
    }
}
