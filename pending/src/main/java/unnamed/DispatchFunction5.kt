/*
 * Packs many one-argument lambdas into a single Function1 class, and the selector fixed at
 * construction chooses which branch invoke runs. Each branch casts its argument to the type it
 * expects, so a value of another type throws ClassCastException before any work is done. Branches
 * range from returning a sequence iterator or the argument itself to setting a Compose content
 * description, passing Material3 sheet values and PostHog survey enums to helpers, formatting
 * strings, and reading a display density. Any selector outside 0 to 28 reaches the last branch.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.core.AnimationScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.core.content.ContextCompat
import com.posthog.surveys.SurveyAppearancePosition
import com.posthog.surveys.SurveyAppearanceWidgetType
import com.posthog.surveys.SurveyMatchType
import com.posthog.surveys.SurveyQuestionBranchingType
import com.posthog.surveys.SurveyQuestionType
import com.posthog.surveys.SurveyRatingDisplayType
import com.posthog.surveys.SurveySchedule
import com.posthog.surveys.SurveyTextContentType
import com.posthog.surveys.SurveyType

class DispatchFunction5(val selector: Int) : Function1<Any?, Any?> {
	
	override fun invoke(p: Any?): Any? {
		when (selector) {
			0 -> {
				val sequence = p as Sequence<Any?>
				return sequence.iterator()
			}
			1 -> {
				return p
			}
			2 -> {
				kotlin.collections.c.H(null, p)
				throw NullPointerException()  //always thrown
			}
			3 -> {
				val p = p as vv2
				return Unit
			}
			4 -> {
				val p = p as SemanticsPropertyReceiver
				// Without a reachable Context the description becomes an empty string, and the
				// semantics block does not fail.
				val context = SdkHelpers.contextReference?.get() as Context?
				val contentDesc = if (context != null) ContextCompat.getString(
					context, `com`.obdavex.mva
						.core.R.string
						.cd_cta_questReminder_notNow
				) else ""
				p.contentDescription = contentDesc
				return Unit
			}
			5 -> {
				val p = p as HomeEvent
				return Unit
			}
			6 -> {
				return true
			}
			7 -> {
				val p = p as SheetValue
				return androidx.compose.material3.b(p)
			}
			8 -> {
				val p = p as SheetValue
				return SheetState.a(p)
			}
			9 -> {
				val p = p as SheetValue
				return SheetState.e(p)
			}
			10 -> {
				val p = p as FieldMessage?
				val fieldMessage = p
				// A null FieldMessage renders as "null: null". Field "email" with message
				// "required" gives "email: required".
				return "${fieldMessage?.field}: ${fieldMessage?.message}"
			}
			11 -> {
				val p = p as SectionType
				val sectionType = p
				return sectionType
			}
			12 -> {
				val p = p as Int
				// The Int argument is only type-checked, and the result is -500 for every input.
				return -500
			}
			13 -> {
				val p = p as String
				// Only the first character changes, so "hello" becomes "Hello" and an empty string
				// comes back empty.
				return p.replaceFirstChar { `it` ->
					`it`.titlecase()
				}
			}
			14 -> {
				var p = p as String
				// When b7j.J accepts the string, one shorter than four characters is replaced by
				// four spaces and a longer one is kept. Otherwise four spaces are prefixed, so
				// "ab" becomes "    ab".
				if (b7j.J(p)) {
					if (p.length < 4) {
						p = "    "
					}
				} else {
					p = "    $p"
				}
				return p
			}
			15 -> {
				val p = p as Placeable.PlacementScope
				return Unit
			}
			16 -> {
				val p = p as SemanticsPropertyReceiver
				return androidx.compose.material.b(p)
			}
			17 -> {
				val p = p as SurveyAppearancePosition
				return SurveyAppearancePosition.a(p)
			}
			18 -> {
				val p = p as SurveyAppearanceWidgetType
				return SurveyAppearanceWidgetType.a(p)
			}
			19 -> {
				val p = p as SurveyMatchType
				return SurveyMatchType.a(p)
			}
			20 -> {
				val p = p as SurveyQuestionBranchingType
				return SurveyQuestionBranchingType.a(p)
			}
			21 -> {
				val p = p as SurveyQuestionType
				return SurveyQuestionType.a(p)
			}
			22 -> {
				val p = p as SurveyRatingDisplayType
				return SurveyRatingDisplayType.a(p)
			}
			23 -> {
				val p = p as SurveySchedule
				return SurveySchedule.a(p)
			}
			24 -> {
				val p = p as SurveyTextContentType
				return SurveyTextContentType.a(p)
			}
			25 -> {
				val p = p as SurveyType
				return SurveyType.a(p)
			}
			26 -> {
				val p = p as AnimationScope<*, *>
				return androidx.compose.animation.core.f(p)
			}
			27 -> {
				val p = p as AnimationScope<*, *>
				return androidx.compose.animation.core.b(p)
			}
			28 -> {
				val p = p as Context
				// Unlike the final branch, this one ignores the Context and reports a fixed
				// density of 1.0.
				return 1.0f 
			}
			else -> {
				val p = p as Context
				return p.getResources().getDisplayMetrics().density 
			}
		}
	}
}
