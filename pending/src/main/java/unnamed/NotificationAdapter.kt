/*
 * Shows a paged list that mixes notification rows and section titles. getItemViewType maps
 * NotificationItem to 1 and TitledItem to 2. onCreateViewHolder inflates and checks the layout for
 * that number, and onBindViewHolder fills the holder from the item at that position. Tapping a
 * notification row sends an ItemClicked action with that notification to the dispatcher passed to
 * the constructor. The avatar placeholder and the section titles get their context from
 * AppContextHolder, so if that reference is gone they are left null or empty.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import com.obdavex.mva.database.entities.notification.entities.Notification
import com.obdavex.uicomponents.views.MVTextViewB2C
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class NotificationAdapter(
    private val onNotificationClicked:
        ViewActionDispatcher<NotificationsViewAction>
) :
    PagingDataAdapter<DiffItem, RecyclerView.ViewHolder>(
        ItemDiffCallback2()
    ) {

  /**
   * The numbers returned here must match the cases in onCreateViewHolder. A null item, which
   * paging returns for a slot that is not loaded yet, throws instead of getting a view type.
   */
  override fun getItemViewType(position: Int): Int {
    return when (getItem(position)) {
      is NotificationItem -> 1
      is TitledItem -> 2
      null -> throw IllegalStateException("Unknown view")
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // A null item binds nothing. The casts below depend on each holder kind being created only for
    // its own item kind, which getItemViewType and onCreateViewHolder keep in step.
    getItem(position)?.let { diffItem ->
      when (holder) {
        is ItemViewHolder -> {
          (diffItem as NotificationItem).item?.let { notification ->
            val binding = holder.binding
            val avatarView = binding.imageView as ShapeableImageView
            val rootLayout = binding.rootLayout as ConstraintLayout
            val avatar = notification.author.avatar
            var placeholder: Drawable? = null
            // The placeholder is loaded only while the shared context reference still holds a
            // context; otherwise loadImage gets null.
            if (AppContextHolder.contextReference?.get() != null) {
              val context: Context? = AppContextHolder.contextReference?.get()
              placeholder =
                  AppCompatResources.getDrawable(
                      context!!, com.obdavex.mva.core.R.drawable.placeholder_dummy)
            }
            avatarView.loadImage(avatar, placeholder)
            (binding.bodyText as MVTextViewB2C).text = Html.fromHtml(notification.text, 0)
            val timeView = binding.footerText as MVTextViewB2C
            val hoursAgoText =
                rootLayout.context.getString(com.obdavex.mva.core.R.string.hours_ago)
            val atText = rootLayout.context.getString(com.obdavex.mva.core.R.string.at)

            // Today: hours since; within the last week: weekday and time; older: day, month and time.
            var timeText = ""
            // Timestamps are parsed as UTC text that ends in a literal Z. Text that fails to parse
            // makes parse throw, and a null result leaves the footer empty.
            val parser: DateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
            parser.timeZone = TimeZone.getTimeZone("UTC")
            val date: Date? = parser.parse(notification.timestamp)
            if (date != null) {
              val elapsed = Calendar.getInstance().time.time - date.time
              val calendar = Calendar.getInstance()
              // Same day is judged by day of year and year in the device's default time zone.
              // Example: a notification from earlier today that is 3 h 50 min old gives 3 after
              // toHours truncates, and is shown as that number followed by the hours-ago text.
              val today = calendar.get(Calendar.DAY_OF_YEAR)
              val thisYear = calendar.get(Calendar.YEAR)
              calendar.time = date
              timeText =
                  if (calendar.get(Calendar.DAY_OF_YEAR) == today &&
                      calendar.get(Calendar.YEAR) == thisYear) {
                    "${TimeUnit.MILLISECONDS.toHours(elapsed)} $hoursAgoText"
                  } else {
                    val weekAgo = Calendar.getInstance()
                    // A date on an earlier day but newer than exactly seven days before now shows
                    // the short weekday name, the at text and the 24-hour time.
                    weekAgo.add(Calendar.DAY_OF_YEAR, -7)
                    if (date.after(weekAgo.time)) {
                      val dayFormat: DateFormat = SimpleDateFormat("E", Locale.getDefault())
                      val hourFormat: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                      "${dayFormat.format(date)} $atText ${hourFormat.format(date)}"
                    } else {
                      // The at text is quoted inside the pattern so it is printed as is, between
                      // the two-digit day with short month name and the 24-hour time.
                      SimpleDateFormat("dd MMM '$atText' HH:mm", Locale.getDefault())
                          .format(date)
                    }
                  }
            }
            timeView.text = timeText

            // Read notifications get the first color and unread ones the card color, applied to
            // the content layout's background.
            val color =
                if (notification.isRead) {
                  ContextCompat.getColor(rootLayout.context, 2131101152)
                } else {
                  ContextCompat.getColor(
                      rootLayout.context, com.obdavex.mva.core.R.color.card)
                }
            (binding.contentLayout as ConstraintLayout).setBackgroundColor(color)
          }
        }
        is MessageViewHolder -> {
          (diffItem as TitledItem).title.let { title ->
            val titleView = holder.binding.textView as MVTextViewB2C
            var titleText = ""
            // A title of exactly new picks the first string and any other title picks the second;
            // with no context the title stays empty.
            if (title == "new") {
              AppContextHolder.contextReference?.get()?.let { context ->
                titleText = ContextCompat.getString(context, 2132019197)
              }
            } else {
              AppContextHolder.contextReference?.get()?.let { context ->
                titleText = ContextCompat.getString(context, 2132017924)
              }
            }
            titleView.text = titleText
          }
        }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    when (viewType) {
      1 -> {
        val onItemClick: (Notification) -> Unit = {
          onNotificationClicked.dispatchViewAction(NotificationsViewAction.ItemClicked(it))
        }
        val view = LayoutInflater.from(parent.context).inflate(2131624245, parent, false)
        // missingId holds the id of the next required view to check, so the exception below names
        // the first one not found.
        var missingId = 2131427519
        val avatarView = ViewBindings.findChildViewById<ShapeableImageView>(view, 2131427519)
        if (avatarView != null) {
          missingId = 2131427600
          val textView = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131427600)
          if (textView != null) {
            // Optional guidelines are looked up but not kept.
            ViewBindings.findChildViewById<Guideline>(view, 2131428294)
            ViewBindings.findChildViewById<Guideline>(view, 2131428295)
            val layout = view as ConstraintLayout
            missingId = com.appsflyer.R.id.time
            val timeView =
                ViewBindings.findChildViewById<MVTextViewB2C>(view, com.appsflyer.R.id.time)
            if (timeView != null) {
              val binding = PanelBinding(layout, avatarView, textView, layout, timeView, 2)
              return ItemViewHolder(binding, onItemClick)
            }
          }
        }
        // Reached when the avatar, body text or time view is absent from the inflated layout.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId))
      }
      2 -> {
        val view = LayoutInflater.from(parent.context).inflate(2131624250, parent, false)
        // Optional guidelines are looked up but not kept.
        ViewBindings.findChildViewById<Guideline>(view, 2131428294)
        ViewBindings.findChildViewById<Guideline>(view, 2131428295)
        // Only the title text view is required for a section row; if it is absent, the exception
        // names its resource.
        val textView =
            ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131428301)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(2131428301))
        val layout = view as ConstraintLayout
        return MessageViewHolder(TextLayoutBinding(layout, 1, textView))
      }
      else -> throw IllegalStateException("Unknow Type")
    }
  }
}
