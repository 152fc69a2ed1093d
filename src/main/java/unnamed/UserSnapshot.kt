/*
 * Immutable snapshot of a user's name, level, bundle ownership, onboarding flags, outcomes and
 * remaining empty checklist fields. Its custom toString labels it User(...). The extension
 * property below treats the profile as completed once no checklist fields are empty.
 */
package unnamed

/**
 * Data class equality and hashCode cover all fifteen properties, and the two lists are compared
 * with their own equals.
 */
data class UserSnapshot(
  val firstName: String,
  val level: Int,
  val isNewUser: Boolean,
  val hasBundles: Boolean,
  val isMasterclassUser: Boolean,
  val doneEveOnboarding: Boolean,
  val hasOnlyQuestBundle: Boolean,
  val outcomes: List<*>,
  val hasPathwaysBundle: Boolean,
  val hasFullMeditationsBundle: Boolean,
  val seenChecklistBottomSheet: Boolean,
  val hasQuestAndMeditationsBundle: Boolean,
  val completedOnboardingChecklist: Boolean,
  val emptyChecklistFields: List<*>,
  val hasPathwaysNoMeditationsOnlyBundle: Boolean
) {
  /**
   * Replaces the generated text so it starts with "User(" instead of the class name. It lists
   * every property in declaration order, and the lists are printed with their own toString.
   */
  override fun toString(): String {
    return "User(firstName=$firstName, level=$level, isNewUser=$isNewUser, hasBundles=$hasBundles, " +
        "isMasterclassUser=$isMasterclassUser, doneEveOnboarding=$doneEveOnboarding, " +
        "hasOnlyQuestBundle=$hasOnlyQuestBundle, outcomes=$outcomes, hasPathwaysBundle=$hasPathwaysBundle, " +
        "hasFullMeditationsBundle=$hasFullMeditationsBundle, seenChecklistBottomSheet=$seenChecklistBottomSheet, " +
        "hasQuestAndMeditationsBundle=$hasQuestAndMeditationsBundle, " +
        "completedOnboardingChecklist=$completedOnboardingChecklist, " +
        "emptyChecklistFields=$emptyChecklistFields, " +
        "hasPathwaysNoMeditationsOnlyBundle=$hasPathwaysNoMeditationsOnlyBundle)"
  }
}

/**
 * The profile has no empty checklist fields left, so the in-app profile completion is done.
 */
val UserSnapshot.isProfileCompletedThroughInAppUpgrade: Boolean
  get() = emptyChecklistFields.isEmpty()
