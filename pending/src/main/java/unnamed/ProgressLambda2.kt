/*
 * Runs one of three suspend actions picked by kind. It forwards a download percentage to a
 * QuestConsumptionActivity's view model, pushes a progress value into a
 * QuestConsumptionViewModel's progress state, or blurs a BlurRenderer's input into its output. The
 * target is cast to the class its kind expects, so a mismatched pair fails with ClassCastException
 * when invoked.
 */
package unnamed

import android.renderscript.Allocation
import android.renderscript.ScriptIntrinsicBlur
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity

// Kinds 0 and 1 take the progress value as the invocation argument; kind 2 blurs with the radius given here
class ProgressLambda2(private val kind: Int, private val target: Any, private val radius: Float) : suspend (Any?) -> Unit {
    /**
     * Leaves radius at 0; only the blur branch reads it.
     */
    constructor(kind: Int, target: Any) : this(kind, target, 0.0f)

    override suspend fun invoke(param: Any?) {
        when(this.kind){
            0 -> {
                val consumptionActivity = this.target as QuestConsumptionActivity
                val progress = (param as Number).toFloat()

                // Progress of zero or less, or any progress after downloading stops, is ignored,
                // and the percentage is scaled so that 45 becomes 0.45.
                if(progress > 0.0f && consumptionActivity.isDownloading){
                    consumptionActivity.getConsumptionViewModel().updateDownloadState(
                        DownloadStateInProgress(progress / 100));
                }
            }
            1 -> {
                val progress = (param as Number).toFloat()
                val viewModel = target as QuestConsumptionViewModel;
                val progressState = viewModel.progressState

                progressState.updateState(null, progress)
            }
            else -> {
                val renderer = this.target as BlurRenderer
                val allocation: Allocation = renderer.input
                val blur: ScriptIntrinsicBlur = renderer.blurScript

                // A renderer already marked destroyed is skipped before any blur work.
                if(renderer.isDestroyed){
                    return;
                }

                var radius = this.radius

                // ScriptIntrinsicBlur accepts radii up to 25, so 40 is clamped to 25 and smaller
                // values pass through unchanged.
                if(radius > 25.0f){
                    radius = 25.0f
                }

                blur.setRadius(radius);
                // forEach writes the blurred pixels into the allocation held as renderer.input,
                // which is then copied to output.
                blur.forEach(allocation)

                // Checked again after the blur so that output is not written once the renderer
                // reports it is destroyed.
                if(renderer.isDestroyed) { return; }

                allocation.copyTo(renderer.output)
            }
        }
    }
}
