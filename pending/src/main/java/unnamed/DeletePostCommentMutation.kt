/*
 * Describes one GraphQL mutation that deletes a post comment by its id and asks only for the
 * deleted id back. The companion holds the operation's id, text and name, adapter parses the
 * response, and serializeVariables writes commentId through the UUID4 scalar adapter.
 */
package unnamed

data class DeletePostCommentMutation(val commentId: String) : GraphOperation {
  public override fun adapter(): ObjectFieldAdapter<*> = FieldAdapters.obj(DeletePostCommentAdapter, false)

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: ResponseWriter,
    customScalarAdapters: ScalarAdapterRegistry,
  ) {
    writer.name("commentId")
    // The registry's UUID4 adapter decides how the string is written.
    val adapter = customScalarAdapters.adapterFor(Uuid4ScalarType)
    adapter.toJson(writer, customScalarAdapters, commentId)
  }
  public companion object {
    public val OPERATION_ID: String = "5e2bd9e4cf6b53aa43aba6b6bef4f4bd29777729874a9d281163bea074944e8d"

    public val OPERATION_DOCUMENT: String =
        "mutation DeletePostComment(${"$"}commentId: UUID4!) { deletePostComment(id: ${"$"}commentId) { id } }"

    public val OPERATION_NAME: String = "DeletePostComment"
  }
}
