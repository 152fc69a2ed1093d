/*
 * Hosts a single fragment that lists networks of one kind, chosen by a serializable
 * NetworkListType extra. onCreate inflates the view binding and sets the toolbar title from that
 * type. Only on a fresh start does it add the fragment, forwarding the same type in the fragment's
 * arguments. The toolbar's up arrow behaves like back.
 */
package com.obdavex.connections.features.community.networks.presentation.view.discoverseeall

import android.os.Bundle
import android.view.MenuItem
import com.obdavex.connections.R
import com.obdavex.mva.core.extensions.inTransaction
import dagger.hilt.android.AndroidEntryPoint
import databinding.DiscoverNetworkListBinding
import networktype.NetworkListType

@AndroidEntryPoint
class DiscoverNetworkListActivity : Hilt_DiscoverNetworkListActivity() {

    lateinit var binding: DiscoverNetworkListBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DiscoverNetworkListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast to a nullable type gives null when the extra is absent, which later means a
        // blank title and a null type in the fragment arguments.
        val type = intent.getSerializableExtra(EXTRA_KEY_NETWORK_TYPE) as NetworkListType?
        setUpToolbar(type)
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would put a second copy in the container.
        if (savedInstanceState == null) {
            initFragment(type)
        }
    }

    private fun setUpToolbar(type: NetworkListType?) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Only the trending and recommended types get a label; null or any other type leaves the
        // title empty.
        val title: String = when (type) {
            NetworkListType.TRENDING_NETWORKS -> getString(R.string.trending_network_label)
            NetworkListType.RECOMMENDED_NETWORKS -> getString(R.string.recommended_network_label)
            else -> ""
        }
        supportActionBar?.title = title
    }

    private fun initFragment(type: NetworkListType?) {
        supportFragmentManager.inTransaction {
            val args = Bundle().apply {
                // our object is Serializable
                putSerializable(EXTRA_KEY_NETWORK_TYPE, type)
            }
            val discoverNetworkListFragment = DiscoverNetworkListFragment().apply {
                arguments = args
            }
            add(R.id.containerViewFragment, discoverNetworkListFragment)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private const val EXTRA_KEY_NETWORK_TYPE = "network_type"
    }
}
