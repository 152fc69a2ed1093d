/*
 * Holds one shared Compose lambda, built at class load, around a ComposableLambdaWrapper with case
 * 6.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PreviewContent {
    public static final ComposableLambda sharedContent = ComposableLambdaKt.composableLambdaInstance(591058058, false, new ComposableLambdaWrapper(6));
}
