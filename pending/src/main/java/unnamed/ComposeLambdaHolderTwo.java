/*
 * Holds one composable lambda, created when the class loads with a fixed key and tracking off,
 * that wraps ComposableSingletons3.quotedMessageContent.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdaHolderTwo {

    public static final ComposableLambda lambdaDefault =
            ComposableLambdaKt.composableLambdaInstance(
                    -1790377106,
                    false,
                    ComposableSingletons3.quotedMessageContent);
}
