/*
 * Composable body for five notification-settings screens, with the screen chosen by kind. Every
 * branch takes the same steps: check whether the composer may skip, optionally open a trace
 * section, read a title string resource, reuse or create a remembered ActionCallback bound to the
 * navigator and a per-branch code, then draw MVToolbar2.ToolbarV2 with that title and callback.
 * Kinds 0 to 3 pass codes 0 to 3 to ActionCallback, and any other kind passes 4. Only the title
 * resource, trace key and code differ between branches.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NotificationSettingLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0, 1, 2 and 3 each have their own case, and every other
     * value, including 4 and negatives, runs the default case.
     */
    public final int kind;
    /**
     * Captured navigator handed to each ActionCallback. When composer.changedInstance reports a
     * different instance than last time, the remembered callback is rebuilt around the new one.
     */
    public final NotificationNavigator viewModel;

    public NotificationSettingLambda(NotificationNavigator notificationNavigator, int kind) {
        this.kind = kind;
        this.viewModel = notificationNavigator;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String title;
        switch (this.kind) {
            case 0:
                // Compose passes the composer and an Integer bitmask of changed flags; the casts
                // throw ClassCastException if invoke is called with other types.
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The first argument is false only when the low two bits of the mask equal 2, as
                // with a mask of 6 (6 & 3 = 2). A mask of 7 gives 3 and makes it true. When
                // shouldExecute returns false, the else branch skips the whole group instead of
                // rebuilding the toolbar.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Tracing calls run only while a trace is in progress, and the end call below
                    // closes the section opened here.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1240492790, intValue, -1, "com.obdavex.connections.features.profile.managenotifications.ui.announcementnotifications.AnnouncementNotificationSettingScreen.<anonymous> (AnnouncementNotificationSettingScreen.kt:52)");
                    }
                    title = StringResources_androidKt.stringResource(R.string.pref_cat_announcements, composer, 0);
                    NotificationNavigator notificationNavigator = this.viewModel;
                    // Remembering the callback keeps the same object across recompositions.
                    // ToolbarV2 receives an identical callback unless the navigator instance
                    // changed or the slot is still empty on first composition.
                    boolean changedInstance = composer.changedInstance(notificationNavigator);
                    Object actionCallback = composer.rememberedValue();
                    if (changedInstance || actionCallback == Composer.Companion.getEmpty()) {
                        // Code 0 is passed with the navigator here; each case passes its own code,
                        // from 0 in this case up to 4 in the default case.
                        actionCallback = new ActionCallback(notificationNavigator, 0);
                        composer.updateRememberedValue(actionCallback);
                    }
                    // ActionCallback must implement Function1 or this cast fails at run time. The
                    // remaining arguments are fixed values shared by all five branches, with the
                    // composer and the literal flag values passed last.
                    MVToolbar2.ToolbarV2(null, title, null, false, false, 0L, 0L, null, 0L, null, null, (Function1) actionCallback, composer, 0, 0, 2045);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves the previously emitted toolbar in place and moves the
                    // composer past this group.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same steps as case 0, with the events title resource and callback code 1.
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-314104576, intValue2, -1, "com.obdavex.connections.features.profile.managenotifications.ui.eventnotifications.EventNotificationSettingScreen.<anonymous> (EventNotificationSettingScreen.kt:57)");
                    }
                    title = StringResources_androidKt.stringResource(R.string.pref_cat_events, composer2, 0);
                    NotificationNavigator notificationNavigator2 = this.viewModel;
                    boolean changedInstance2 = composer2.changedInstance(notificationNavigator2);
                    Object actionCallback2 = composer2.rememberedValue();
                    if (changedInstance2 || actionCallback2 == Composer.Companion.getEmpty()) {
                        actionCallback2 = new ActionCallback(notificationNavigator2, 1);
                        composer2.updateRememberedValue(actionCallback2);
                    }
                    MVToolbar2.ToolbarV2(null, title, null, false, false, 0L, 0L, null, 0L, null, null, (Function1) actionCallback2, composer2, 0, 0, 2045);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same steps as case 0 with code 2; the title comes from the pref_cat_mv_users string.
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1927652035, intValue3, -1, "com.obdavex.connections.features.profile.managenotifications.ui.friendnotifications.FriendNotificationSettingScreen.<anonymous> (FriendNotificationSettingScreen.kt:65)");
                    }
                    String stringResource = StringResources_androidKt.stringResource(R.string.pref_cat_mv_users, composer3, 0);
                    NotificationNavigator notificationNavigator3 = this.viewModel;
                    boolean changedInstance3 = composer3.changedInstance(notificationNavigator3);
                    Object rememberedValue = composer3.rememberedValue();
                    if (changedInstance3 || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ActionCallback(notificationNavigator3, 2);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    MVToolbar2.ToolbarV2(null, stringResource, null, false, false, 0L, 0L, null, 0L, null, null, (Function1) rememberedValue, composer3, 0, 0, 2045);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same steps again with code 3, titled from pref_manage_notifications.
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-625548987, intValue4, -1, "com.obdavex.connections.features.profile.managenotifications.ui.notificationcategories.ManageNotificationsScreen.<anonymous> (ManageNotificationsScreen.kt:57)");
                    }
                    String stringResource2 = StringResources_androidKt.stringResource(R.string.pref_manage_notifications, composer4, 0);
                    NotificationNavigator notificationNavigator4 = this.viewModel;
                    boolean changedInstance4 = composer4.changedInstance(notificationNavigator4);
                    Object rememberedValue2 = composer4.rememberedValue();
                    if (changedInstance4 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ActionCallback(notificationNavigator4, 3);
                        composer4.updateRememberedValue(rememberedValue2);
                    }
                    MVToolbar2.ToolbarV2(null, stringResource2, null, false, false, 0L, 0L, null, 0L, null, null, (Function1) rememberedValue2, composer4, 0, 0, 2045);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached for kind 4 and for any value outside 0 to 3. It uses the discussions title
            // and callback code 4, so an unexpected kind still draws this screen's toolbar.
            default:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-17159350, intValue5, -1, "com.obdavex.connections.features.profile.managenotifications.ui.postcommentnotifications.PostCommentNotificationSettingScreen.<anonymous> (PostCommentNotificationSettingScreen.kt:68)");
                    }
                    title = StringResources_androidKt.stringResource(R.string.pref_title_discussions, composer5, 0);
                    NotificationNavigator notificationNavigator5 = this.viewModel;
                    boolean changedInstance5 = composer5.changedInstance(notificationNavigator5);
                    Object actionCallback3 = composer5.rememberedValue();
                    if (changedInstance5 || actionCallback3 == Composer.Companion.getEmpty()) {
                        actionCallback3 = new ActionCallback(notificationNavigator5, 4);
                        composer5.updateRememberedValue(actionCallback3);
                    }
                    MVToolbar2.ToolbarV2(null, title, null, false, false, 0L, 0L, null, 0L, null, null, (Function1) actionCallback3, composer5, 0, 0, 2045);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
