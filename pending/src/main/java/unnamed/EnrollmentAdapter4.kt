/*
 * Reads and writes a UserProgress as four named fields. b loops, dispatching on the position of
 * each incoming name in RESPONSE_NAMES, and fills the matching local. a emits completed,
 * enrolledAt, release and resumePage in the list's order, handing release to
 * CourseEnrollmentAdapter and resumePage to ResumePageAdapter.
 */
package unnamed

public object UserProgressAdapter : fh<Any> {
    public val RESPONSE_NAMES: List<String> = listOf("completed", "enrolledAt", "release", "resumePage")

    public override fun b(reader: oka, customScalarAdapters: n94): Any {
        var completed: Boolean? = null
        // enrolledAt is kept as Any? with no cast, so its runtime type is whatever the reader call
        // returns.
        var enrolledAt: Any? = null
        var release: Release? = null
        var resumePage: ResumePage? = null

        loop@ while (true) {
            // A value outside 0..3 ends the loop, and fields that were never matched remain null
            // in the result.
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> completed = mh.k.b(reader, customScalarAdapters) as Boolean?
                1 -> enrolledAt = mh.l.b(reader, customScalarAdapters)
                2 -> release = mh.b(mh.c(CourseEnrollmentAdapter, false)).b(reader, customScalarAdapters) as Release?
                3 -> resumePage = mh.b(mh.c(ResumePageAdapter, false)).b(reader, customScalarAdapters) as ResumePage?
                else -> break@loop
            }
        }
        return UserProgress(completed = completed, enrolledAt = enrolledAt, release =
                release, resumePage = resumePage)
    }

    public override fun a(
        writer: tla,
        customScalarAdapters: n94,
        `value`: Any,
    ) {
        value as UserProgress
        writer.Z("completed")
        mh.k.a(writer, customScalarAdapters, value.completed)
        writer.Z("enrolledAt")
        mh.l.a(writer, customScalarAdapters, value.enrolledAt)
        writer.Z("release")
        mh.b(mh.c(CourseEnrollmentAdapter, false)).a(writer, customScalarAdapters, value.release)
        writer.Z("resumePage")
        mh.b(mh.c(ResumePageAdapter, false)).a(writer, customScalarAdapters, value.resumePage)
    }
}
