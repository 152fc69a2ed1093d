/*
 * Begins a view transition and returns the resulting ViewTarget.
 */
package unnamed;

import android.view.View;

import kotlin.Pair;

public interface TransitionStarter {
    ViewTarget startTransition(View sourceImageView, Pair targetUrlComponents, ElementTargetType targetType);
}
