/*
 * Immutable pair of an SVG alignment and a meet-or-slice scale mode, with two shared presets and
 * field-by-field equality.
 */
package unnamed;

public final class PreserveAspectRatio {
    /**
     * Scale is null in this preset; equals, hashCode and toString each handle a null scale.
     */
    public static final PreserveAspectRatio NONE = new PreserveAspectRatio(SvgAlignment.none, null);
    public static final PreserveAspectRatio XMID_YMID_MEET = new PreserveAspectRatio(SvgAlignment.xMidYMid, MeetOrSlice.meet);
    public final SvgAlignment alignment;
    public final MeetOrSlice scale;

    public PreserveAspectRatio(SvgAlignment svgAlignment, MeetOrSlice meetOrSlice) {
        this.alignment = svgAlignment;
        this.scale = meetOrSlice;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PreserveAspectRatio.class != obj.getClass()) {
            return false;
        }
        PreserveAspectRatio preserveAspectRatio = (PreserveAspectRatio) obj;
        // Fields are compared by reference, so two instances match only when they hold the same
        // alignment and scale objects.
        return this.alignment == preserveAspectRatio.alignment && this.scale == preserveAspectRatio.scale;
    }

    @Override
    public final int hashCode() {
        int result = this.alignment == null ? 0 : this.alignment.hashCode();
        // Combines the two hashes with the multiplier 31; a null field counts as 0, so NONE hashes
        // to its alignment's hash times 31.
        return (result * 31) + (this.scale == null ? 0 : this.scale.hashCode());
    }

    @Override
    public final String toString() {
        // Joins the two fields' string forms with one space; a null scale prints as the text null.
        return this.alignment + " " + this.scale;
    }
}
