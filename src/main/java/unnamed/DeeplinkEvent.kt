package unnamed

/**
 * What ReferralProgramViewModel posts to DeeplinkHandler: OnShowReferralProgram or AppsFlyerUriResolved.
 */
abstract class DeeplinkEvent
