/*
 * Reads and writes the single updateActivityTarget field of the UpdateActivityTargetMutation
 * response, using the same nullable ResultAdapter4 chain in both directions.
 */
package unnamed

public object UpdateActivityTargetAdapter : fh<UpdateActivityTargetMutation> {

    public val RESPONSE_NAMES: List<String> = listOf("updateActivityTarget")

    override fun b(reader: oka, customScalarAdapters: n94): UpdateActivityTargetMutation {
        var updateActivityTarget: UpdateActivityTarget? = null
        while (true) {
            // Result 0 stores the field value; any other result ends the loop and builds the
            // mutation, leaving the field null if 0 never came.
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> updateActivityTarget = mh.b(mh.c(ResultAdapter4, false))
                    .b(reader, customScalarAdapters)
                else -> return UpdateActivityTargetMutation(updateActivityTarget)
            }
        }
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: UpdateActivityTargetMutation) {
        // Writes under the same name the reader matches in RESPONSE_NAMES.
        writer.Z("updateActivityTarget")
        mh.b(mh.c(ResultAdapter4, false)).a(writer, customScalarAdapters, value.updateActivityTarget)
    }
}
