/*
 * Packs several two-argument callbacks into one class, chosen by variant: lookups of a
 * MemberSignature on an annotations container, equality checks for several item types, and pairing
 * of two callable descriptors. invoke casts both arguments to the types its branch expects, so a
 * null or wrongly typed argument throws before any comparison. The companion holds one shared
 * instance for each of variants 0 to 8, and only other variant values reach the pairing branch.
 */
package unnamed

import com.obdavex.mva.database.entities.profile.profession.ProfessionEntity
import com.obdavex.mva.news.announcements.domain.model.NewsFeedCard
import com.obdavex.mva.profile.city.domain.model.CitySearchResultModel
import com.obdavex.mva.profile.languagesettings.data.domain.model.LanguageModel
import com.obdavex.mva.video.mvplayer.model.VideoMarker
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.AnnotationsContainerWithConstants
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature

class ItemComparators(val variant: Int) : (Any?, Any?) -> Any? {

    companion object {
        val propertyConstants = ItemComparators(0)
        val fieldConstants = ItemComparators(1)
        val newsFeedCards = ItemComparators(2)
        val citySearchResults = ItemComparators(3)
        val descriptorEquivalence = ItemComparators(4)
        val languages = ItemComparators(5)
        val recordRefs = ItemComparators(6)
        val professions = ItemComparators(7)
        val videoMarkers = ItemComparators(8)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> {
                val parent = p1 as AnnotationsContainerWithConstants
                val member = p2 as MemberSignature
                // Returns whatever get on the container's c yields for member; variant 1 does the
                // same on b.
                parent.c.get(member)
            }
            1 -> {
                val parent = p1 as AnnotationsContainerWithConstants
                val member = p2 as MemberSignature
                parent.b.get(member)
            }
            2 -> {
                val a = p1 as NewsFeedCard
                val b = p2 as NewsFeedCard
                // Two cards count as the same whenever their ids match, whatever their other
                // fields; variants 3, 5 and 7 apply the same rule to cityId or id.
                a.id == b.id
            }
            3 -> {
                val a = p1 as CitySearchResultModel
                val b = p2 as CitySearchResultModel
                a.cityId == b.cityId
            }
            4 -> {
                val a = p1 as DeclarationDescriptor
                val b = p2 as DeclarationDescriptor
                // Always false once both casts succeed, so no two descriptors count as equivalent.
                false
            }
            5 -> {
                val a = p1 as LanguageModel
                val b = p2 as LanguageModel
                a.id == b.id
            }
            6 -> {
                val a = p1 as RecordRef
                val b = p2 as RecordRef
                // Uses reference identity: two distinct RecordRef instances give false even when
                // their contents look equal.
                a === b
            }
            7 -> {
                val a = p1 as ProfessionEntity
                val b = p2 as ProfessionEntity
                a.id == b.id
            }
            8 -> {
                val a = p1 as VideoMarker
                val b = p2 as VideoMarker
                // Returns true when the two markers sit at different positions, for example 1000
                // and 2000, and false when their positions match.
                a.position != b.position
            }
            else -> {
                val a = p1 as CallableDescriptor
                val b = p2 as CallableDescriptor
                Pair(a, b)
            }
        }
    }
}
