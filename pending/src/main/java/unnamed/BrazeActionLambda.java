/*
 * Defers one of six static calls on a StepData until invoke, which returns whatever that call
 * returns. The variant chosen at construction picks the method: 0 to 4 each name one, and any
 * other value, such as 5 or -1, runs StepData.d.
 */
package unnamed;

import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.actions.brazeactions.steps.SetEmailSubscriptionStep;
import com.braze.ui.actions.brazeactions.steps.SetPushNotificationSubscriptionStep;
import com.braze.ui.actions.brazeactions.steps.StepData;

import kotlin.jvm.functions.Function0;

public final class BrazeActionLambda implements Function0 {
  public final int variant;
  public final StepData data;

  public BrazeActionLambda(int i, StepData stepData) {
    this.variant = i;
    this.data = stepData;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    switch (this.variant) {
      case 0:
        return BrazeActionParser.a(this.data);
      case 1:
        return SetEmailSubscriptionStep.b(this.data);
      case 2:
        return SetPushNotificationSubscriptionStep.a(this.data);
      case 3:
        return StepData.c(this.data);
      case 4:
        return StepData.a(this.data);
      default:
        return StepData.d(this.data);
    }
  }
}
