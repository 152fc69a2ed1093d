/*
 * Two ComposableLambda instances, built once at class load from the shared simpleDialogConfirm and
 * simpleDialogDismiss bodies, each under its own key with tracking off.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PreviewLambdas {
    public static final ComposableLambda confirmLambda = ComposableLambdaKt.composableLambdaInstance(-293805415, false, ComposableSingletonLambda3.simpleDialogConfirm);

    public static final ComposableLambda dismissLambda = ComposableLambdaKt.composableLambdaInstance(687149399, false, ComposableSingletonLambda3.simpleDialogDismiss);
}
