/*
 * Packs thirty separate one-argument lambda bodies into a single Function1 class, where the kind
 * given at construction picks which branch of invoke runs. Each branch casts its untyped argument
 * to the type it needs, so passing the wrong type throws ClassCastException. Kinds 0 and 1 pass
 * through to font-resolution helpers, kinds 2 and 3 set a semantics content description, and kinds
 * 19 to 28 come in pairs that read an enum's value or look an enum up from a String.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.test.GestureScopeKt
import androidx.compose.ui.test.TouchInjectionScope
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceResult
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.FragmentNavigator
import com.obdavex.connections.features.people.friendrequests.presentation.FriendsRequestListFragment
import com.obdavex.connections.features.people.friends.presentation.FriendsListFragment
import com.posthog.surveys.SurveyAppearancePosition
import com.posthog.surveys.SurveyAppearanceWidgetType
import com.posthog.surveys.SurveyMatchType
import com.posthog.surveys.SurveyQuestionType
import com.posthog.surveys.SurveyRatingDisplayType
import com.posthog.surveys.SurveySchedule

// One function object shared by several single-argument lambdas; [kind] selects which body runs.
class MultiLambda(val kind: Int): Function1<Any?, Any?> {

    /**
     * Most casts here are to non-null types, so a null argument throws; kind 7 is the only branch
     * that casts to a nullable type.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                return FontFamilyResolverImpl.e(p1 as TypefaceResult.Immutable)
            }
            1 -> {
                return FontListFontFamilyTypefaceAdapter.a(p1 as TypefaceRequest)
            }
            2 -> {
                (p1 as SemanticsPropertyReceiver).contentDescription = "forgot_password_success"
                return Unit
            }
            3 -> {
                (p1 as SemanticsPropertyReceiver).contentDescription = "cta_sent_mail"
                return Unit
            }
            4 -> {
                // The argument is only type-checked and then returned unchanged.
                return p1 as AuthorScreenState
            }
            5 -> {
                return FragmentNavigator.f(p1 as Pair<*, *>)
            }
            6 -> {
                return FragmentNavigator.k(p1 as CreationExtras)
            }
            7 -> {
                // A null argument is accepted here and turns into the four-character text "null";
                // a String comes back as itself.
                return (p1 as String?).toString()
            }
            8 -> {
                return FriendsListFragment.onSearchQueryChanged(p1 as String)
            }
            9 -> {
                return FriendsRequestListFragment.ignoreSearchText(p1 as String)
            }
            10 -> {
                return GestureScopeKt.l(p1 as TouchInjectionScope)
            }
            11 -> {
                return GestureScopeKt.q(p1 as TouchInjectionScope)
            }
            12 -> {
                return GestureScopeKt.i(p1 as TouchInjectionScope)
            }
            13 -> {
                return GestureScopeKt.f(p1 as TouchInjectionScope)
            }
            14 -> {
                return GestureScopeKt.z(p1 as TouchInjectionScope)
            }
            15 -> {
                return GestureScopeKt.m(p1 as TouchInjectionScope)
            }
            16 -> {
                // An Int's hash code is its own value, so 42 maps to 42.
                return (p1 as Int).hashCode()
            }
            17 -> {
                // The cast result is discarded, so this branch only checks the type; any
                // non-Boolean argument throws.
                p1 as Boolean
                return Unit
            }
            18 -> {
                p1 as String
                return Unit
            }
            19 -> {
                // Kinds 19 to 28 go in pairs: the odd kind reads an enum constant's value, and the
                // even kind after it calls fromValue with a String for the same enum type.
                return (p1 as SurveyAppearancePosition).value
            }
            20 -> {
                return SurveyAppearancePosition.fromValue(p1 as String)
            }
            21 -> {
                return (p1 as SurveyAppearanceWidgetType).value
            }
            22 -> {
                return SurveyAppearanceWidgetType.fromValue(p1 as String)
            }
            23 -> {
                return (p1 as SurveyMatchType).value
            }
            24 -> {
                return SurveyMatchType.fromValue(p1 as String)
            }
            25 -> {
                return (p1 as SurveyQuestionType).value
            }
            26 -> {
                return SurveyQuestionType.fromValue(p1 as String)
            }
            27 -> {
                return (p1 as SurveyRatingDisplayType).value
            }
            28 -> {
                return SurveyRatingDisplayType.fromValue(p1 as String)
            }
            else -> {
                // Every kind outside 0 to 28, negative ones included, falls through to
                // SurveySchedule.
                return (p1 as SurveySchedule).value
            }
        }
    }
}
