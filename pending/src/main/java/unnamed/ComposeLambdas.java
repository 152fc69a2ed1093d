/*
 * Holds two shared Compose lambda instances, created once when the class loads, each built with
 * the tracked flag set to false.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdas {
    public static final ComposableLambda composableLambda1 = ComposableLambdaKt.composableLambdaInstance(275363389, false, new ComposableLambdaDispatcher2(0));
    public static final ComposableLambda composableLambda2 = ComposableLambdaKt.composableLambdaInstance(-1863980325, false, new ComposeLambda18(5));
}
