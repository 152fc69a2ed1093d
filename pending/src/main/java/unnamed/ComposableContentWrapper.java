/*
 * Stores two ints and one subject object so that a single composable call can be made later
 * through a Function2 taking a Composer and an Integer changed value. The variant picks one of
 * nine targets (cases 0 to 7 and a default), casts subject to the type that target needs and calls
 * it with the stored ints and the Composer. Most cases pass firstNumber as a data argument and
 * secondNumber, with bit 0 set and run through RecomposeScopeImplKt.updateChangedFlags, as the
 * flags. Case 4 swaps these roles. Every case returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentWrapper implements Function2 {
    public final int variant;
    /**
     * Data argument in most cases, but the source of the flags in case 4.
     */
    public final int firstNumber;
    public final Object subject;
    /**
     * Flags word in most cases; in case 4 it is passed unchanged as the trailing int of
     * LoadingAnimatedDots.
     */
    public final int secondNumber;

    /**
     * Takes firstNumber before subject; the other constructor fills the same fields, so either one
     * can build any variant.
     */
    public ComposableContentWrapper(int firstNumber, Object subject, int secondNumber, int variant) {
        this.variant = variant;
        this.firstNumber = firstNumber;
        this.subject = subject;
        this.secondNumber = secondNumber;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    AuthorCategory authorCategory = (AuthorCategory) this.subject;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // changedArg is unboxed above only as a null and type check, and its value is
                    // ignored; the flags come from the stored word with bit 0 set, e.g.
                    // secondNumber 6 becomes 7 before updateChangedFlags.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(secondNumber | 1);
                    AuthorDetailsHeaderKt.typeItem(authorCategory, firstNumber, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ColumnScope columnScope = (ColumnScope) this.subject;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(secondNumber | 1);
                    EditProfileWidgets.charCounter(columnScope, firstNumber, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    List list = (List) this.subject;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(secondNumber | 1);
                    // The int goes before the list here, as it does in cases 5 and 7.
                    EveProgramCardKt.AuthorsText(firstNumber, list, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Function1 function1 = (Function1) this.subject;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(secondNumber | 1);
                    LessonHeaderWidgets.handleAutoplaySession(function1, firstNumber, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    PaddingValues paddingValues = (PaddingValues) this.subject;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Here the flags come from firstNumber, so a case 4 wrapper must be built with
                    // the flags in firstNumber; e.g. firstNumber 4 becomes 5 before
                    // updateChangedFlags.
                    LoadingAnimatedDotsKt.LoadingAnimatedDots(paddingValues, composer,
                            RecomposeScopeImplKt.updateChangedFlags(firstNumber | 1), secondNumber);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    MVIconSize iconSize = (MVIconSize) this.subject;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(secondNumber | 1);
                    MVButtonIconKt.MVIcon(firstNumber, iconSize, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    OnRampViewModel onRampViewModel = (OnRampViewModel) this.subject;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(secondNumber | 1);
                    OutcomesScreenKt.OutcomesScreen(onRampViewModel, firstNumber, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ReferralInstruction instruction = (ReferralInstruction) this.subject;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(secondNumber | 1);
                    // firstNumber precedes the subject for this target, unlike the ViewModel cases
                    // where the subject comes first.
                    ReferralInstructionComposables.instructionItem(firstNumber, instruction, composer,
                            updateChangedFlags);
                    return Unit.INSTANCE;
                }
            // Any variant outside 0 to 7, negative ones included, lands here and needs a
            // ShortsViewModel subject.
            default:
                {
                    ShortsViewModel shortsViewModel = (ShortsViewModel) this.subject;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(secondNumber | 1);
                    ShortsPlayerPagerKt.renderProgressBar(shortsViewModel, firstNumber, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Subject-first constructor; it stores into the same fields as the other one, so only the
     * values matter, not which constructor is used.
     */
    public ComposableContentWrapper(Object subject, int firstNumber, int secondNumber, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
    }
}
