package unnamed

data class CancelPrivacyRequestMutation(val type: CommentType) : xad {
    override fun id(): String {
        return "188dc17bb60b5c0f00d226777cd1a320b18597fe8d14f6b38cddc5087e890380"
    }

    override fun name(): String = "CancelPrivacyRequest"

    override fun b(): String =
            "mutation CancelPrivacyRequest(\$type: PrivacyRequestTypeEnum!) { cancelPrivacyRequest(type: \$type) { messages { message } result { __typename ...PrivacyRequestFragment } } }  fragment PrivacyRequestFragment on PrivacyRequest { open status cancellable requestedAt }"

    override fun a(): u0e {
        return mh.c(CancelPrivacyRequestAdapter, false)
    }

    // Writes the operation variables
    override fun c(writer: tla, customScalarAdapters: n94) {
        writer.Z("type")
        // The enum is sent as its rawValue string, which must name a PrivacyRequestTypeEnum value
        // from the document.
        writer.z(type.rawValue)
    }
}
