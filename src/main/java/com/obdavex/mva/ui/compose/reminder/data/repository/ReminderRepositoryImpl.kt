/*
 * Builds screen text from Android string resources and the logged-in user's name, and hands
 * storage and calendar work to ReminderLocalDataSource. The text getters are synchronous and
 * rebuild their objects from resources on every call. replaceReminders is the main write path: it
 * clears storage, saves the new list, records in PreferenceHelper whether anything was saved, and
 * may then call addRemindersToCalendar with deleteExisting set to false.
 */
package com.obdavex.mva.ui.compose.reminder.data.repository

import android.content.res.Resources
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.R
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.database.entities.reminders.QuestReminder
import com.obdavex.mva.ui.compose.reminder.data.datasource.ReminderLocalDataSource
import com.obdavex.mva.ui.compose.reminder.model.MakeCommitment
import com.obdavex.mva.ui.compose.reminder.model.SetReminderData

class ReminderRepositoryImpl constructor(
    private val resource: Resources,
    private val loginModule: LoginModule,
    private val localDataSource: ReminderLocalDataSource
) : ReminderRepository {

    override suspend fun addRemindersToCalendar(deleteExisting: Boolean) {
        localDataSource.addRemindersToCalendar(deleteExisting)
    }

    /**
     * The last name is passed into the sub-headline with a leading space, or as an empty string.
     * For example, "Lee" becomes " Lee" and an empty or missing name becomes "", so no stray space
     * follows the first name. The separate firstName and lastName fields fall back to "".
     */
    override fun getMakeCommitment() = MakeCommitment(
        headline = resource.getString(R.string.reminder_make_commitment_headline),
        subHeadlineCommitmentTag = resource.getString(
            R.string.reminder_make_commitment_sub_headline_commitment_tag,
            loginModule.userInfo.user?.firstName,
            loginModule.userInfo.user?.lastName?.takeIf { it.isNotEmpty() }?.let { " " + it }
                ?: ""
        ),
        firstName = loginModule.userInfo.user?.firstName ?: "",
        lastName = loginModule.userInfo.user?.lastName ?: "",
        makeCommitmentTag = resource.getString(R.string.reminder_make_commitment_tag),
        makeCommitmentTagOne = resource.getString(R.string.reminder_make_commitment_tagone),
        makeCommitmentDescription = resource.getString(
            R.string.reminder_make_commitment_description,
            resource.getString(R.string.reminder_questname)
        ),
        descriptionWordHightLighterText = resource.getString(R.string.reminder_questname),
        ctaButtonText = resource.getString(R.string.reminder_maKE_commitment_cta_button_text)
    )

    override fun getSetReminderData() = SetReminderData(
        headline = resource.getString(R.string.reminder_setreminder_headline),
        ctaButtonText = resource.getString(R.string.reminder_set_reminder),
        subHeadline = resource.getString(R.string.reminder_setreminder_headline_description),
        remindMeAt = resource.getString(R.string.reminder_customize_time),
        reminderOnceADayText = resource.getString(R.string.once_a_day),
        reminderTwiceADayText = resource.getString(R.string.twice_a_day),
        setReminderDescription = resource.getString(R.string.reminder_learn_more_about_reminder),
        makeCommitmentPageCount = resource.getString(
            R.string.reminder_reminder_per_day_number,
            "2"
        ),
        separatorText = resource.getString(R.string.reminder_reminder_per_day_text),
    )


    override suspend fun replaceReminders(
        settings: List<QuestReminder>?,
        addToLocal: Boolean
    ) {
        // Clearing first means that a null or empty settings list leaves no reminders stored.
        localDataSource.clearReminders()
        val generatedReminders = settings?.let { localDataSource.addReminders(it) }
        // A null count from the data source is treated as 0.
        val size = localDataSource.getReminderCount() ?: 0
        // This is true only when addReminders returned a non-empty list. A null settings list
        // yields null here, so the flag stored in PreferenceHelper becomes false.
        val setReminder = (generatedReminders?.size ?: 0) > 0
        PreferenceHelper.setQuestReminderActive(setReminder)
        // The calendar events are written again only when reminders were saved here, calendar
        // events were just removed and addToLocal is set.
        if ((generatedReminders?.size
                ?: 0) > 0 && size > 0 && addToLocal
        )
            // deleteExisting is false here.
            addRemindersToCalendar(false)

    }

    /**
     * A null result from the data source becomes an empty list, so callers never see null.
     */
    override suspend fun getAllReminders(): List<QuestReminder> =
        localDataSource.getReminders() ?: emptyList()

    override suspend fun getActiveReminders(): List<QuestReminder> =
        localDataSource.getActiveReminders()
}
