/*
 * Carries up to six arguments into a deferred call, with kind choosing what runs. Kind 0 passes
 * all six in order to a Compose text helper. Any other kind waits for a bitmap future and then
 * hands the result to an ImageRequestHandler. The two kinds use different slot orders, so whoever
 * builds the object must fill each slot with the type that kind casts it to.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class DeferredCallRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final int kind;

    public DeferredCallRunnable(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Bitmap bitmap;
        switch (kind) {
            case 0:
                BasicText_androidKt.a((TextStyle) this.first, (LayoutDirection) this.second, (List) this.third, (AnnotatedString) this.fourth, (Density) this.fifth, (FontFamily.Resolver) this.sixth);
                return;
            default:
                // In this branch the slots are read out of order: first is the handler, second the
                // future, third and fifth are strings, fourth the parent view and sixth the event.
                String str = (String) this.third;
                ImageRequestHandler imageRequestHandler = (ImageRequestHandler) this.first;
                ScreenshotEvent screenshotEvent = (ScreenshotEvent) this.sixth;
                String str2 = (String) this.fifth;
                ParentView parentView = (ParentView) this.fourth;
                SingleSlotFuture singleSlotFuture = (SingleSlotFuture) this.second;
                bitmap = null;
                imageRequestHandler.getClass();
                try {
                    // Blocks until the task finishes. Any failure, including an interrupt, is
                    // swallowed and leaves bitmap null.
                    bitmap = (Bitmap) singleSlotFuture.task.get();
                } catch (Throwable unused) {
                }
                // Called on failure as well as on success, so onBitmapLoaded must accept a null
                // bitmap.
                imageRequestHandler.onBitmapLoaded(str, bitmap, parentView, str2, screenshotEvent);
                return;
        }
    }
}
