/*
 * A bound function reference whose receiver is a TodayViewModel; invoking it with a Masterclass
 * posts navigation to that masterclass's quest, opened on the lessons tab.
 */
package unnamed

import com.obdavex.mva.masterclass.domain.model.Masterclass
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class MasterclassQuestHandler(arity: Int, flags: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) 
    : FunctionReferenceImpl(arity, flags, owner, receiver, name, signature), Function1<Masterclass, Unit> {
    
    override fun invoke(masterclass: Masterclass) {
        val viewModel = this.receiver as TodayViewModel
        // A missing quest, a missing id or a non-numeric id such as "abc" yields null and nothing
        // is posted; "42" posts quest 42.
        val questId = masterclass.getQuest()?.getId()?.toIntOrNull()
        if (questId != null) {
            viewModel.postUiEvent(MasterclassNavigationEvent(questId, InitialTab.LESSONS))
        }
    }
}
