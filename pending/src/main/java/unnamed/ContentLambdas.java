/*
 * Holds one shared, non-tracking Compose lambda created once under a fixed key around
 * ComposableLambdaDispatcher(20).
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ContentLambdas {

           public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-910275792, false, new ComposableLambdaDispatcher(20));


}
