/*
 * Creates three Compose lambdas in a static block when the class loads. They come from
 * ComposeLambdaDispatcher5 instances with arguments 4, 5 and 6, each under its own fixed key and
 * with tracking off.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas22 {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;
    public static final ComposableLambda thirdLambda;

    static {
        firstLambda = ComposableLambdaKt.composableLambdaInstance(1456750624, false, new ComposeLambdaDispatcher5(4));
        secondLambda = ComposableLambdaKt.composableLambdaInstance(553122289, false, new ComposeLambdaDispatcher5(5));
        thirdLambda = ComposableLambdaKt.composableLambdaInstance(-1971683446, false, new ComposeLambdaDispatcher5(6));
    }
}
