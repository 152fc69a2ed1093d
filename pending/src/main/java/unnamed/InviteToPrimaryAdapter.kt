/*
 * Reads and writes the single inviteToPrimary field. b decodes a nullable InviteToPrimaryData
 * through BlockStatusAdapter3 while l0 matches index 0 and stops at any other key. a writes the
 * name, then the value.
 */
package unnamed

public object InviteToPrimaryAdapter : fh<InviteToPrimary> {
    public val RESPONSE_NAMES: List<String> = listOf("inviteToPrimary")

    public override fun b(reader: oka, customScalarAdapters: n94): InviteToPrimary {
        var inviteToPrimaryData: InviteToPrimaryData? = null
        while (reader.l0(RESPONSE_NAMES) == 0) {
            inviteToPrimaryData = mh.b(mh.c(BlockStatusAdapter3, false)).b(reader, customScalarAdapters) as InviteToPrimaryData?
        }
        return InviteToPrimary(inviteToPrimaryData)
    }

    public override fun a(writer: tla, customScalarAdapters: n94, `value`: InviteToPrimary) {
        writer.Z("inviteToPrimary")
        mh.b(mh.c(BlockStatusAdapter3, false)).a(writer, customScalarAdapters, value.inviteToPrimary)
    }
}
