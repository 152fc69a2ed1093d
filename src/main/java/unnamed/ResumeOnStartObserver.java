/*
 * Lifecycle observer that resumes a suspended coroutine with Unit when its owner reaches the
 * started state.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public final class ResumeOnStartObserver
    implements DefaultLifecycleObserver
{

    public final int kind;
    public final CancellableContinuation continuation;

    public ResumeOnStartObserver(CancellableContinuation cancellablecontinuation, int i)
    {
        kind = i;
        continuation = cancellablecontinuation;
    }

    public final void onStart(LifecycleOwner lifecycleowner)
    {
        int i = kind;
        CancellableContinuation cancellablecontinuation = continuation;
        // Both branches resume the same way, so the value of kind does not change what onStart
        // does.
        switch (i)
        {
        case 1: // '\001'
            cancellablecontinuation.resumeWith(Unit.INSTANCE);
            break;

        default:
            cancellablecontinuation.resumeWith(Unit.INSTANCE);
            break;
        }
    }
}
