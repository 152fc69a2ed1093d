/*
 * Compose content function that forwards the composer and an int argument to one of two
 * LockedMeditationActivity render functions, chosen by variant.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.obdavex.mva.meditation.common.presentation.view.activity.LockedMeditationActivity;

import kotlin.jvm.functions.Function2;

public final class LockedMeditationLambda implements Function2 {
    public final int variant;
    public final LockedMeditationActivity activity;

    public LockedMeditationLambda(LockedMeditationActivity lockedMeditationActivity, int i) {
        this.variant = i;
        this.activity = lockedMeditationActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 renders themed content and any other value renders locked content; obj2 must
        // be a boxed Integer, or the cast throws.
        switch (this.variant) {
            case 0:
                return LockedMeditationActivity.renderThemedContent(this.activity, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return LockedMeditationActivity.renderLockedContent(this.activity, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
