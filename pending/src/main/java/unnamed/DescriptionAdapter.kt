/*
 * Reads and writes EvePostConsumptionNudgeData as a JSON object whose only field is description, a
 * nullable string.
 */
package unnamed

object DescriptionAdapter : FieldAdapter<EvePostConsumptionNudgeData> {
    @JvmField
    val RESPONSE_NAMES: List<String> = CollectionHelpers.listOf("description")

    override fun toJson(writer: JsonOutput, customScalarAdapters: ScalarAdapters, value: EvePostConsumptionNudgeData) {
        writer.name("description")
        AdapterSet.nullableString.toJson(writer, customScalarAdapters, value.description)
    }

    override fun fromJson(reader: JsonInput, customScalarAdapters: ScalarAdapters): EvePostConsumptionNudgeData {
        var description: String? = null
        // Keeps reading while the next name is RESPONSE_NAMES index 0. A repeated field overwrites
        // the earlier value, and a missing one leaves description null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            description = AdapterSet.nullableString.fromJson(reader, customScalarAdapters) as String?
        }
        return EvePostConsumptionNudgeData(description)
    }
}
