/*
 * Wraps an EventInviteeListModel as the data payload of a BaseResponse.
 */
package unnamed

class DataWrapper2 (val data: EventInviteeListModel): BaseResponse()
