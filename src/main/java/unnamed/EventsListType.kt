package unnamed

import com.obdavex.connections.features.events.my.domain.model.MyEventsModel

typealias EventsListType = MyEventsModel.EventSectionModel.SectionType
