/*
 * An immutable pair of Dp values, a horizontal padding and a height, with equality and hashing
 * that use both.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;

public final class StackedBorderConfig {
    public final float horizontalPadding;
    public final float height;

    public StackedBorderConfig(float horizontalPadding, float height) {
        this.horizontalPadding = horizontalPadding;
        this.height = height;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StackedBorderConfig)) {
            return false;
        }
        StackedBorderConfig otherConfig = (StackedBorderConfig) object;
        // Both dimensions must match through Dp.equals_impl0, and the first mismatch returns false
        // without checking the rest.
        if (!Dp.equals_impl0(this.horizontalPadding, otherConfig.horizontalPadding)) {
            return false;
        }
        if (!Dp.equals_impl0(this.height, otherConfig.height)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Dp.hashCode_impl(this.horizontalPadding);
        // The hash is 31 times the padding hash plus the height hash, so swapping the two values
        // usually changes the hash.
        return Dp.hashCode_impl(this.height) + (result * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("StackedBorderConfig(horizontalPadding=");
        // The builder is handed to CssShadowAppender.appendDp with the height separator and the
        // padding; the height text and closing parenthesis are appended afterwards.
        CssShadowAppender.appendDp(builder, ", height=", this.horizontalPadding);
        return builder.append((Object) Dp.toString_impl(this.height)).append(')').toString();
    }
}
