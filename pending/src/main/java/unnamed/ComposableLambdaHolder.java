/*
 * Holds two composable lambda singletons that are created once at class initialization. Each wraps
 * a dispatcher object under a fixed key with tracking disabled.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolder {

    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-312121175, false, new ComposableLambdaDispatcher6(29));

    public static final ComposableLambda previewLambda = ComposableLambdaKt.composableLambdaInstance(-1997996881, false, new ComposeLambda18(4));
}
