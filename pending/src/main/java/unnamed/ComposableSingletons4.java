/*
 * Holds four untracked Compose lambdas created once when the class loads, each under its own key.
 * Each one wraps a static body held in another class, and the subtitle and footer bodies both come
 * from ComposableLambdaSingletons.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons4 {

    public static final ComposableLambda welcomeLambda = ComposableLambdaKt.composableLambdaInstance(-518249069, false, WelcomeLambdas.CONTENT);

    public static final ComposableLambda titleLambda = ComposableLambdaKt.composableLambdaInstance(574536213, false, ComposableSingletonLambda3.TITLE);

    public static final ComposableLambda subtitleLambda = ComposableLambdaKt.composableLambdaInstance(-2111522342, false, ComposableLambdaSingletons.SUBTITLE);

    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(-1565129701, false, ComposableLambdaSingletons.FOOTER);
}
