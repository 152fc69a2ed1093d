package unnamed

import org.json.JSONObject

internal class ThrowableReport(
    val throwable: Throwable
) : BaseReport() {

    /**
     * The report's JSON is exactly the throwable's JSON, with nothing added.
     */
    override fun toJson(): JSONObject {
        return ExceptionJsonFactory.create(throwable)
    }

}
