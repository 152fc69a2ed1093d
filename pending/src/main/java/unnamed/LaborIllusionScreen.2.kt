package unnamed

// LaborIllusionScreen.kt's own copy of pauseNearEnd; the built one is OnboardingPagerKt.kt's (same package, same behaviour).
suspend fun pauseNearEnd(
    player: ExoPlayer,
) {
    // Loops until cancelled. The only exit is cancellation at delay(), which happens when the
    // LaunchedEffect leaves composition. It polls every 50 ms and checks only while playing, so a
    // paused player is never touched.
    while (true) {
        if (player.isPlaying) {
            val remainingTime = player.duration - player.currentPosition
            // Pauses within 200 ms of the end so playback stops short of the final position.
            // Example: duration 10000 and position 9820 leave 180, so the player pauses.
            if (remainingTime <= 200L) {
                player.pause()
            }
        }
        delay(50)
    }
}
