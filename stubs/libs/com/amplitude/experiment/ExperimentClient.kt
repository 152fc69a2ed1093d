// Stand-in for Amplitude Experiment's Android client (not served on Maven Central), not the real library:
// only the members this app calls. It reaches no flag server: a fetch completes holding no variants, so
// every flag and test reads its default.
package com.amplitude.experiment

import android.app.Application
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

class Variant(val value: String? = null, val payload: Any? = null, val key: String? = null)

class ExperimentUser(val userId: String? = null, val deviceId: String? = null)

enum class LogLevel { ERROR }

class ExperimentConfig(val logLevel: LogLevel) {
    class Builder {
        var logLevel: LogLevel = LogLevel.ERROR

        fun build(): ExperimentConfig = ExperimentConfig(logLevel)
    }

    companion object {
        fun newBuilder(): Builder = Builder()
    }
}

interface ExperimentClient {
    fun setUser(user: ExperimentUser): ExperimentClient

    fun fetch(): Future<ExperimentClient>

    fun variant(key: String): Variant?

    fun clear()
}

object Experiment {
    fun getClient(application: Application, config: ExperimentConfig): ExperimentClient =
        LocalExperimentClient(config)
}

private class LocalExperimentClient(val config: ExperimentConfig) : ExperimentClient {
    var user: ExperimentUser? = null
    private val variants = mutableMapOf<String, Variant>()

    override fun setUser(user: ExperimentUser): ExperimentClient = apply { this.user = user }

    override fun fetch(): Future<ExperimentClient> = CompletableFuture.completedFuture(this)

    override fun variant(key: String): Variant? = variants[key]

    override fun clear() = variants.clear()
}
