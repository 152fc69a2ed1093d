package unnamed

/**
 * The remote flags that shape the Today page, in the order TodayViewModel combines them.
 */
data class TodayConfig(
    val showEveOnboarding: Boolean,
    val showPremiumProgramsCarousel: Boolean,
    val liveCallsSectionOrderChange: Boolean,
    val masterclassForAllFreeUsers: Boolean,
    val showFeaturedBanners: Boolean,
    val newAudioPlayer: Boolean,
    val showAllSections: Boolean,
    val recommendedMeditationCardRedesign: Boolean,
    val removeShorts: Boolean,
    val squareFeaturedBanner: Boolean,
    val continueLearningMeditation: Boolean,
    val isBlackFriday: Boolean,
) {
    companion object {
        /**
         * A flag missing from either map counts as off.
         */
        fun from(
            showEveOnboarding: Boolean,
            featureFlags: Map<String, Boolean>,
            abTests: Map<String, Boolean>,
            isBlackFriday: Boolean,
        ): TodayConfig = TodayConfig(
            showEveOnboarding = showEveOnboarding,
            showPremiumProgramsCarousel = featureFlags["pbs-pp-android-premium-programs-carousel"] == true,
            liveCallsSectionOrderChange = featureFlags["pbs-pp-android-live-calls-section-order-change"] == true,
            masterclassForAllFreeUsers = featureFlags["ens-android-masterclass-all-free-users"] == true,
            showFeaturedBanners = featureFlags["ens-android-featured-banner"] == true,
            newAudioPlayer = featureFlags["crf-enable-new-audio-player"] == true,
            showAllSections = featureFlags["ens-android-server-driven-today-page"] == true,
            recommendedMeditationCardRedesign = featureFlags["ens-android-recommended-meditation-card-redesign"] == true,
            removeShorts = featureFlags["mva-android-remove-shorts"] == true,
            squareFeaturedBanner = featureFlags["ens-mobile-square-featured-banner"] == true,
            continueLearningMeditation = abTests.values.any { it },
            isBlackFriday = isBlackFriday,
        )
    }
}
