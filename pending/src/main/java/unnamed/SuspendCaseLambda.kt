/*
 * Bundles many small suspend predicates and mappers into one callable, and caseIndex picks which
 * one runs. Each case casts the untyped receiver to the tuple or state shape it expects, reads
 * positional fields, and returns a Boolean, except case 6, which logs and returns Unit. A null or
 * mismatched receiver makes the cast throw.
 */
package unnamed

import com.obdavex.mva.core.common.Quadruple
import com.obdavex.mva.events.domain.model.PremiumEventModel
import com.obdavex.mva.events.domain.model.hasMasteryOrCertification

// Several small flow predicates and mappers, chosen by caseIndex.
class SuspendCaseLambda(val caseIndex: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(receiver: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val paginatedTagState =
                    receiver as PagingState2<*>
                // One page or fewer counts as true, so a single loaded page matches.
                return paginatedTagState.pageCount <= 1
            }
            1 -> {
                val paginatedTagState2 =
                    receiver as PagingState2<*>
                // True on two pages or fewer, or once the state reports its last page or an error.
                return paginatedTagState2.pageCount <= 2 || paginatedTagState2.isLastPage || paginatedTagState2.isError
            }
            2 -> {
                return ListUtils.hasAtLeast(
                    receiver as List<*>,
                    2
                )
            }
            // Same check as case 2.
            3 -> {
                return ListUtils.hasAtLeast(
                    receiver as List<*>,
                    2
                )
            }
            4 -> {
                val triple =
                    receiver as Triple<*, *, *>
                val str = triple.first as String
                val list = triple.second as List<*>
                val booleanValue = triple.third as Boolean
                // True only for ("en", empty list, false); for example, ("fr", [], false) gives
                // false.
                return if (booleanValue || str != "en" || !list.isEmpty()) {
                    false
                } else {
                    true
                }
            }
            5 -> {
                val quadruple =
                    receiver as Quadruple<*, *, *, *>
                val booleanValue2 = quadruple.component2() as Boolean
                val booleanValue3 = quadruple.component3() as Boolean
                val booleanValue4 = quadruple.component4() as Boolean
                // component1 is not read. The result is true when component3 or component4 is set,
                // or when component2 is false.
                return booleanValue3 || booleanValue4 || !booleanValue2
            }
            6 -> {
                // The receiver text is passed as the detail of the logged error. Nothing is
                // returned besides Unit.
                GeneralHelpers.logError(
                    "Error failing to fetch the remote configs: ",
                    receiver as String,
                    "SessionConfigFetcher"
                )
                return Unit
            }
            7 -> {
                // Any collection state other than START yields true.
                return receiver as CollectionState != CollectionState.START
            }
            8 -> {
                val triple2 =
                    receiver as Triple<*, *, *>
                val booleanValue5 = triple2.second as Boolean
                val valueWrapper = triple2.third as ValueWrapper
                // False only when the flag is set, the wrapper is Success2, and
                // hasMasteryOrCertification holds for its items. Every other combination yields
                // true.
                if (booleanValue5) {
                    if (valueWrapper is Success2) {
                        val arrayList = ArrayList<Any?>()
                        // Keeps only PremiumEventModel items and drops anything else before the
                        // check.
                        for (obj in (valueWrapper.items as Iterable<*>)) {
                            if (obj is PremiumEventModel) {
                                arrayList.add(obj)
                            }
                        }
                        return !hasMasteryOrCertification(
                            arrayList as List<PremiumEventModel>
                        )
                    }
                    return true
                }
                return true
            }
            9 -> {
                return ((receiver as Triple<*, *, *>).first as ConfigWrapper).enabled
            }
            10 -> {
                val triple3 =
                    receiver as Triple<*, *, *>
                // Number.toInt truncates, so a value of 1.9 counts as 1.
                val intValue = (triple3.first as Number).toInt()
                val booleanValue6 = triple3.second as Boolean
                val booleanValue7 = triple3.third as Boolean
                // When the second flag is set, the third flag decides. Otherwise the count must
                // exceed 1; for example, (2, false, false) gives true.
                return if (booleanValue6) {
                    booleanValue7
                } else {
                    if (intValue > 1) {
                        true
                    } else {
                        false
                    }
                }
            }
            11 -> {
                val triple4 =
                    receiver as Triple<*, *, *>
                val booleanValue8 = triple4.first as Boolean
                val booleanValue9 = triple4.second as Boolean
                return booleanValue8 || booleanValue9
            }
            12 -> {
                val triple5 =
                    receiver as Triple<*, *, *>
                val str2 = triple5.first as String
                val booleanValue10 = triple5.second as Boolean
                val list2 = triple5.third as List<*>
                // Same rule as case 4, but the Boolean is second and the list is third.
                return if (booleanValue10 || str2 != "en" || !list2.isEmpty()) {
                    false
                } else {
                    true
                }
            }
            13 -> {
                val quadruple2 =
                    receiver as Quadruple<*, *, *, *>
                val intValue2 = (quadruple2.component1() as Number).toInt()
                val booleanValue11 = quadruple2.component2() as Boolean
                val booleanValue12 = quadruple2.component3() as Boolean
                // Counts above 2 always give false. For example, (2, false, true, _) gives true
                // and (3, true, true, _) gives false.
                return if (intValue2 > 2) {
                    false
                } else {
                    if (booleanValue11 || booleanValue12) {
                        true
                    } else {
                        false
                    }
                }
            }
            14 -> {
                val userSnapshot =
                    receiver as UserSnapshot
                // The pathways-only flag overrides everything. Otherwise a missing full
                // meditations bundle or any outcomes make the result true.
                return if (userSnapshot.hasPathwaysNoMeditationsOnlyBundle) {
                    false
                } else {
                    if (!userSnapshot.hasFullMeditationsBundle || !userSnapshot.outcomes
                            .isEmpty()
                    ) {
                        true
                    } else {
                        false
                    }
                }
            }
            15 -> {
                return (receiver as Triple<*, *, *>).first as Boolean
            }
            16 -> {
                return !((receiver as Triple<*, *, *>).first as Boolean)
            }
            17 -> {
                // component1 is truncated to an Int before being compared with 2.
                return ((receiver as Quadruple<*, *, *, *>).component1() as Number).toInt() >= 2
            }
            18 -> {
                val triple6 =
                    receiver as Triple<*, *, *>
                val booleanValue13 = triple6.first as Boolean
                val list3 = triple6.second as List<*>
                // True only when the first flag is set and the list is empty.
                return if (!booleanValue13 || !list3.isEmpty()) {
                    false
                } else {
                    true
                }
            }
            19 -> {
                return receiver as String == "en"
            }
            20 -> {
                val userSnapshot2 =
                    (receiver as Pair<*, *>).first as UserSnapshot
                // A full meditations bundle always gives true. Otherwise the level must exceed 2
                // and neither of the other two bundle flags may be set; for example, level 3 with
                // neither flag gives true.
                return if (!userSnapshot2.hasFullMeditationsBundle) {
                    if (userSnapshot2.level <= 2 || userSnapshot2.hasOnlyQuestBundle || userSnapshot2.hasPathwaysNoMeditationsOnlyBundle) {
                        false
                    } else {
                        true
                    }
                } else {
                    true
                }
            }
            21 -> {
                val quadruple3 =
                    receiver as Quadruple<*, *, *, *>
                val booleanValue14 = quadruple3.component1() as Boolean
                val booleanValue15 = quadruple3.component2() as Boolean
                val booleanValue16 = quadruple3.component3() as Boolean
                val booleanValue17 = quadruple3.component4() as Boolean
                // True for exactly one combination: (true, false, false, false).
                if (!booleanValue16 && !booleanValue17 && booleanValue14 && !booleanValue15) {
                    return true
                }
                return false
            }
            22 -> {
                val triple7 =
                    receiver as Triple<*, *, *>
                // For example, a snapshot without that bundle at level 3 gives true, and the same
                // snapshot at level 4 gives false.
                return (!(triple7.first as UserSnapshot).hasQuestAndMeditationsBundle &&
                        (triple7.first as UserSnapshot).level < 4)
            }
            else -> {
                // Handles every index not listed above, including negative ones. component1 is
                // ignored, and component3 set always gives false.
                val quadruple4 =
                    receiver as Quadruple<*, *, *, *>
                val booleanValue18 = quadruple4.component2() as Boolean
                val booleanValue19 = quadruple4.component3() as Boolean
                val booleanValue20 = quadruple4.component4() as Boolean
                return !booleanValue19 && (booleanValue20 || !booleanValue18)
            }
        }
    }
}
