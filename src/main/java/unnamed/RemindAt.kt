package unnamed

typealias RemindAt = com.obdavex.mva.ui.compose.reminder.ui.presentation.SetReminderAt
