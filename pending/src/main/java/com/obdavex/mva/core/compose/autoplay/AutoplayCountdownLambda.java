/*
 * Packs three Compose content lambdas into one Function3 class, with kind choosing which
 * AutoplayCountdownWidgetKt function runs. Each function receives the stored modifier, countdown
 * state and lesson data, plus the BoxScope, Composer and Integer arguments.
 */
package com.obdavex.mva.core.compose.autoplay;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class AutoplayCountdownLambda implements Function3 {

    /**
     * Chooses the target in invoke: 0 routes to j, 1 routes to e, and every other value routes to
     * i.
     */
    public final int kind;
    public final Modifier modifier;
    public final AutoplayCountdownState countdownState;
    public final AutoplayLessonData lessonData;

    public AutoplayCountdownLambda(Modifier modifier, AutoplayCountdownState autoplayCountdownState, AutoplayLessonData autoplayLessonData, int i) {
        this.kind = i;
        this.modifier = modifier;
        this.countdownState = autoplayCountdownState;
        this.lessonData = autoplayLessonData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is unboxed, so a null or non-Integer value throws before any target
        // runs.
        switch (kind) {
            case 0:
                return AutoplayCountdownWidgetKt.j(this.modifier, this.countdownState, this.lessonData, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return AutoplayCountdownWidgetKt.e(this.modifier, this.countdownState, this.lessonData, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return AutoplayCountdownWidgetKt.i(this.modifier, this.countdownState, this.lessonData, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
