/*
 * Maps each Program to a ProgramCarouselItem. The program type comes from the brand identity or
 * the pathway, and the image URLs fall back to defaults. When an upcoming event exists, it also
 * builds a LiveCallInfo with banner text, a date, a time range and an RSVP status. The Context is
 * used only to look up strings. Event times are parsed as zoned date-time strings and moved to the
 * device zone. A parse failure yields an empty banner or the raw text instead of an exception.
 */
package unnamed

import android.content.Context

import com.obdavex.mva.core.R
import com.obdavex.mva.programs.domain.model.LiveCallInfo
import com.obdavex.mva.programs.domain.model.ProgramCarouselItem
import com.obdavex.mva.programs.domain.model.ProgramType
import com.obdavex.mva.today.domain.model.Program

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

fun List<Program>.toCarouselItems(context: Context): List<ProgramCarouselItem> =
    map { program ->
      val brandIdentity = program.brandPrimaryIdentity?.uppercase()
      val id = program.id.toString()
      val title = program.name
      // The brand identity takes priority over the pathway. For example, brand "mastery" with a
      // non-blank pathway gives MASTERY, not PATHWAY, and ACCELERATOR also maps to MASTERY.
      val type =
          when {
            (brandIdentity == "CERTIFICATIONS") -> ProgramType.CERTIFICATION
            (brandIdentity == "MASTERY") -> ProgramType.MASTERY
            (brandIdentity == "ACCELERATOR") -> ProgramType.MASTERY
            // A pathway of only whitespace counts as blank and falls through to MASTERY.
            program.pathway.isNotBlank() -> ProgramType.PATHWAY
            else -> ProgramType.MASTERY
          }

      // A missing rating becomes 0.
      val rating = program.averageRating ?: 0f
      val authors = program.authors
      val pathway = program.pathway
      val steps = program.pages
      val placeholderUrl =
          "https://assets.example/api/v1/assets/54ef71f2-c935-48cc-a655-f8263e95c806.jpg"
      // An empty cover URL also gets the placeholder. The wordmark on the next line has no such
      // check and becomes an empty string only when null.
      val backgroundImageUrl = program.textlessCoverAssetUrl?.takeIf { it.isNotEmpty() } ?: placeholderUrl
      val coverUrl = program.wordmarkAssetUrl ?: ""

      val liveCallEvent = program.upcomingEvent
      // This is null when the program has no upcoming event.
      val liveCall =
          liveCallEvent?.let { event ->
            val bannerText =
                if (event.isLiveNow) {
                  context.getString(R.string.live_call_happening_now)
                } else {
                  val startDateString = event.startDate
                  // An unparsable start date ends in the catch below and gives an empty banner.
                  try {
                    val startDate = ZonedDateTime.parse(startDateString)
                        .withZoneSameInstant(ZoneId.systemDefault())
                    val now = ZonedDateTime.now()
                    // It counts calendar days between local dates, not 24-hour spans. An event at
                    // 00:30 seen at 23:50 the night before gives 1, meaning tomorrow.
                    val daysUntilStart = ChronoUnit.DAYS.between(now.toLocalDate(), startDate.toLocalDate())
                    when {
                      // Past events give an empty banner, which drops the live call below.
                      daysUntilStart < 0 -> ""
                      (daysUntilStart == 0L) -> context.getString(R.string.next_call_starts_today)
                      (daysUntilStart == 1L) -> context.getString(R.string.next_call_starts_tomorrow)
                      else -> context.getString(
                          R.string.next_call_starts_in_days,
                          daysUntilStart)
                    }
                  } catch (_: Exception) {
                    ""
                  }
                }

            // A non-live event with an empty banner, whether past or unparsable, produces no
            // LiveCallInfo. A live event is always kept.
            if (bannerText.isEmpty() && !event.isLiveNow) {
              null
            } else {
              // The RSVP status is matched in uppercase. ACCEPTED and GOING both map to GOING,
              // REJECTED and NOT_GOING map to NOT_GOING, and null or unknown values give null.
              LiveCallInfo(
                  id = event.id,
                  bannerText = bannerText,
                  thumbnailUrl = event.thumbnailUrl ?: "",
                  title = event.title,
                  date =
                      try {
                        // The "MMM d" pattern uses the default locale: an abbreviated month name,
                        // then the day with no leading zero.
                        ZonedDateTime.parse(event.startDate)
                            .withZoneSameInstant(ZoneId.systemDefault())
                            .format(DateTimeFormatter.ofPattern("MMM d"))
                      } catch (e: Exception) {
                        // If parsing fails, the raw start string is shown as the date.
                        event.startDate
                      },
                  time =
                      try {
                        // The zone is read once so that start and end are converted the same way.
                        val zoneId = ZoneId.systemDefault()
                        // Lowercasing changes the AM/PM marker, so 9:05AM becomes "9:05am".
                        val startTime =
                            ZonedDateTime.parse(event.startDate)
                                .withZoneSameInstant(zoneId)
                                .format(DateTimeFormatter.ofPattern("h:mma"))
                                .lowercase()
                        val endTimeStr = event.endDate
                        // With an end date, the start and end times are joined by an en dash.
                        if (endTimeStr != null) {
                          val endTime =
                              ZonedDateTime.parse(endTimeStr)
                                  .withZoneSameInstant(zoneId)
                                  .format(DateTimeFormatter.ofPattern("h:mma"))
                                  .lowercase()
                          "$startTime – $endTime"
                        } else {
                          startTime
                        }
                      } catch (e: Exception) {
                        // This runs if either parse fails, even when the start parsed. It joins
                        // the raw strings with a plain hyphen.
                        event.endDate?.let { endDate -> "${event.startDate} - $endDate" } ?: event.startDate
                      },
                  userStatus =
                      when (event.currentUserStatus?.uppercase()) {
                        "ACCEPTED" -> RsvpStatus.GOING
                        "PENDING" -> RsvpStatus.PENDING
                        "GOING" -> RsvpStatus.GOING
                        "REJECTED" -> RsvpStatus.NOT_GOING
                        "NOT_GOING" -> RsvpStatus.NOT_GOING
                        else -> null
                      },
                  isLiveNow = event.isLiveNow,
                  conferenceLink = event.conferenceLink,
              )
            }
          }

      // Bundles the derived fields, including the nullable live call.
      ProgramCarouselItem(
          id = id,
          title = title,
          type = type,
          rating = rating,
          pathway = pathway,
          authors = authors,
          backgroundImageUrl = backgroundImageUrl,
          coverUrl = coverUrl,
          liveCall = liveCall,
          steps = steps,
      )
    }
