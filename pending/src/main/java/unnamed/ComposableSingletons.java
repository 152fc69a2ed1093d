/*
 * Creates two shared Compose lambdas once, at class load, each with its own key and a factory
 * object selected by a case number.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {

    public static final ComposableLambda composableOne = ComposableLambdaKt.composableLambdaInstance(-2041899476, false, new ComposableFactory(28));

    public static final ComposableLambda composableTwo = ComposableLambdaKt.composableLambdaInstance(882509135, false, new ComposableContentFactory(3));
}
