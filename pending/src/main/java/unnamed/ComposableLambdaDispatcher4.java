/*
 * Runs one of many small composable UI bodies behind a single Function2 taking a Composer and an
 * integer flags value, picking the body by an index fixed at construction. Most bodies first ask
 * the composer whether they may skip, wrap their work in optional trace events, then emit an icon,
 * a text, or a larger screen built from fixed sample data, and return Unit. Three indices hand the
 * call straight to other static functions and return their result. Some bodies keep click
 * callbacks in the composer's remembered slots so the same instances survive recomposition.
 * Instances share no state of their own; anything kept between runs lives in the composer.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import com.obdavex.audiomodulev2.core.controller.PlayerState;
import com.obdavex.mva.audio.presentation.ui.v2.MVAudioPlayerUIStates;
import com.obdavex.mva.audio.presentation.ui.v2.PlayerUIState;
import com.obdavex.mva.core.compose.MVThemeKt;
import com.obdavex.mva.core.compose.widgets.ComposableSingletons$MVSnackBarKt;
import com.obdavex.mva.core.ui.ComposableSingletons$MVHomeToolBarKt;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so code that expects a composable lambda of (Composer, Integer) can hold
 * one instance per index; both arguments arrive as plain Objects and are cast inside each branch.
 */
public final class ComposableLambdaDispatcher4 implements Function2 {
    /**
     * Set once in the constructor and never changed, so an instance renders the same body on every
     * call; values 0 to 28 pick a numbered case and any other value, negative ones included, falls
     * to the default branch.
     */
    public final int lambdaIndex;

    /**
     * Accepts any int without a range check; an out-of-range index is not rejected here but simply
     * reaches the default branch when invoked.
     */
    public ComposableLambdaDispatcher4(int lambdaIndex) {
        this.lambdaIndex = lambdaIndex;
    }

