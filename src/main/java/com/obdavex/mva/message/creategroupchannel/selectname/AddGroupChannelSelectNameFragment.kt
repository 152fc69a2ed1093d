/*
 * Lets the user name a new group channel and review its selected members, which live in an
 * activity-scoped shared view model so other fragments of the same activity see the same list. It
 * observes three streams from that view model: the member list, a state that drives the progress
 * bar and navigation, and one-shot error events. Pressing the floating button checks the member
 * count and name, then sends a CreateChannel event. On NavigateToChannel it posts a system
 * message, clears the members, opens ChatActivity for the new cid and finishes the host activity.
 */
package com.obdavex.mva.message.creategroupchannel.selectname

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.R
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.databinding.FragmentAddGroupChannelSelectNameBinding
import com.obdavex.mva.message.chat.presentation.view.ChatActivity
import com.obdavex.mva.message.creategroupchannel.di.DaggerCreateGroupChannelComponent
import com.obdavex.mva.message.creategroupchannel.presentation.viewmodel.AddGroupChannelMembersSharedViewModel
import com.obdavex.mva.message.util.extensions.showToast
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.livedata.utils.EventObserver
import javax.inject.Inject

class AddGroupChannelSelectNameFragment : Fragment() {

    private var _binding: FragmentAddGroupChannelSelectNameBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val sharedMembersViewModel: AddGroupChannelMembersSharedViewModel by activityViewModels()
    private val adapter = AddGroupChannelSelectNameMembersAdapter()
    @Inject
    lateinit var loginModule: LoginModule
    /**
     * Remembers the last empty/non-empty state of the name so the menu is invalidated only when
     * that state flips, not on every keystroke.
     */
    private var isCreateButtonEnabled = false

    private fun injectDependencies() {
        DaggerCreateGroupChannelComponent.builder()
            .appComponent((requireActivity().application as MVApplication).mAppComponent)
            .build()
            .inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Opts into options-menu callbacks, which invalidateOptionsMenu below re-runs.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddGroupChannelSelectNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references when the view is destroyed while the fragment itself may live
        // on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the click listener is set, since onCreateButtonClick passes loginModule
        // into the CreateChannel event.
        injectDependencies()
        binding.selectedMembersRecyclerView.adapter = adapter
        adapter.setDeleteMemberClickListener(object : AddGroupChannelSelectNameMembersAdapter.DeleteMemberClickListener {
            override fun onDeleteMember(member: User) {
                // Removal goes through the view model; the members observer then updates the title
                // and the list.
                sharedMembersViewModel.removeMember(member)
            }
        })

        // Observe the selected members list.
        sharedMembersViewModel.members.observe(viewLifecycleOwner) { members ->
            binding.membersTitleTextView.text =
                requireContext().resources.getQuantityString(
                    R.plurals.members_count_title,
                    members.size,
                    members.size
                )
            adapter.submitList(members)
        }

        // Refresh the options menu whenever the channel name switches between empty and non-empty.
        binding.nameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Null or "" gives false; a whitespace-only name counts as non-empty here,
                // although the click handler rejects it with isNotBlank.
                val isEnabled = s?.toString()?.isNotEmpty() == true
                if (isEnabled != isCreateButtonEnabled) {
                    isCreateButtonEnabled = isEnabled
                    requireActivity().invalidateOptionsMenu()
                }
            }
        })

        sharedMembersViewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                AddGroupChannelMembersSharedViewModel.State.Loading -> {
                    binding.selectedMembersRecyclerView.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                }
                AddGroupChannelMembersSharedViewModel.State.StopLoading -> {
                    binding.selectedMembersRecyclerView.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                }
                is AddGroupChannelMembersSharedViewModel.State.NavigateToChannel -> {
                    sharedMembersViewModel.sendGroupCreatedSystemMessage(
                        state.cid,
                        state.groupName,
                        getString(R.string.created_group_tips, ChatClient.instance().currentUser?.name, state.groupName)
                    )
                    // Stops observing before the list is emptied, so the screen does not redraw a
                    // zero-member title and list while leaving.
                    sharedMembersViewModel.members.removeObservers(viewLifecycleOwner)
                    sharedMembersViewModel.setMembers(emptyList())
                    val intent = ChatActivity.newIntent(requireContext(), state.cid)
                    startActivity(intent)
                    // Finishing the host activity keeps Back from returning to the creation flow
                    // after the chat opens.
                    requireActivity().finish()
                }
                else -> {}
            }
        }
        // Observe error events.
        sharedMembersViewModel.errorEvents.observe(
            viewLifecycleOwner,
            EventObserver {
                when (it) {
                    // Toast any errors that might occur.
                    is AddGroupChannelMembersSharedViewModel.ErrorEvent.CreateChannelError -> {
                        showToast(getString(R.string.add_group_channel_error_create_channel))
                    }
                }
            }
        )
        binding.fab.setOnClickListener {
            onCreateButtonClick(it)
        }
    }

    private fun onCreateButtonClick(v: View) {
        val usersList = sharedMembersViewModel.members.value
        usersList?.let { members ->
            if (members.size < 2) {
                showToast(getString(R.string.create_channel_select_more_than_one_user))
            } else {
                val name = binding.nameEditText.text.toString()
                // A name of "   " is rejected here even though it already counted as non-empty for
                // the menu state.
                if (name.isNotBlank()) {
                    sharedMembersViewModel.onEvent(
                        AddGroupChannelMembersSharedViewModel.Event.CreateChannel(
                            loginModule,
                            name,
                            members
                        )
                    )
                } else {
                    showToast(getString(R.string.create_channel_enter_group_name))
                }
            }
        }
    }
}
