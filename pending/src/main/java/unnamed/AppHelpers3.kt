/*
 * Holds standalone helpers that share no state. computeListDiff matches SessionReplayNode lists by
 * nodeId using a longest-common-subsequence table, and it calls itself on the children of each
 * matched pair. tintBackground recolours three kinds of drawable. navigateToSurveyQuestion picks a
 * fragment from the type of the first question and passes it to navigateToFragment, which performs
 * a fragment-manager replace. toCredentialData converts Firebase credential subclasses into a
 * zzaic.
 */
package unnamed

import com.instabug.library.core.ui.InstabugBaseFragment
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzaic
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthCredential
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.GithubAuthCredential
import com.google.firebase.auth.GithubAuthProvider
import com.google.firebase.auth.GoogleAuthCredential
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.PlayGamesAuthCredential
import com.google.firebase.auth.PlayGamesAuthProvider
import com.google.firebase.auth.TwitterAuthCredential
import com.google.firebase.auth.TwitterAuthProvider
import com.google.firebase.auth.zzc
import kotlin.collections.ArrayDeque
import kotlin.math.max

/**
 * Calculates the difference between two lists of [SessionReplayNode]s, returning the additions, removals, and mutations
 * between the lists.
 *
 * This function takes into account the structure of the nodes and their children, performing a recursive diff calculation.
 *
 * @param oldNodes The previous list of [SessionReplayNode]s.
 * @param newNodes The current list of [SessionReplayNode]s.
 * @return A Triple containing:
 *         - A list of added [SessionReplayNode]s
 *         - A list of removed [SessionReplayNode]s
 *         - A list of Pairs representing mutated [SessionReplayNode]s (old to new)
 */
fun computeListDiff(
    oldNodes: List<SessionReplayNode>,
    newNodes: List<SessionReplayNode>
): Triple<List<SessionReplayNode>, List<SessionReplayNode>, List<Pair<SessionReplayNode, SessionReplayNode>>> {
    // These accumulators gather results from every tree level. Recursive calls on matched children
    // merge their lists in here, so the caller gets one flat list for each kind of change.
    val added = mutableListOf<SessionReplayNode>()
    val removed = mutableListOf<SessionReplayNode>()
    val mutated = mutableListOf<Pair<SessionReplayNode, SessionReplayNode>>()

    // Nodes are paired only by nodeId. Content differences are checked after a pair has been
    // matched.
    val oldKeys = oldNodes.map { it.nodeId }
    val newKeys = newNodes.map { it.nodeId }

    val m = oldKeys.size
    val n = newKeys.size

    // lcs[i][j] is the LCS length of the first i old keys and the first j new keys. Row 0 and
    // column 0 stay zero as the empty-prefix base, which is why the table is one larger in each
    // dimension. This costs m*n time and memory at each tree level.
    val lcs = Array(m + 1) { IntArray(n + 1) }

    // DP to compute the longest common subsequence (LCS) length
    for (i in 0 until m) {
        for (j in 0 until n) {
            // Equal keys extend the diagonal prefix by one. Otherwise the cell keeps the better
            // result of dropping either the last old key or the last new key.
            if (oldKeys[i] == newKeys[j]) {
                lcs[i + 1][j + 1] = lcs[i][j] + 1
            } else {
                lcs[i + 1][j + 1] = max(lcs[i + 1][j], lcs[i][j + 1])
            }
        }
    }

    // Backtracking starts from the ends of both lists, so results are appended in reverse list
    // order. Example with old [A, B] and new [B, C]: at (B, C), lcs[2][1]=1 is not below
    // lcs[1][2]=0, so C is added. Then B matches B and is diffed. Then j<0, so A is removed,
    // giving added [C] and removed [A].
    var i = m - 1
    var j = n - 1

    // The loop runs until both lists are exhausted. With two empty lists it never runs and three
    // empty lists are returned.
    while (i >= 0 || j >= 0) {
        when {
            i >= 0 && j >= 0 && oldKeys[i] == newKeys[j] -> {
                val oldItem = oldNodes[i]
                val newItem = newNodes[j]

                // The pair is recorded as mutated only when the two copies compare unequal. Either
                // way the children are diffed next, so deeper changes are found through the
                // recursion rather than through this comparison.
                if (oldItem.copy() != newItem.copy()) {
                    mutated.add(oldNodes[i] to newNodes[j])
                }

                // Recursive call for children diff
                val (addedChildren, removedChildren, mutatedChildren) = computeListDiff(
                    oldNodes[i].childNodes,
                    newNodes[j].childNodes
                )
                added.addAll(addedChildren)
                removed.addAll(removedChildren)
                mutated.addAll(mutatedChildren)

                i--
                j--
            }
            // The old item is dropped when the new list is exhausted, or when skipping it keeps a
            // strictly longer LCS. On a tie, or once the old list is exhausted, the else branch
            // adds the new item instead.
            j < 0 || (i >= 0 && lcs[i + 1][j] < lcs[i][j + 1]) -> {
                removed.addAll(
                    buildList {
                        // A removed node takes its whole subtree with it. The queue walks
                        // breadth-first, so the list holds the node, then its children, then its
                        // grandchildren, and none of them are diffed further.
                        val queue = ArrayDeque<SessionReplayNode>()
                        queue.add(oldNodes[i])
                        while (queue.isNotEmpty()) {
                            val node = queue.removeFirst()
                            add(node)
                            queue.addAll(node.childNodes)
                        }
                    }
                )
                i--
            }
            else -> {
                added.addAll(
                    buildList {
                        // This is the same breadth-first walk as the removal branch, so an added
                        // node contributes itself and every descendant to added.
                        val queue = ArrayDeque<SessionReplayNode>()
                        queue.add(newNodes[j])
                        while (queue.isNotEmpty()) {
                            val node = queue.removeFirst()
                            add(node)
                            queue.addAll(node.childNodes)
                        }
                    }
                )

                j--
            }
        }
    }

    return Triple(added, removed, mutated)
}


