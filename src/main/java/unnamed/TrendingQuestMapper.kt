package unnamed

import com.obdavex.mva.database.entities.quest.TrendingQuestEntity
import com.obdavex.mva.today.domain.model.Program

fun List<TrendingQuestEntity>.toPrograms(): ArrayList<Program> {
    val programs = arrayListOf<Program>()
    // Keeps the input order and copies rank into pos. Integer.parseInt throws on any non-numeric
    // id, which aborts the whole conversion.
    this.forEach { entity ->
        programs.add(
            Program(
                id = Integer.parseInt(entity.id),
                pos = entity.rank,
                name = entity.name,
                type = entity.type,
                authors = entity.authors,
                lessons = entity.lessons,
                language = entity.language,
                hasFunnel = entity.hasFunnel,
                coverAssetUrl = entity.coverUrl,
                enrollmentsCount = entity.enrollmentsCount
            )
        )
    }
    return programs
}
