/*
 * Renders one of five Compose content blocks, picked by kind, as a three-argument composable
 * lambda. The first argument is ignored, the second is the Composer and the third is the integer
 * of changed flags. Each instance carries up to three captured values in first, second and third;
 * their real types depend on kind and are cast inside invoke. Most branches follow one pattern:
 * test whether the group may be skipped, wrap the work in optional tracing, remember callbacks
 * keyed on their captured inputs, then call a screen-specific composable. The Page constructor
 * always yields kind 3, and the general constructor takes any kind.
 */
package unnamed;

import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.StringResources_androidKt;
import com.obdavex.mva.audio.audio.util.PlaybackTimeOption;
import com.obdavex.mva.database.entities.page.Page;
import com.obdavex.mva.database.entities.person.PersonEntity;
import com.obdavex.mva.eve.data.model.FeedbackReason;
import java.util.List;
import java.util.Set;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda6 implements Function3 {
    // Selects which composable content this instance renders.
    public final int kind;
    /**
     * Captured value whose type depends on kind: the search result entity for kind 0, the snackbar
     * state for 1, the int timer state for 2, the Page for 3, and the list of feedback reasons
     * otherwise.
     */
    public final Object first;
    /**
     * Third captured value; the Page constructor stores onOptionSelected here rather than in
     * second, and case 3 reads it back as the option callback.
     */
    public final Object third;
    /**
     * Second captured value; for kind 3 this is the dismiss callback.
     */
    public final Object second;

    /**
     * Argument order differs from field order here: onOptionSelected goes to third and onDismiss
     * to second, which matches what case 3 casts back.
     */
    public ComposeContentLambda6(Page page, Function1 onOptionSelected, Function0 onDismiss) {
        this.kind = 3;
        this.first = page;
        this.third = onOptionSelected;
        this.second = onDismiss;
    }

    /**
     * Casts the captured fields for this kind, reads the Composer from obj2 and the changed bits
     * from obj3, renders, and returns Unit. Any kind outside 0 to 3 falls to the default
     * feedback-chip branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                PersonEntity.PersonSearchResultEntity personSearchResultEntity = (PersonEntity.PersonSearchResultEntity) this.first;
                PeopleSearchViewModel peopleSearchViewModel = (PeopleSearchViewModel) this.second;
                Function1 function1 = (Function1) this.third;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // (changed & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear. For
                // example, changed 16 gives 16 and lets the composer skip, while 17 gives 17 and
                // forces execution. When shouldExecute returns false, skipToGroupEnd keeps the
                // earlier output.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Trace markers are emitted only while a composition trace is running, and
                        // start and end must stay paired on each path.
                        ComposerKt.traceEventStart(-563957911, changed, -1, "com.obdavex.connections.features.people.searchpeople.presentation.view.SearchPeopleScreen.<anonymous> (SearchPeopleScreen.kt:112)");
                    }
                    // Shows the profile bottom sheet for the captured search result, passing the
                    // view model and the captured callback through unchanged.
                    SearchPeopleScreen.ProfileBottomSheetDialog(personSearchResultEntity, peopleSearchViewModel, function1, null, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SnackbarHostState snackbarHostState = (SnackbarHostState) this.first;
                PeopleSearchViewModel peopleSearchViewModel = (PeopleSearchViewModel) this.second;
                State state = (State) this.third;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1176869783, changed, -1, "com.obdavex.connections.features.people.searchpeople.presentation.view.SearchPeopleScreen.<anonymous> (SearchPeopleScreen.kt:149)");
                    }
                    // Hosts snackbars from the captured state. The snackbar content is a
                    // remembered composable lambda over the view model and the captured State, so
                    // its identity survives recomposition.
                    SnackbarHostKt.SnackbarHost(snackbarHostState, null,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(1675178742, true,
                                    new ComposableLambda7(peopleSearchViewModel, state, 16), composer, 54), composer, 390, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MutableIntState timerValue = (MutableIntState) this.first;
                MutableState timerState = (MutableState) this.second;
                Function1 onTimerSelected = (Function1) this.third;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // This branch has no skip test and runs its body every time it is invoked.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-532789805, changed, -1, "com.obdavex.mva.audio.presentation.ui.v2.compose.SoundPlayerScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SoundPlayerScreen.kt:175)");
                }
                // The widget is always offered the 15-minute timer option.
                PlaybackTimeOption option = PlaybackTimeOption.TIMER_15_MINUTE;
                // A timer counts as active only when its int value is positive; 0 or a negative
                // value shows it as inactive.
                boolean timerActive = timerValue.getIntValue() > 0;
                // Remembered slots are read in call order, so this block and the next must keep
                // their order. The select callback is rebuilt when the int state, the timer state
                // or the selection callback changes, or on first composition when the slot still
                // holds the Empty sentinel.
                boolean selectChanged = composer.changed(timerValue) | composer.changed(timerState) | composer.changed(onTimerSelected);
                Object rememberedValue = composer.rememberedValue();
                if (selectChanged || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new TimerSelectionLambda(timerValue, timerState, onTimerSelected);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 onSelect = (Function1) rememberedValue;
                // The action callback depends only on the two timer states, so a new
                // onTimerSelected alone does not rebuild it.
                boolean actionChanged = composer.changed(timerState) | composer.changed(timerValue);
                Object rememberedValue2 = composer.rememberedValue();
                if (actionChanged || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new TimerActionLambda(timerState, timerValue);
                    composer.updateRememberedValue(rememberedValue2);
                }
                // Hands the fixed option, the active flag and the two remembered callbacks to the
                // timer widget.
                SoundPlayerWidgets.SoundPlayerTimerWidget(option, timerActive, onSelect, (Function0) rememberedValue2, composer, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Page conversation = (Page) this.first;
                Function1 function13 = (Function1) this.third;
                Function0 function02 = (Function0) this.second;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2137443927, changed, -1, "com.obdavex.mva.quests.details.presentation.view.widgets.bottomsheets.TocItemOptionsBottomSheet.<anonymous> (TocItemOptionsBottomSheet.kt:43)");
                    }
                    // changedInstance compares the Page by instance. A change in any of the three
                    // inputs rebuilds the option callback.
                    boolean zChanged = composer.changed(function13) | composer.changedInstance(conversation) | composer.changed(function02);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (zChanged || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new FileCardLambda(function13, conversation, function02, 24);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // The bottom sheet receives the Page and the remembered callback; the dismiss
                    // function reaches it only through that callback.
                    TocItemOptionsBottomSheet.TocItemOptionsBottomSheet(conversation, (Function1) rememberedValue2, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) this.first;
                Set set = (Set) this.second;
                Function1 function15 = (Function1) this.third;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(560240506, changed, -1, "com.obdavex.mva.eve.presentation.sharedcomponents.WrittenFeedbackBottomSheetContent.<anonymous>.<anonymous>.<anonymous> (WrittenFeedbackBottomSheet.kt:163)");
                    }
                    // Draws one chip per reason in list order, and selection is membership in the
                    // captured set. For example, list [A, B] with set {B} draws A plain and draws
                    // B with a fill, a check icon and a tint.
                    for (FeedbackReason feedbackReason : (Iterable<FeedbackReason>) list) {
                        boolean zContains = set.contains(feedbackReason);
                        int labelResId;
                        // The label resource comes from whichever of the two reason subtypes this
                        // is; any other subtype throws NoWhenBranchMatchedException.
                        if (feedbackReason instanceof FeedbackReason.NegativeFeedbackReason) {
                            labelResId = ((FeedbackReason.NegativeFeedbackReason) feedbackReason).getLabelResId();
                        } else {
                            if (!(feedbackReason instanceof FeedbackReason.PositiveFeedbackReason)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            labelResId = ((FeedbackReason.PositiveFeedbackReason) feedbackReason).getLabelResId();
                        }
                        String label = StringResources_androidKt.stringResource(labelResId, composer, 0);
                        ChipMode chipMode = ChipMode.INTERACTIVE;
                        ChipSize chipSize = ChipSize.DEFAULT;
                        Color iconTint = null;
                        Color backgroundColor;
                        // Selected and unselected paths open replace groups with distinct keys, so
                        // the slot table stays aligned when a chip toggles between them.
                        if (zContains) {
                            composer.startReplaceGroup(-528480930);
                            MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(1951813410, 0, -1, "com.obdavex.uicomponents.<get-lightBlueSet> (ExportedColor.kt:371)");
                            }
                            // The selected fill is one of two fixed colors, picked by whether the
                            // dark-mode composition local is true.
                            long lightBlueSet = ((Boolean) composer.consume(MvColorTokens.isDarkLocal)).booleanValue()
                                    ? ColorKt.Color(4279775924L) : ColorKt.Color(4292931839L);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                            composer.endReplaceGroup();
                            backgroundColor = Color.box_impl(lightBlueSet);
                        } else {
                            composer.startReplaceGroup(796977963);
                            composer.endReplaceGroup();
                            // Unselected chips get a null background, and their icon and tint stay
                            // null as well.
                            backgroundColor = null;
                        }
                        // The check icon is set only on selected chips.
                        Integer icon = zContains ? Integer.valueOf(com.obdavex.mva.core.R.drawable.ic_circle_check) : null;
                        if (zContains) {
                            composer.startReplaceGroup(-528474375);
                            // The tint for a selected icon comes from getBlueSet applied to the
                            // current Material color scheme.
                            long blueSet = CommonUtils3.getBlueSet(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer);
                            composer.endReplaceGroup();
                            iconTint = Color.box_impl(blueSet);
                        } else {
                            composer.startReplaceGroup(797176363);
                            composer.endReplaceGroup();
                        }
                        // The callback is remembered per chip, keyed on the shared callback and
                        // this reason; each loop iteration reads its own slot in turn.
                        boolean zChanged2 = composer.changed(function15) | composer.changedInstance(feedbackReason);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (zChanged2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                            rememberedValue3 = new FeedbackChipCallback(function15, feedbackReason, 14);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        // Passes the label, icon, tint, interactive mode, default size, background
                        // and remembered callback to the chip.
                        ChipComponents.MVChip(null, label, null, null, icon, iconTint, null, null, chipMode, chipSize, backgroundColor, 0.0f, null, false, false, null, (Function0) rememberedValue3, composer, 905969664, 3072, 55501);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the captured values in argument order; kind decides how invoke casts them.
     */
    public ComposeContentLambda6(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