/**
 * Takes in a color and tints any existing view's background with it.
 *
 * @param color the color that we want to tint the background with.
 * @param where   The view [View] that we want to tint the background of.
 */
fun tintBackground(
    color: Int,
    where: View?
) {
    where?.let {
        // Only ShapeDrawable, GradientDrawable and ColorDrawable backgrounds are recoloured. A
        // null view, a null background or any other drawable type leaves the view unchanged.
        when (val background = where.background) {
            is ShapeDrawable -> background.paint.color = color
            is GradientDrawable -> background.setColor(color)
            is ColorDrawable -> background.color = color
        }
    }

}

/** Opens the fragment that matches the type of the survey's first question. */
fun navigateToSurveyQuestion(
    fragmentManager: FragmentManager?,
    survey: Survey,
    enter: Int,
    exit: Int
) {
    // Only the first question decides the screen, so questions must hold at least one entry. Types
    // 0 to 3 each pass the survey and that question under the keys survey and question. Any type
    // other than 0, 1, 2, 3 or 5 opens nothing.
    if (survey.questions[0].type == 0) {
        val args = Bundle().apply {
            putSerializable("survey", survey)
            putSerializable("question", survey.questions[0])
        }
        navigateToFragment(fragmentManager, com.instabug.survey.ui.survey.text.partial.a().apply {
            arguments = args
        }, enter, exit)

    } else if (survey.questions[0].type == 1) {
        val args = Bundle().apply {
            putSerializable("survey", survey)
            putSerializable("question", survey.questions[0])
        }
        navigateToFragment(fragmentManager, com.instabug.survey.ui.survey.mcq.partial.a().apply {
            arguments = args
        }, enter, exit)
    } else if (survey.questions[0].type == 2) {
        val args = Bundle().apply {
            putSerializable("survey", survey)
            putSerializable("question", survey.questions[0])
        }
        navigateToFragment(fragmentManager, com.instabug.survey.ui.survey.starrating.partial.a().apply {
            arguments = args
        }, enter, exit)
    } else if (survey.questions[0].type == 3) {
        val args = Bundle().apply {
            putSerializable("survey", survey)
            putSerializable("question", survey.questions[0])
        }
        navigateToFragment(fragmentManager, com.instabug.survey.ui.survey.nps.partial.a().apply {
            arguments = args
        }, enter, exit)
    } else if (survey.questions[0].type == 5) {
        // Type 5 clears SurveyPrefs before opening its fragment. It passes only the survey, under
        // KEY_SURVEY_ARGUMENT, which is a different key from the other four branches.
        SurveyPrefs.clear()
        val args = Bundle().apply {
            putSerializable("KEY_SURVEY_ARGUMENT", survey)
        }
        navigateToFragment(fragmentManager, com.instabug.survey.ui.popup.d().apply {
            arguments = args
        }, enter, exit)
    }
}

