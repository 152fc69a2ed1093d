/*
 * Holds two composable lambdas created once when the class loads, each wrapping a different
 * dispatcher instance, so every caller shares the same two instances.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons3 {
    public static final ComposableLambda primaryContentLambda = ComposableLambdaKt.composableLambdaInstance(-574595507, false, new ComposableLambdaDispatcher2(1));

    public static final ComposableLambda secondaryContentLambda = ComposableLambdaKt.composableLambdaInstance(669491419, false, new ComposeLambda18(6));
}
