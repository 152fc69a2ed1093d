/*
 * Holds one composable lambda wrapping a chat content block; it is built once when the class
 * initializes and shared by every use.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ChatComposableSingletons {
    public static final ComposableLambda chatComposableLambda = ComposableLambdaKt.composableLambdaInstance(-721375540, false, new ChatComposableContent(8));
}
