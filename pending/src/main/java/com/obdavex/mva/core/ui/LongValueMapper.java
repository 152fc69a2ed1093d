/*
 * Function1 adapter that turns a Long into another Long through one of two static helpers, picked
 * by the mode fixed at construction.
 */
package com.obdavex.mva.core.ui;

import kotlin.jvm.functions.Function1;

public final class LongValueMapper implements Function1 {
    public final int mode;

    public LongValueMapper(int i) {
        this.mode = i;
    }

    public final Object invoke(Object obj) {
        int i = this.mode;
        Long l = (Long) obj;
        // Only mode 0 uses frameTimeOf, and every other mode falls through to elapsedTimeOf.
        if (i == 0) {
            return Long.valueOf(SaleGiftIconKt$SaleConfettiBurst$1$1.frameTimeOf(l));
        }
        return Long.valueOf(SaleGiftIconKt$SaleConfettiBurst$1$1.elapsedTimeOf(l));
    }
}
