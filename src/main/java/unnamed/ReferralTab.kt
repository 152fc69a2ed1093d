package unnamed

enum class ReferralTab {
    REFERRED,
    REWARDED,
}
