/*
 * Converts Achievement3 to and from a reader and writer by field name. b reads fields in whatever
 * order the reader reports them, looping until no listed name matches, then builds the object; a
 * writes all six fields in a fixed order with the same per-field adapters.
 */
package unnamed

object OnboardingStepAdapter : fh<Achievement3> {
    /**
     * Position in this list is the index l0 returns, so it must match the when branches in b.
     */
    private val RESPONSE_NAMES = yz2.k("name", "hint", "description", "unlockedAt", "unlockedStaticImage", "interactiveAssets")

    override fun b(reader: oka, customScalarAdapters: n94): Achievement3 {
        var name: String? = null
        var hint: String? = null
        var description: String? = null
        var unlockedAt: Any? = null
        var unlockedStaticImage: UnlockedStaticImage2? = null
        var interactiveAssets: InteractiveAssets5? = null
        while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> name = mh.a.b(reader, customScalarAdapters)
                1 -> hint = mh.a.b(reader, customScalarAdapters)
                2 -> description = mh.a.b(reader, customScalarAdapters)
                3 -> unlockedAt = mh.g.b(reader, customScalarAdapters)
                4 -> unlockedStaticImage = mh.c(UnlockedStaticImageAdapter19, true).b(reader, customScalarAdapters)
                // interactiveAssets goes through the mh.b wrapper and may stay null; the other
                // five fields pass checkNotNull, so a missing one throws IllegalStateException.
                5 -> interactiveAssets = mh.b(mh.c(InteractiveAssetsAdapter19, true)).b(reader, customScalarAdapters)
                else -> return Achievement3(
                    name = checkNotNull(name),
                    hint = checkNotNull(hint),
                    description = checkNotNull(description),
                    unlockedAt = checkNotNull(unlockedAt),
                    unlockedStaticImage = checkNotNull(unlockedStaticImage),
                    interactiveAssets = interactiveAssets,
                )
            }
        }
    }

    /**
     * Uses the same nested adapters b reads with, so written fields can be read back by b.
     */
    override fun a(writer: tla, customScalarAdapters: n94, value: Achievement3) {
        writer.Z("name")
        mh.a.a(writer, customScalarAdapters, value.name)
        writer.Z("hint")
        mh.a.a(writer, customScalarAdapters, value.hint)
        writer.Z("description")
        mh.a.a(writer, customScalarAdapters, value.description)
        writer.Z("unlockedAt")
        mh.g.a(writer, customScalarAdapters, value.unlockedAt)
        writer.Z("unlockedStaticImage")
        mh.c(UnlockedStaticImageAdapter19, true).a(writer, customScalarAdapters, value.unlockedStaticImage)
        writer.Z("interactiveAssets")
        mh.b(mh.c(InteractiveAssetsAdapter19, true)).a(writer, customScalarAdapters, value.interactiveAssets)
    }
}
