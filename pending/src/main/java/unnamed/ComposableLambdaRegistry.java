/*
 * Holds a single untracked composable lambda, built once at class load from a fixed key and shared
 * by every caller.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaRegistry {
    public static final ComposableLambda content;

    static {
        content = ComposableLambdaKt.composableLambdaInstance(681819441, false, new SingletonComposableLambda(13));
    }
}
