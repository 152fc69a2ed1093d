/*
 * Packs the arguments of one of five composable calls into a single Function2 so Compose can
 * re-run that call. Each constructor fixes kind and stores two ints, two Object arguments and a
 * flags word; invoke switches on kind, casts the Objects back to the types that constructor took,
 * and calls the matching composable. Kinds 0 to 3 ignore changedArg, pass an updated change word
 * and return Unit, while kind 4 forwards changedArg and returns whatever
 * TimePickerDialogDefaults.a returns.
 */
package unnamed;

import androidx.compose.material3.TimePickerDialogDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.obdavex.mva.profile.languagesettings.data.domain.model.LanguageModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegatingComposableLambda implements Function2 {
   // Selects which composable is invoked.
   public final int kind;
   public final int value;
   public final int otherValue;
   /**
    * firstArg and secondArg are typed Object because each kind stores different types; the casts
    * in invoke only hold because every constructor pairs its kind with those types.
    */
   public final Object firstArg;
   public final Object secondArg;
   public final int flags;

   public DelegatingComposableLambda(int value, int otherValue, Function0 firstArg, Function0 secondArg, int flags) {
      this.kind = 0;
      this.value = value;
      this.otherValue = otherValue;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.flags = flags;
   }

   /**
    * Kind 4 is the only form whose call uses the incoming changedArg.
    */
   public DelegatingComposableLambda(TimePickerDialogDefaults firstArg, int value, Modifier secondArg, int otherValue, int flags) {
      this.kind = 4;
      this.firstArg = firstArg;
      this.value = value;
      this.secondArg = secondArg;
      this.otherValue = otherValue;
      this.flags = flags;
   }

   /**
    * For kind 1, otherValue carries the change word and flags is passed through as the last
    * argument.
    */
   public DelegatingComposableLambda(int value, LanguageModel secondArg, Function0 firstArg, int otherValue, int flags) {
      this.kind = 1;
      this.value = value;
      this.secondArg = secondArg;
      this.firstArg = firstArg;
      this.otherValue = otherValue;
      this.flags = flags;
   }

   public DelegatingComposableLambda(int value, Function1 firstArg, int otherValue, VoiceRecordingState secondArg, int flags) {
      this.kind = 2;
      this.value = value;
      this.firstArg = firstArg;
      this.otherValue = otherValue;
      this.secondArg = secondArg;
      this.flags = flags;
   }

   public DelegatingComposableLambda(TextStyle firstArg, int value, int otherValue, Modifier secondArg, int flags) {
      this.kind = 3;
      this.firstArg = firstArg;
      this.value = value;
      this.otherValue = otherValue;
      this.secondArg = secondArg;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         Function0 firstAction = (Function0)this.firstArg;
         Function0 secondAction = (Function0)this.secondArg;
         Composer composer = (Composer)composerArg;
         // Bit 0 is set before the update: flags = 6 enters updateChangedFlags as 7, and flags = 7
         // stays 7.
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
         ConfirmationBottomSheetKt.ConfirmationBottomSheet(this.value, this.otherValue, firstAction, secondAction, composer, updatedFlags);
         return Unit.INSTANCE;
      }
      case 1: {
         LanguageModel language = (LanguageModel)this.secondArg;
         Function0 onClick = (Function0)this.firstArg;
         Composer composer = (Composer)composerArg;
         // Here the OR applies to otherValue instead of flags, matching the kind 1 constructor;
         // flags goes to LanguagePickerField as given.
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.otherValue | 1);
         EditProfilePickerFieldsKt.LanguagePickerField(this.value, language, onClick, composer, updatedFlags, this.flags);
         return Unit.INSTANCE;
      }
      case 2: {
         Function1 onChange = (Function1)this.firstArg;
         VoiceRecordingState state = (VoiceRecordingState)this.secondArg;
         Composer composer = (Composer)composerArg;
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
         EveChatRecordViewKt.EveChatRecordView(this.value, onChange, this.otherValue, state, composer, updatedFlags);
         return Unit.INSTANCE;
      }
      case 3: {
         TextStyle style = (TextStyle)this.firstArg;
         Modifier modifier = (Modifier)this.secondArg;
         Composer composer = (Composer)composerArg;
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
         EveHighlightedTextKt.EveHighlightedText(style, this.value, this.otherValue, modifier, composer, updatedFlags);
         return Unit.INSTANCE;
      }
      // Reached by kind 4 and by any other kind value; changedArg must be a non-null Integer, and
      // flags is passed raw instead of through updateChangedFlags.
      default: {
         TimePickerDialogDefaults defaults = (TimePickerDialogDefaults)this.firstArg;
         Modifier modifier = (Modifier)this.secondArg;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         return TimePickerDialogDefaults.a(defaults, this.value, modifier, this.otherValue, this.flags, composer, changed);
      }
      }
   }
}
