package unnamed

import org.json.JSONObject

/** Dispatches config updates to all wrapped experiment listeners. */
class ExperimentConfigDispatcher(val experiments: List<ConfigListener>) : ConfigListener {
    override fun onConfigsReceived(configs: JSONObject) {
        // Listeners run in list order with the same object; one that throws stops the rest.
        for (experiment in experiments) {
            experiment.onConfigsReceived(configs)
        }
    }
}
