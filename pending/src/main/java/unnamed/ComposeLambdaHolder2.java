/*
 * Holds two composable lambdas that are built once when the class loads and shared by every
 * caller, each with a fixed key, tracking off, and its own dispatcher instance.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdaHolder2 {

    public static final ComposableLambda lambdaOne =
            ComposableLambdaKt.composableLambdaInstance(
                    -243040431,
                    false,
                    new ComposableLambdaDispatcher5(18));
    public static final ComposableLambda lambdaTwo =
            ComposableLambdaKt.composableLambdaInstance(
                    -829647707,
                    false,
                    new ComposableLambdas5(21));
}
