/*
 * Builds a view model on each call from the settings held by a MessageListViewModelFactory, and
 * kind picks which one. Kind 0 gives MessageListViewModel and kind 2 gives MessageListViewModel2.
 * Kind 1 and every other kind give MessageComposerViewModel, each built from a differently filled
 * MessageModeState.
 */
package unnamed

class ProviderFactoryLambda(val source: MessageListViewModelFactory, val kind: Int) :
	Function0<Any> {

	  override fun invoke(): Any {
	      when (kind) {
	          0 -> return MessageListViewModel(source.channelType, source.channelId)
	          // Kind 1 fills the state from channelType, pageSource, listener and channelId.
	          1 -> {
	              val messageModeState = MessageModeState(channelType = source.channelType,
	                  pageSource = source.pageSource, listener = source.listener,
	                  channelId = source.channelId)
	              return MessageComposerViewModel(messageModeState)
	          }
	          2 -> {
	              // Kind 2 builds a controller from the factory's paging and display settings plus
	              // ProxyDispatcher(6). The same channelController goes to both the controller and
	              // the view model.
	              val messageListController = MessageListController(
	                  source.channelType,
	                  ProxyDispatcher(6),
	                  source.channelId,
	                  source.pageSize,
	                  source.channelController,
	                  source.clientState,
	                  source.deletedVisibility,
	                  source.showThreads,
	                  source.pagingConfig,
	                  source.showReactions,
	                  source.typingHolder,
	                  source.reactionsHolder,
	                  source.positionHandler
	              )
	              return MessageListViewModel2(messageListController,
	                  source.channelController)
	          }
	          else -> {
	              // Any other kind, negatives included, fills the state with channelController,
	              // count and since and leaves out channelId.
	              val messageModeState = MessageModeState(
	                  source.channelType,
	                  source.channelController,
	                  source.pageSource,
	                  source.listener,
	                  source.count,
	                  source.since
	              )
	              return MessageComposerViewModel(messageModeState)
	          }
	      }
	  }
	}