    /**
     * Each branch casts obj to Composer and obj2 to Integer, so other argument types throw
     * ClassCastException and a null second argument throws NullPointerException on unboxing. Every
     * branch returns Unit.INSTANCE except 21, 22 and 27, which return whatever their delegate
     * returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case declares its own composer and flag locals, so cases do not depend on one
        // another, but the index-to-body mapping is positional: renumbering a case changes what an
        // instance built with that index draws.
        switch (this.lambdaIndex) {
            case 0:
                Composer composer = (Composer) obj;
                // For the skip decision only the low bits of this value are read; the full value
                // is still passed to traceEventStart below.
                int intValue = ((Integer) obj2).intValue();
                // The first argument is true unless the low two bits equal 2. Worked cases: flags
                // 2 gives 2 & 3 = 2, so false is passed with bit 0 and the composer may skip;
                // flags 3 gives 3, so true with bit 1; flags 0 gives 0, so true with bit 0. The
                // same test guards every branch that renders its own content.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Start and end are each guarded by isTraceInProgress, so no trace work
                        // happens when tracing is off; the integer key and label are fixed per
                        // branch and identify this body in a trace.
                        ComposerKt.traceEventStart(-562906173, intValue, -1, "com.obdavex.connections.features.community.newsfeed.presentation.view.compose.ComposableSingletons$FaqFeedItemKt.lambda$-562906173.<anonymous> (FaqFeedItem.kt:224)");
                    }
                    // Draws a drawable resource as a material3 Icon with a null content
                    // description, no modifier and 0L passed for the tint.
                    IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(2131231531, composer, 0), null, null, 0L, composer, Painter.$stable | 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When skipping, nothing is emitted and the composer keeps what this group
                    // produced last time.
                    composer.skipToGroupEnd();
                }
                // Unit is returned whether the body ran or was skipped, so the result never tells
                // the caller which path was taken.
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1547939764, intValue2, -1, "com.obdavex.connections.features.chat.ui.groupchat.ui.ComposableSingletons$GroupChatInfoViewKt.lambda$1547939764.<anonymous> (GroupChatInfoView.kt:145)");
                    }
                    // Renders the chat screen content with a User and a Channel built only from
                    // null, false and zero constructor arguments, the Channel wrapped in a
                    // GroupChatState, so the screen shows empty sample data rather than any live
                    // state.
                    Companion.ChatScreenContent(new User(null, null, null, null, false, false, null, false, null, null, null, 0, 0, null, null, null, null, null, 262143, null), new GroupChatState(new Channel(null, null, null, null, 0, false, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, false, null, 536870911, null)), null, false, false, null, null, null, composer2, 384, 248);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1674438024, intValue3, -1, "com.obdavex.mva.ui.home.ComposableSingletons$HomeActivityKt.lambda$1674438024.<anonymous> (HomeActivity.kt:1202)");
                    }
                    // Delegates the whole body to OfflineScreen with flags 0; nothing else is
                    // emitted in this branch.
                    OfflineScreenKt.OfflineScreen(composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-756758091, intValue4, -1, "com.obdavex.mva.ui.home.ComposableSingletons$HomeActivityKt.lambda$-756758091.<anonymous> (HomeActivity.kt:1201)");
                    }
                    // Wraps HomeActivitySingletons.themeContent in MVTheme with the boolean
                    // arguments false and true; the content is read from that static field each
                    // time this branch runs, so whatever the field holds at that moment is what
                    // gets themed.
                    MVThemeKt.MVTheme(false, true, (Function2) HomeActivitySingletons.themeContent, composer4, 432, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-292158171, intValue5, -1, "com.obdavex.mva.eve.presentation.assistant.components.ComposableSingletons$LearningAssistantIntroBottomSheetKt.lambda$-292158171.<anonymous> (LearningAssistantIntroBottomSheet.kt:108)");
                    }
                    // Looks the badge text up through the composer, so it follows the current
                    // configuration; it is read on each run of this branch and not remembered.
                    String stringResource = StringResources_androidKt.stringResource(com.obdavex.mva.core.R.string.learning_assistant_intro_badge_text, composer5, 6);
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    // The same $stable value is reused for both the color scheme and the
                    // typography lookups below.
                    int stable = MaterialTheme.$stable;
                    // Draws the badge text with Dimens.space10 horizontal and 4 dp vertical
                    // padding, colored by getPanda of the current color scheme and styled with the
                    // theme's headline5 typography; both color and typography are read through the
                    // composer from the current MaterialTheme.
                    TextKt.Text_Nvy7gAk(stringResource, PaddingKt.padding_VpY3zN4(Modifier.Companion_2, Dimens.space10, Dp.constructor_impl(4)), CommonUtils.getPanda(materialTheme.getColorScheme(composer5, stable), composer5), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.getHeadline5(materialTheme.getTypography(composer5, stable)), composer5, 0, 0, 131064);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(759175680, intValue6, -1, "com.obdavex.mva.eve.presentation.assistant.components.ComposableSingletons$LearningAssistantIntroBottomSheetKt.lambda$759175680.<anonymous> (LearningAssistantIntroBottomSheet.kt:236)");
                    }
                    // Padding of Dimens.space20 on every side around the intro content.
                    Modifier paddingModifier = PaddingKt.padding_3ABfNKs(Modifier.Companion_2, Dimens.space20);
                    Object rememberedValue = composer6.rememberedValue();
                    // The callback is created only while the slot is still empty, which is the
                    // first composition; later recompositions read back the same CallbackLambda
                    // instance, so the intro content receives an unchanged callback each time.
                    if (rememberedValue == Composer.Companion_2.getEmpty()) {
                        rememberedValue = new CallbackLambda(27);
                        // Storing the new instance is what makes the next composition find a
                        // non-empty slot; without it a fresh callback would be built on every run.
                        composer6.updateRememberedValue(rememberedValue);
                    }
                    // Passes the remembered callback as a Function0 together with the padding
                    // modifier built above.
                    LearningAssistantComponents.LearningAssistantIntroContent(48, 0, composer6, paddingModifier, (Function0) rememberedValue);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(919228234, intValue7, -1, "com.obdavex.mva.eve.presentation.sharedcomponents.ComposableSingletons$LearningAssistantToolbarKt.lambda$919228234.<anonymous> (LearningAssistantToolbar.kt:46)");
                    }
                    // Size of Dimens.space20 on both sides, shared by the chat-history icon and
                    // the default branch's icon.
                    Modifier sizeModifier = SizeKt.size_3ABfNKs(Modifier.Companion_2, Dimens.space20);
                    // Uses the text "Chat history" as content description so accessibility
                    // services can announce the icon, and tints it with getZeebra of the current
                    // color scheme.
                    IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(com.obdavex.mva.core.R.drawable.ic_eve_chat_history_drawer, composer7, 6), "Chat history", sizeModifier, CommonUtils.getZeebra(MaterialTheme.INSTANCE.getColorScheme(composer7, MaterialTheme.$stable), composer7), composer7, Painter.$stable | 48, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1043172692, intValue8, -1, "com.obdavex.mva.eve.presentation.sharedcomponents.ComposableSingletons$LearningAssistantToolbarKt.lambda$1043172692.<anonymous> (LearningAssistantToolbar.kt:66)");
                    }
                    // Uses a literal 20 dp size rather than Dimens.space20, so changing that
                    // dimension does not resize this icon.
                    Modifier sizeModifier2 = SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(20));
                    // Delete icon with "delete option" as content description and the same
                    // getZeebra tint as the chat-history icon.
                    IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(com.obdavex.mva.core.R.drawable.ic_eve_delete, composer8, 6), "delete option", sizeModifier2, CommonUtils.getZeebra(MaterialTheme.INSTANCE.getColorScheme(composer8, MaterialTheme.$stable), composer8), composer8, Painter.$stable | 48 | 432, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-772392270, intValue9, -1, "com.obdavex.mva.eve.presentation.sharedcomponents.ComposableSingletons$LearningAssistantToolbarKt.lambda$-772392270.<anonymous> (LearningAssistantToolbar.kt:83)");
                    }
                    // Each rememberedValue call moves on to the next slot, so the two
                    // check-and-store pairs below must each stay together: updateRememberedValue
                    // writes into the slot that was just read.
                    Object rememberedValue2 = composer9.rememberedValue();
                    Composer.Companion companion = Composer.Companion_2;
                    if (rememberedValue2 == companion.getEmpty()) {
                        // On first composition this slot is empty and gets CallbackLambda 28;
                        // later runs reuse that instance.
                        rememberedValue2 = new CallbackLambda(28);
                        composer9.updateRememberedValue(rememberedValue2);
                    }
                    // Captured before the second slot is read, since the next rememberedValue call
                    // refers to a different slot.
                    Function0 function0 = (Function0) rememberedValue2;
                    Object rememberedValue3 = composer9.rememberedValue();
                    // Tested separately from the first slot; on first composition both are empty
                    // and both callbacks are created in this order.
                    if (rememberedValue3 == companion.getEmpty()) {
                        rememberedValue3 = new CallbackLambda(29);
                        composer9.updateRememberedValue(rememberedValue3);
                    }
                    // Renders the toolbar with the first callback, true, the second callback and
                    // the fixed title "Learning Assistant"; both callbacks keep their identity
                    // across recompositions because they come from remembered slots.
                    LearningAssistantToolbarKt.LearningAssistantToolbar(function0, true, (Function0) rememberedValue3, "Learning Assistant", null, null, composer9, 3510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer10.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1900502793, intValue10, -1, "com.obdavex.mva.quests.questconsumption.consumption.presentation.widget.ComposableSingletons$LeavingMembershipBottomSheetKt.lambda$1900502793.<anonymous> (LeavingMembershipBottomSheet.kt:138)");
                    }
                    // Draws a 16 dp icon with no content description and 0L passed as tint; case
                    // 12 draws the same drawable id at 20 dp with a getZeebra tint.
                    IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(2131231514, composer10, 6), null, SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(16)), 0L, composer10, Painter.$stable | 48 | 432, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer11.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1491274510, intValue11, -1, "com.obdavex.mva.quests.questconsumption.consumption.presentation.widget.ComposableSingletons$LeavingMembershipBottomSheetKt.lambda$1491274510.<anonymous> (LeavingMembershipBottomSheet.kt:282)");
                    }
                    // The thumbnail address, title and end-date text are fixed literals, so this
                    // branch always shows the same data rather than values from any state.
                    String thumbnail = "https://assets.example/api/v1/assets/b1e5b33c-adac-44c1-935d-cbeb00d66bef.jpg";
                    String title = "Superbrain";
                    String endDate = "15 Mar 2026";
                    // The two click handlers are IndexedClickHandler2 instances 0 and 1, each made
                    // once on first composition and read back from its own slot afterwards.
                    Object rememberedValue4 = composer11.rememberedValue();
                    Composer.Companion companion2 = Composer.Companion_2;
                    if (rememberedValue4 == companion2.getEmpty()) {
                        rememberedValue4 = new IndexedClickHandler2(0);
                        composer11.updateRememberedValue(rememberedValue4);
                    }
                    Function0 function02 = (Function0) rememberedValue4;
                    Object rememberedValue5 = composer11.rememberedValue();
                    if (rememberedValue5 == companion2.getEmpty()) {
                        rememberedValue5 = new IndexedClickHandler2(1);
                        composer11.updateRememberedValue(rememberedValue5);
                    }
                    // Both handlers are cast to Function0 only at the call, after both slots have
                    // been read.
                    LeavingMembershipBottomSheetKt.LeavingMembershipSheetContent(28086, composer11, thumbnail, title, endDate, function02, (Function0) rememberedValue5);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (composer12.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1571143807, intValue12, -1, "com.obdavex.mva.quests.questconsumption.consumption.presentation.widget.ComposableSingletons$LeavingMembershipBottomSheetKt.lambda$-1571143807.<anonymous> (LeavingMembershipBottomSheet.kt:296)");
                    }
                    // Same thumbnail and title as case 10 but a different end-date text, with
                    // handlers 2 and 3 instead of 0 and 1; otherwise the two branches make the
                    // identical call.
                    String thumbnail2 = "https://assets.example/api/v1/assets/b1e5b33c-adac-44c1-935d-cbeb00d66bef.jpg";
                    String title2 = "Superbrain";
                    String endDate2 = "15 Mar 2020";
                    Object rememberedValue6 = composer12.rememberedValue();
                    Composer.Companion companion3 = Composer.Companion_2;
                    if (rememberedValue6 == companion3.getEmpty()) {
                        rememberedValue6 = new IndexedClickHandler2(2);
                        composer12.updateRememberedValue(rememberedValue6);
                    }
                    Function0 function03 = (Function0) rememberedValue6;
                    Object rememberedValue7 = composer12.rememberedValue();
                    if (rememberedValue7 == companion3.getEmpty()) {
                        rememberedValue7 = new IndexedClickHandler2(3);
                        composer12.updateRememberedValue(rememberedValue7);
                    }
                    // The flags value passed here is the same as in case 10, so the two branches
                    // differ only in their data and handlers.
                    LeavingMembershipBottomSheetKt.LeavingMembershipSheetContent(28086, composer12, thumbnail2, title2, endDate2, function03, (Function0) rememberedValue7);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (composer13.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-721487930, intValue13, -1, "com.obdavex.mva.quests.questconsumption.consumption.presentation.widget.ComposableSingletons$LessonCompletionWidgetKt.lambda$-721487930.<anonymous> (LessonCompletionWidget.kt:169)");
                    }
                    // 20 dp icon with no content description, tinted by getZeebra from the current
                    // color scheme.
                    IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(2131231514, composer13, 6), null, SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(20)), CommonUtils.getZeebra(MaterialTheme.INSTANCE.getColorScheme(composer13, MaterialTheme.$stable), composer13), composer13, Painter.$stable | 48 | 432, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (composer14.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-247368961, intValue14, -1, "com.obdavex.mva.quests.questconsumption.consumption.presentation.widget.ComposableSingletons$LessonCompletionWidgetKt.lambda$-247368961.<anonymous> (LessonCompletionWidget.kt:371)");
                    }
                    // Placeholder text for rating feedback, fetched through the composer on each
                    // run of this branch.
                    String stringResource2 = StringResources_androidKt.stringResource(com.obdavex.mva.core.R.string.rating_feedback_placeholder, composer14, 6);
                    MaterialTheme materialTheme2 = MaterialTheme.INSTANCE;
                    int stable2 = MaterialTheme.$stable;
                    // Draws the text with no modifier, colored by getModest and styled with the
                    // theme's body3 typography; unlike case 4 it gets no padding.
                    TextKt.Text_Nvy7gAk(stringResource2, null, CommonUtils.getModest(materialTheme2.getColorScheme(composer14, stable2), composer14), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.getBody3(materialTheme2.getTypography(composer14, stable2)), composer14, 0, 0, 131066);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (composer15.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1461431665, intValue15, -1, "com.obdavex.mva.audio.presentation.ui.ComposableSingletons$MVAudioPlayerViewKt.lambda$1461431665.<anonymous> (MVAudioPlayerView.kt:599)");
                    }
                    // Builds a fixed player state in the Buffering state with a "1.5x" label,
                    // fixed long values, the title "Audio Of The Day" and the text "url"; no
                    // player is read, so the view shows only this snapshot.
                    PlayerState.Buffering buffering = PlayerState.Buffering.INSTANCE;
                    PlayerUIState playerUIState = new PlayerUIState(true, null, "1.5x", 0.0F, false, 323242L, 3232422L, "Audio Of The Day", "url", buffering, 10, null);
                    // The built PlayerUIState is nested inside an MVAudioPlayerUIStates together
                    // with booleans and an empty string, and every other argument of
                    // MVAudioPlayerView is null.
                    AudioPlayerComposables.MVAudioPlayerView(null, null, new MVAudioPlayerUIStates(false, false, true, false, "", false, false, null, null, null, 0L, playerUIState, null, false, 14312, null), null, null, null, null, null, null, null, composer15, 48, 1017);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (composer16.shouldExecute((intValue16 & 3) != 2, intValue16 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-610514919, intValue16, -1, "com.obdavex.connections.features.chat.customviews.ComposableSingletons$MVChannelKt.lambda$-610514919.<anonymous> (MVChannel.kt:43)");
                    }
                    // Shows the default channel loading-more indicator; indices 15, 16 and 19 all
                    // make this same call and differ only in their trace key and label.
                    MVChannelKt.DefaultChannelsLoadingMoreIndicator(composer16, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (composer17.shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1705663270, intValue17, -1, "com.obdavex.connections.features.chat.customviews.ComposableSingletons$MVChannelListKt.lambda$-1705663270.<anonymous> (MVChannelList.kt:90)");
                    }
                    // Same indicator call as case 15.
                    MVChannelKt.DefaultChannelsLoadingMoreIndicator(composer17, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (composer18.shouldExecute((intValue18 & 3) != 2, intValue18 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1654055215, intValue18, -1, "com.obdavex.connections.features.chat.customviews.ComposableSingletons$MVChannelListKt.lambda$-1654055215.<anonymous> (MVChannelList.kt:101)");
                    }
                    // Draws the channel list item preview; index 20 makes the same call under a
                    // different trace key.
                    MVChannelListItemPreview.PreviewContent(composer18, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if (composer19.shouldExecute((intValue19 & 3) != 2, intValue19 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2057373741, intValue19, -1, "com.obdavex.connections.features.chat.customviews.ComposableSingletons$MVChannelListKt.lambda$-2057373741.<anonymous> (MVChannelList.kt:169)");
                    }
                    // Nothing is drawn between the trace calls, so this index composes to empty
                    // content; case 28 behaves the same way.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if (composer20.shouldExecute((intValue20 & 3) != 2, intValue20 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1531591434, intValue20, -1, "com.obdavex.connections.features.chat.customviews.ComposableSingletons$MVChannelListKt.lambda$1531591434.<anonymous> (MVChannelList.kt:177)");
                    }
                    // Third use of the channel loading-more indicator, matching cases 15 and 16.
                    MVChannelKt.DefaultChannelsLoadingMoreIndicator(composer20, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if (composer21.shouldExecute((intValue21 & 3) != 2, intValue21 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-684341951, intValue21, -1, "com.obdavex.connections.features.chat.customviews.ComposableSingletons$MVChannelListKt.lambda$-684341951.<anonymous> (MVChannelList.kt:186)");
                    }
                    // Same preview call as case 17.
                    MVChannelListItemPreview.PreviewContent(composer21, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                // Hands the composer and the unboxed flags to homeToolBarContent and returns its
                // result directly, with no skip check or tracing in this branch.
                return ComposableSingletons$MVHomeToolBarKt.homeToolBarContent((Composer) obj, ((Integer) obj2).intValue());
            case 22:
                // Same direct hand-off, to homeToolBarActions.
                return ComposableSingletons$MVHomeToolBarKt.homeToolBarActions((Composer) obj, ((Integer) obj2).intValue());
            case 23:
                Composer composer22 = (Composer) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if (composer22.shouldExecute((intValue22 & 3) != 2, intValue22 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-945903858, intValue22, -1, "com.obdavex.connections.features.chat.customviews.message.ComposableSingletons$MVMessageComposerKt.lambda$-945903858.<anonymous> (MVMessageComposer.kt:957)");
                    }
                    // Reads the current layout direction through the composer, so a change between
                    // left-to-right and right-to-left recomposes this branch with the new value.
                    LayoutDirection layoutDirection = composer22.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    // The modifier depends on that direction through mirrorForLayoutDirection, so
                    // the icon can be drawn differently for each direction.
                    Modifier modifier = ImageUtilsKt.mirrorForLayoutDirection(Modifier.Companion_2, layoutDirection);
                    // Drawn with the androidx.compose.material Icon rather than the material3 one,
                    // while its tint comes from getPurpleSet of the material3 color scheme; the
                    // content description is a string resource.
                    androidx.compose.material.IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(2131232496, composer22, 0), StringResources_androidKt.stringResource(2132019995, composer22, 0), modifier, CommonUtils.getPurpleSet(MaterialTheme.INSTANCE.getColorScheme(composer22, MaterialTheme.$stable), composer22), composer22, Painter.$stable, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer23 = (Composer) obj;
                int intValue23 = ((Integer) obj2).intValue();
                if (composer23.shouldExecute((intValue23 & 3) != 2, intValue23 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1403700269, intValue23, -1, "com.obdavex.connections.features.chat.customviews.message.ComposableSingletons$MVMessageListKt.lambda$1403700269.<anonymous> (MVMessageList.kt:94)");
                    }
                    // Shows the default messages loading-more indicator; index 25 makes the
                    // identical call.
                    MessageListLoading.DefaultMessagesLoadingMoreIndicator(composer23, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer24 = (Composer) obj;
                int intValue24 = ((Integer) obj2).intValue();
                if (composer24.shouldExecute((intValue24 & 3) != 2, intValue24 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1286881276, intValue24, -1, "com.obdavex.connections.features.chat.customviews.message.ComposableSingletons$MVMessageListKt.lambda$1286881276.<anonymous> (MVMessageList.kt:263)");
                    }
                    MessageListLoading.DefaultMessagesLoadingMoreIndicator(composer24, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer25 = (Composer) obj;
                int intValue25 = ((Integer) obj2).intValue();
                if (composer25.shouldExecute((intValue25 & 3) != 2, intValue25 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-832593351, intValue25, -1, "com.obdavex.connections.features.chat.customviews.message.ComposableSingletons$MVMessagesScrollingOptionKt.lambda$-832593351.<anonymous> (MVMessagesScrollingOption.kt:51)");
                    }
                    // Padding, not a size, is applied, so the icon keeps the size Icon gives it
                    // and gains 16 dp of space on each side.
                    Modifier paddingModifier2 = PaddingKt.padding_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(16));
                    // Drawn with the androidx.compose.material Icon, with no content description
                    // and a getPurpleSet tint.
                    androidx.compose.material.IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(2131232423, composer25, 0), null, paddingModifier2, CommonUtils.getPurpleSet(MaterialTheme.INSTANCE.getColorScheme(composer25, MaterialTheme.$stable), composer25), composer25, Painter.$stable | 432, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                // Direct hand-off to snackBarContent with the cast arguments, returning its result
                // unchanged.
                return ComposableSingletons$MVSnackBarKt.snackBarContent((Composer) obj, ((Integer) obj2).intValue());
            case 28:
                Composer composer26 = (Composer) obj;
                int intValue26 = ((Integer) obj2).intValue();
                if (composer26.shouldExecute((intValue26 & 3) != 2, intValue26 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-92190977, intValue26, -1, "com.obdavex.connections.features.chat.customviews.message.ComposableSingletons$MVSuggestionListKt.lambda$-92190977.<anonymous> (MVSuggestionList.kt:29)");
                    }
                    // As in case 18, the body emits nothing besides the optional trace events.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Reached for any index other than 0 to 28, so it serves as the body for every
                // unmatched value, not just one specific index.
                Composer composer27 = (Composer) obj;
                int intValue27 = ((Integer) obj2).intValue();
                if (composer27.shouldExecute((intValue27 & 3) != 2, intValue27 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-864152089, intValue27, -1, "com.obdavex.mva.eve.presentation.memory.ComposableSingletons$ManageMemoryScreenKt.lambda$-864152089.<anonymous> (ManageMemoryScreen.kt:116)");
                    }
                    // Icon sized to Dimens.space20 on both sides, with the more-options string
                    // resource as content description.
                    Modifier sizeModifier3 = SizeKt.size_3ABfNKs(Modifier.Companion_2, Dimens.space20);
                    // Tinted by getZeebra of the current color scheme, like the toolbar icons in
                    // cases 6 and 7.
                    IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(2131232615, composer27, 6), StringResources_androidKt.stringResource(com.obdavex.mva.core.R.string.cd_more_options, composer27, 6), sizeModifier3, CommonUtils.getZeebra(MaterialTheme.INSTANCE.getColorScheme(composer27, MaterialTheme.$stable), composer27), composer27, Painter.$stable, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer27.skipToGroupEnd();
                }
                // Returns Unit like the other self-rendering branches; what this body produces is
                // the emitted UI, not this value.
                return Unit.INSTANCE;
        }
    }
}