/** Replaces the fragment container's content with [f], using the given animations. */
fun navigateToFragment(
    fragmentManager: FragmentManager?,
    f: InstabugBaseFragment<*>,
    enter: Int,
    exit: Int
) {
    // A null manager is logged with the fragment's tag and no navigation happens. The caller gets
    // no error back.
    if (fragmentManager != null) {
        // setCustomAnimations comes before replace because animations apply to the operations
        // added after it in the transaction. commit then schedules the transaction rather than
        // running it at once.
        fragmentManager
            .beginTransaction()
            .setCustomAnimations(enter, exit)
            .replace(R.id.instabug_fragment_container, f)
            .commit()
    } else {
        BelmetorLogger.e(
            "BELMETOR-Surveys",
            "couldn't navigate to fragment ${f.tag} fragmentManager is null"
        )
    }
}


/** Converts this credential into a [zzaic] for its sign-in provider. */
fun AuthCredential.toCredentialData(mProviderId: String?): zzaic {
    // Each supported subclass maps to a nine-argument zzaic, and mProviderId always goes in the
    // seventh slot. For the five named providers, the provider's PROVIDER_ID constant goes third
    // and the credential's own fields go in slots that vary by type. For example, Google puts h
    // first and i second, while Facebook and GitHub put h second. Any other subclass throws
    // IllegalArgumentException.
    Preconditions.checkNotNull(this)
    return when (val authCredential = this) {
        is GoogleAuthCredential -> {
            Preconditions.checkNotNull(authCredential)
            zzaic(
                authCredential.h,
                authCredential.i,
                GoogleAuthProvider.PROVIDER_ID,
                null,
                null,
                null,
                mProviderId,
                null,
                null
            )
        }

        is FacebookAuthCredential -> {
            Preconditions.checkNotNull(authCredential)
            zzaic(
                null,
                authCredential.h,
                FacebookAuthProvider.PROVIDER_ID,
                null,
                null,
                null,
                mProviderId,
                null,
                null
            )
        }

        is TwitterAuthCredential -> {
            Preconditions.checkNotNull(authCredential)
            // Twitter fills two slots: h goes second and i goes fifth.
            zzaic(
                null,
                authCredential.h,
                TwitterAuthProvider.PROVIDER_ID,
                null,
                authCredential.i,
                null,
                mProviderId,
                null,
                null
            )
        }

        is GithubAuthCredential -> {
            Preconditions.checkNotNull(authCredential)
            zzaic(
                null,
                authCredential.h,
                GithubAuthProvider.PROVIDER_ID,
                null,
                null,
                null,
                mProviderId,
                null,
                null
            )
        }

        is PlayGamesAuthCredential -> {
            Preconditions.checkNotNull(authCredential)
            // Play Games leaves the first two slots empty and puts its h field in the sixth.
            zzaic(
                null,
                null,
                PlayGamesAuthProvider.PROVIDER_ID,
                null,
                null,
                authCredential.h,
                mProviderId,
                null,
                null
            )
        }

        is zzc -> {
            Preconditions.checkNotNull(authCredential)
            // A zzc that already carries a non-null k returns it unchanged and ignores
            // mProviderId. Otherwise a zzaic is built from its fields, with its own h as the third
            // argument in place of a provider constant.
            if (authCredential.k != null) {
                authCredential.k
            } else {
                zzaic(
                    authCredential.i,
                    authCredential.j,
                    authCredential.h,
                    null,
                    authCredential.m,
                    null,
                    mProviderId,
                    authCredential.l,
                    authCredential.n
                )
            }
        }

        else -> throw IllegalArgumentException("Unsupported credential type.")
    }
}
