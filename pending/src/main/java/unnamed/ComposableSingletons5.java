package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds one composable lambda, created once when the class loads and shared by every caller.
 */
public abstract class ComposableSingletons5 {
    public static final ComposableLambda chipLambda = ComposableLambdaKt.composableLambdaInstance(448540093, false, new ComposeLambda15(17));
}
