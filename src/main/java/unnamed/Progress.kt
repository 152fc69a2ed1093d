package unnamed

/**
 * Progress of an operation.
 *
 * @property absoluteValue The absolute amount of progress, measured in [unit].
 * @property unit The unit the [absoluteValue] represents.
 * @property percentage The percentage of the progress.
 * @property stage The stage the progress belongs to.
 */
public data class Progress(
    val absoluteValue: Int,
    val unit: MeasurementUnit,
    val percentage: Int,
    val stage: ProgressStage,
)
