package unnamed

/**
 * Returns a lambda that performs the specified [actionType]
 * on the attachment held by [attachmentState].
 *
 * Supported [actionType] values:
 * - 0: Plays the audio referenced by the attachment's asset URL via [callbacks.play].
 * - Any other value: Pauses the audio for the given hash via [callbacks.pauseIfCurrent].
 */
fun AttachmentActionLambda(attachmentState: AudioAttachmentState, callbacks: AudioStreamPlayer, actionType: Int): () -> Unit = when (actionType) {
	0 -> {
		{
			val assetUrl = attachmentState.attachment?.assetUrl
			// A null attachment hashes to 0. The same hash is used for pause, so play and pause
			// refer to the same attachment.
			val hash = attachmentState.attachment.hashCode()
			attachmentState.logger.d { "[onPlayButtonPress] hash: $hash, assetUrl: $assetUrl" }
			// With no asset URL the press is only logged and nothing plays.
			if (assetUrl != null) {
				callbacks.play(hash, assetUrl)
			}
		}
	}

	else -> {
		{
			val hash = attachmentState.attachment.hashCode()
			callbacks.pauseIfCurrent(hash)
		}
	}
}
