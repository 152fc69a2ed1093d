/*
 * Holds two ComposableLambda instances built once at class load, each with its own key, tracking
 * off, and a ComposableLambdaDispatcher3 body selected by case 3 or 4.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons7 {
    public static final ComposableLambda lambda$1067506747 = ComposableLambdaKt.composableLambdaInstance(697643849, false, new ComposableLambdaDispatcher3(3));

    public static final ComposableLambda lambda$1517781560 = ComposableLambdaKt.composableLambdaInstance(-80203664, false, new ComposableLambdaDispatcher3(4));
}
