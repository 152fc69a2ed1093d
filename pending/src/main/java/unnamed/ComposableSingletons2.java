/*
 * Holds two shared Compose lambdas created once at class load, each built with the constant key
 * passed first, marked untracked (false), and wrapping a ComposableLambdaDispatcher3 selected by
 * its integer argument.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons2 {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-808639439, false, new ComposableLambdaDispatcher3(20));
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(1399209375, false, new ComposableLambdaDispatcher3(21));
}
