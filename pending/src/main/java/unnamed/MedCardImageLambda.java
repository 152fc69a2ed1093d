/*
 * Captures every argument of one medCardImage call, so that invoking it with a Composer repeats
 * that call with the same values. The second invoke argument is ignored, and the result is always
 * Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MedCardImageLambda implements Function2 {
    public final String label;
    public final String detail;
    public final boolean enabled;
    public final CardOrientation orientation;
    public final boolean highlighted;
    public final Modifier modifier;
    public final boolean compact;
    public final boolean elevated;
    public final PaddingValues contentPadding;
    /**
     * Changed and default bit flags from the original call; changedFlags is adjusted in invoke,
     * while defaultFlags is passed through unchanged.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public MedCardImageLambda(String label, String detail, boolean enabled, CardOrientation orientation, boolean highlighted, Modifier modifier, boolean compact, boolean elevated, PaddingValues contentPadding, int changedFlags, int defaultFlags) {
        this.label = label;
        this.detail = detail;
        this.enabled = enabled;
        this.orientation = orientation;
        this.highlighted = highlighted;
        this.modifier = modifier;
        this.compact = compact;
        this.elevated = elevated;
        this.contentPadding = contentPadding;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sets bit 0 of the saved changed flags, then lets updateChangedFlags normalise them
        // before they reach medCardImage.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        MeditationCardsKt.medCardImage(this.label, this.detail, this.enabled, this.orientation, this.highlighted, this.modifier, this.compact, this.elevated, this.contentPadding, composer, updatedFlags, this.defaultFlags);
        return Unit.a;
    }
}
