/*
 * Mutable record of one ad playback's measurements: event counters, playback positions and
 * percentages, viewport and hover timings, error details and the ad's media info. Only the var
 * properties can change after construction; the val ones are fixed when the instance is built or
 * copied.
 */
package unnamed

/**
 * Counters default to 0L and most optional measurements default to null, but midpoint defaults to
 * 0L, so an unset midpoint reads as zero, not as absent.
 */
internal data class AdSample(
	var adStartupTime: Long? = null,
	var clicked: Long = 0L,
	var clickPosition: Long? = null,
	val closed: Long = 0L,
	val closePosition: Long? = null,
	var completed: Long = 0L,
	var midpoint: Long? = 0L,
	val percentageInViewport: Int? = null,
	var quartile1: Long = 0L,
	var quartile3: Long = 0L,
	var skipped: Long = 0L,
	var skipPosition: Long? = null,
	var started: Long = 0L,
	val timeHovered: Long? = null,
	var timeInViewport: Long? = null,
	var timePlayed: Long? = null,
	val timeUntilHover: Long? = null,
	var adPodPosition: Int? = null,
	var exitPosition: Long? = null,
	var playPercentage: Int? = null,
	var skipPercentage: Int? = null,
	var clickPercentage: Int? = null,
	val closePercentage: Int? = null,
	var errorPosition: Long? = null,
	var errorPercentage: Int? = null,
	val timeToContent: Long? = null,
	val timeFromContent: Long? = null,
	val manifestDownloadTime: Long? = null,
	var errorCode: Int? = null,
	val errorData: String? = null,
	var errorMessage: String? = null,
	var errorSeverity: ErrorSeverity? = null,
	val ad: AdMediaInfo = AdMediaInfo()
)
