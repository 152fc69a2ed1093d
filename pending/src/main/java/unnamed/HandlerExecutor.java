/*
 * Adapts an Android Handler, a media3 HandlerWrapper or a Choreographer to
 * java.util.concurrent.Executor, so code that accepts an Executor can post work to any of them.
 * mode decides which cast execute performs. A target that does not match its mode throws
 * ClassCastException.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import androidx.compose.ui.text.input.TextInputServiceAndroid_androidKt;
import androidx.media3.common.util.HandlerWrapper;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Object target;
    // Selects whether target is a Handler, a HandlerWrapper or a Choreographer.
    public final int mode;

    public HandlerExecutor(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                ((Handler) this.target).post(runnable);
                return;
            case 1:
                ((HandlerWrapper) this.target).post(runnable);
                return;
            // Any mode other than 0 or 1 treats the target as a Choreographer and hands it to
            // TextInputServiceAndroid_androidKt.a.
            default:
                TextInputServiceAndroid_androidKt.a((Choreographer) this.target, runnable);
                return;
        }
    }
}
