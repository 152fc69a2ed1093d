/*
 * Click callback that may record an interaction and then always forwards the clicked item to
 * onSelected. Ids 0 and 2 expect TaskCompletionProps and log interaction_task; id 1 and every
 * other id expect SectionModel and log interaction_resource. Only counting and reporting depend on
 * tracking being enabled, so selection still happens when tracking is off.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.obdavex.mva.core.models.SectionModel
import com.obdavex.mva.quests.questconsumption.consumption.presentation.model.TaskCompletionProps

class InteractionTrackingCallback(
   val onInteraction: (String) -> Unit,
   val onSelected: (Any) -> Unit,
   val trackingEnabled: MutableState<Boolean>,
   val interactionCount: MutableIntState,
   val classId: Int
) : (Any) -> Unit {
   /**
    * Runs only when QuestConsumptionScreen.readBoolean returns true for trackingEnabled; the
    * counter is raised before reporting, so it already includes the event sent, e.g. 4 becomes 5.
    */
   private fun track(event: String) {
      if (QuestConsumptionScreen.readBoolean(this.trackingEnabled)) {
         this.interactionCount.intValue = this.interactionCount.intValue + 1
         this.onInteraction.invoke(event)
      }
   }

   override fun invoke(value: Any) {
      when (this.classId) {
         0 -> {
            val task = value as TaskCompletionProps
            this.track("interaction_task")
            this.onSelected.invoke(task)
         }
         1 -> {
            val section = value as SectionModel
            this.track("interaction_resource")
            this.onSelected.invoke(section)
         }
         2 -> {
            val task = value as TaskCompletionProps
            this.track("interaction_task")
            this.onSelected.invoke(task)
         }
         else -> {
            val section = value as SectionModel
            this.track("interaction_resource")
            this.onSelected.invoke(section)
         }
      }
   }
}
