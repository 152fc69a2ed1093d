/*
 * Creates one untracked composable lambda with a fixed key when the class loads, and shares it
 * through a static field.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaCache {
    public static final ComposableLambda content;

    static {
        content = ComposableLambdaKt.composableLambdaInstance(-84074222, false, new SharedComposableLambda(21));
    }
}
