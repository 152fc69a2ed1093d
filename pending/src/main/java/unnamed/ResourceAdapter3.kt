/*
 * Reads and writes an object whose only field is "resource", with the value handled by
 * IdOnlyAdapter. Unlike the quests adapter, the resource is required, so reading fails when it is
 * absent.
 */
package unnamed

object ResourceAdapter3 : fh<EveOnboardingResourceRecommendation> {
    val RESPONSE_KEYS: List<String> = xz2.c("resource")

    override fun b(
        reader: oka,
        customScalarAdapters: n94,
    ): EveOnboardingResourceRecommendation {
        var resource: Resource7? = null
        while (true) {
            // Only index 0 (the "resource" key) is read; any other result stops the loop, and a
            // later duplicate replaces the earlier value.
            val i: Int = reader.l0(RESPONSE_KEYS)
            if (i != 0) {
                break
            }
            resource = mh.c(IdOnlyAdapter, false)
                .b(reader, customScalarAdapters) as Resource7?
        }
        // When "resource" is missing or read as null, `!!` throws NullPointerException here.
        return EveOnboardingResourceRecommendation(resource!!)
    }

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: EveOnboardingResourceRecommendation,
    ) {
        writer.Z("resource")
        // Only a single mh.c wrapping is used, and it matches the read side.
        mh.c(IdOnlyAdapter, false).a(writer, customScalarAdapters, value.resource)
    }
}
