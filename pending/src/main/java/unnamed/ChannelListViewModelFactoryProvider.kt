/*
 * Supplies a new ChannelListViewModelFactory built around ChannelListViewModel per invocation.
 */
package unnamed

internal class ChannelListViewModelFactoryProvider() :
  () -> ChannelListViewModelFactory {
  override fun invoke() = ChannelListViewModelFactory(ChannelListViewModel)
}
