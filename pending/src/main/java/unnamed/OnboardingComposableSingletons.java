/*
 * Seven composable lambdas for onboarding content, each created once during class initialization
 * and reused afterwards. Each pairs a fixed group key with a content object built from one of two
 * content classes, and each gets a different numeric argument. The false flag creates the lambda
 * untracked.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class OnboardingComposableSingletons {
    /**
     * The key identifies this lambda's group to the Compose runtime, so no two of these keys may
     * be equal.
     */
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(917242362, false, new OnboardingComposableContent(17));
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-1705663270, false, new OnboardingComposableItems(16));
    public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(-1654055215, false, new OnboardingComposableItems(17));
    public static final ComposableLambda fourthLambda = ComposableLambdaKt.composableLambdaInstance(-2057373741, false, new OnboardingComposableItems(18));
    public static final ComposableLambda fifthLambda = ComposableLambdaKt.composableLambdaInstance(1760530474, false, new OnboardingComposableContent(18));
    public static final ComposableLambda sixthLambda = ComposableLambdaKt.composableLambdaInstance(1531591434, false, new OnboardingComposableItems(19));
    public static final ComposableLambda seventhLambda = ComposableLambdaKt.composableLambdaInstance(-684341951, false, new OnboardingComposableItems(20));
}
