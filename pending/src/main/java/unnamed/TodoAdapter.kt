/*
 * Converts a Task to and from a keyed response stream, reading fields in whatever order the reader
 * gives them and writing them in a fixed order.
 */
package unnamed

/**
 * Reads and writes a [Task] under the keys `id`, `name` and `completed`.
 */
public object TodoAdapter : ModelAdapter<Task> {
  public val RESPONSE_KEYS: List<String> = listOf(
    "id",
    "name",
    "completed"
  )

  public override fun fromResponse(reader: ModelReader, customScalarAdapters: ScalarAdapterRegistry): Task {
    var id: String? = null
    var name: String? = null
    var completed: Boolean? = null
    while (true) {
      // selectName gives the key's position in RESPONSE_KEYS, so branches 0, 1 and 2 must stay in
      // step with that list's order. Any other value ends reading, and a key never seen leaves its
      // field null.
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> id = CommonAdapters.nullableStringAdapter.fromResponse(reader, customScalarAdapters)
        1 -> name = CommonAdapters.nullableStringAdapter.fromResponse(reader, customScalarAdapters)
        2 -> completed = CommonAdapters.nullableBooleanAdapter.fromResponse(reader, customScalarAdapters)
        else -> break
      }
    }

    return Task(
      id = id,
      name = name,
      completed = completed
    )
  }

  public override fun toResponse(
    writer: ModelWriter,
    customScalarAdapters: ScalarAdapterRegistry,
    value: Task,
  ) {
    // All three keys are written every time, null values included, in the same order as
    // RESPONSE_KEYS.
    writer.name("id")
    CommonAdapters.nullableStringAdapter.toResponse(writer, customScalarAdapters, value.id)
    writer.name("name")
    CommonAdapters.nullableStringAdapter.toResponse(writer, customScalarAdapters, value.name)
    writer.name("completed")
    CommonAdapters.nullableBooleanAdapter.toResponse(writer, customScalarAdapters, value.completed)
  }
}
