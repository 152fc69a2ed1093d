/*
 * DisposableEffectResult that runs the stored onDispose function when the effect is disposed.
 * Every kind value, 0, 1 or any other, takes the same action, so kind has no effect on what
 * dispose does.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.functions.Function0;

public final class DisposeCallback implements DisposableEffectResult {
    public final int kind;
    public final Function0 onDispose;

    public DisposeCallback(Function0 onDispose, int kind) {
        this.kind = kind;
        this.onDispose = onDispose;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        switch (this.kind) {
            case 0:
                this.onDispose.invoke();
                return;
            case 1:
                this.onDispose.invoke();
                return;
            default:
                this.onDispose.invoke();
                return;
        }
    }
}
