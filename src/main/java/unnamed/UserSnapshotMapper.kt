package unnamed

import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.core.extensions.hasActiveSubscription
import com.obdavex.mva.core.extensions.hasFullMeditationsBundle
import com.obdavex.mva.core.extensions.hasMetaTag
import com.obdavex.mva.core.extensions.hasOnlyQuestBundle
import com.obdavex.mva.core.extensions.hasPathwaysBundle
import com.obdavex.mva.core.extensions.hasPathwaysNoMeditationsOnlyBundle
import com.obdavex.mva.core.extensions.hasQuestAndMeditationsBundle
import com.obdavex.mva.core.extensions.isMasterclassUser
import com.obdavex.mva.core.extensions.isNewUser

/**
 * The Today page's view of the signed-in user. A null profile gives level 0 and no bundles.
 */
fun MVUserProfileDetails?.toUserSnapshot(): UserSnapshot = UserSnapshot(
  firstName = this?.firstName.orEmpty(),
  level = getUserLevel(),
  isNewUser = isNewUser(),
  hasBundles = hasActiveSubscription(),
  isMasterclassUser = isMasterclassUser(),
  doneEveOnboarding = hasMetaTag("eve_onboarding_completed"),
  hasOnlyQuestBundle = hasOnlyQuestBundle(),
  outcomes = this?.outcomes.orEmpty(),
  hasPathwaysBundle = hasPathwaysBundle(),
  hasFullMeditationsBundle = hasFullMeditationsBundle(),
  seenChecklistBottomSheet = hasMetaTag("onboarding_checklist_seen_android"),
  hasQuestAndMeditationsBundle = hasQuestAndMeditationsBundle(),
  completedOnboardingChecklist = hasMetaTag("onboarding_checklist_completed"),
  emptyChecklistFields = this?.emptyChecklistProfileFields.orEmpty(),
  hasPathwaysNoMeditationsOnlyBundle = hasPathwaysNoMeditationsOnlyBundle(),
)
