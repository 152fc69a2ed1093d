/*
 * Hands an ActivityScenario activity, cast to ComponentActivity, together with a shared
 * Ref.ObjectRef to one of two helper functions chosen by variant.
 */
package unnamed;

import android.app.Activity;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.test.ComposeUiTest_androidKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.test.core.app.ActivityScenario;
import kotlin.jvm.internal.Ref;

public final class ComposeTestActivityAction implements ActivityScenario.ActivityAction {
    public final int variant;
    /**
     * Mutable holder shared with whoever created this action; the same instance is passed to the
     * helper.
     */
    public final Ref.ObjectRef objectRef;

    public ComposeTestActivityAction(Ref.ObjectRef objectRef, int variant) {
        this.variant = variant;
        this.objectRef = objectRef;
    }

    @Override
    public final void perform(Activity activity) {
        // Variant 0 goes to the test-rule helper and any other value goes to the UI-test helper.
        // The cast fails if the activity is not a ComponentActivity.
        switch (this.variant) {
            case 0:
                AndroidComposeTestRule_androidKt.b(this.objectRef, (ComponentActivity) activity);
                return;
            default:
                ComposeUiTest_androidKt.b(this.objectRef, (ComponentActivity) activity);
                return;
        }
    }
}
