/*
 * Holds one untracked Compose lambda, created when the class loads from ComposeLambdaDispatcher5
 * with argument 14.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas3 {
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-1390046368, false, new ComposeLambdaDispatcher5(14));
}
