/*
 * Builds three Compose lambdas once, at class load, and shares them from then on; each wraps a
 * ComposableLambdaDispatcher with its own case number.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableCache {
    /**
     * The integer is the lambda's key and false marks it as untracked; the dispatcher's argument
     * picks which content it runs.
     */
    public static final ComposableLambda primaryContent = ComposableLambdaKt.composableLambdaInstance(919228234, false, new ComposableLambdaDispatcher(6));
    public static final ComposableLambda secondaryContent = ComposableLambdaKt.composableLambdaInstance(1043172692, false, new ComposableLambdaDispatcher(7));
    public static final ComposableLambda tertiaryContent = ComposableLambdaKt.composableLambdaInstance(-772392270, false, new ComposableLambdaDispatcher(8));
}
