/*
 * Runnable that passes a target executor, a task and an argument to one of two static Util
 * helpers, chosen by index.
 */
package unnamed;

import com.bitmovin.media3.common.util.Util;

public final class DelegatingRunnable2 implements Runnable
{

    public final int index;
    public final Executor2 target;
    public final Runnable task;
    public final Object argument;

    public DelegatingRunnable2(Executor2 executor2, Runnable runnable, Object obj, int i)
    {
        index = i;
        target = executor2;
        task = runnable;
        argument = obj;
    }

    public final void run()
    {
        int i = index;
        Runnable runnable = task;
        Object obj2 = argument;
        Executor2 executor2 = target;
        // Index 0 calls Util.b from the first imported package. Any other index falls to
        // androidx.media3's Util.a with the same three arguments in the same order.
        switch (i)
        {
        case 0: // '\0'
            Util.b(executor2, runnable, obj2);
            break;

        default:
            androidx.media3.common.util.Util.a(executor2, runnable, obj2);
            break;
        }
    }
}
