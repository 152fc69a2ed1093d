/*
 * Reset action that sets an int state to 0 and a flag state to false. The constructor used decides
 * the order of the two writes.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

    public final class ResetFlagsAction implements Function0 {
      /**
       * 0 when built with (MutableIntState, MutableState) and 1 when built with the reverse order,
       * so parameter order alone picks the variant.
       */
      public final int variant;
        public final MutableIntState counterState;
        public final MutableState flagState;
        public ResetFlagsAction(MutableIntState counterState, MutableState flagState) {
    this.variant = 0;
    this.counterState = counterState;
    this.flagState = flagState; }
   @Override
   public Object invoke() {
    switch (this.variant) {
        case 0:
                // Variant 0 clears the counter before the flag, and variant 1 clears the flag
                // before the counter.
                counterState.setIntValue(0);
                flagState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
        default: 
    Boolean bool = Boolean.FALSE;
                flagState.setValue(bool);
                counterState.setIntValue(0);                
        return Unit.INSTANCE; } }

        public ResetFlagsAction (MutableState flagState, MutableIntState flagState2) {
            this.variant = 1;
            this.flagState = flagState;
            this.counterState = flagState2; }
}
