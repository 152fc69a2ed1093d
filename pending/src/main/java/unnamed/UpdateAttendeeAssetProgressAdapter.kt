/*
 * Reads and writes UpdateAttendeeAssetProgressData, whose only field is
 * updateAttendeeAssetProgressByUuid. Reading fills that field when reader.l0(RESPONSE_NAMES) gives
 * 0 and returns on any other value, so an absent field stays null. Writing emits the same name
 * with the same nested adapter.
 */
package unnamed

object UpdateAttendeeAssetProgressAdapter : fh<UpdateAttendeeAssetProgressData> {
	val RESPONSE_NAMES = listOf("updateAttendeeAssetProgressByUuid")

	override fun b(
		reader: oka,
		customScalarAdapters: n94
	): UpdateAttendeeAssetProgressData {
		var updateAttendeeAssetProgressByUuid: SuccessfulResult? = null

		while (true) {
			when (reader.l0(RESPONSE_NAMES)) {
				0 -> updateAttendeeAssetProgressByUuid = mh.b(
					mh.c(SuccessfulResultAdapter2, false)
				).b(reader, customScalarAdapters)

				else -> return UpdateAttendeeAssetProgressData(updateAttendeeAssetProgressByUuid)
			}
		}
	}

	override fun a(
		writer: tla,
		customScalarAdapters: n94,
		value: UpdateAttendeeAssetProgressData
	) {
		writer.Z("updateAttendeeAssetProgressByUuid")
		mh.b(
			mh.c(SuccessfulResultAdapter2, false)
		).a(writer, customScalarAdapters, value.updateAttendeeAssetProgressByUuid)
	}
}
