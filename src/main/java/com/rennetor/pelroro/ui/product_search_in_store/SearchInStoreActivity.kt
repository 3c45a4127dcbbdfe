/*
 * Lists available stores: it inflates its view binding and shows it, then attaches an
 * AvailableStoreAdapter to a vertical, non-reversed RecyclerView. It also wires the back icon to
 * the standard back action. The binding must be inflated first, because every view is reached
 * through it.
 */
package com.rennetor.pelroro.ui.product_search_in_store

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rennetor.pelroro.databinding.ActivitySearchInStoreBinding

class SearchInStoreActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySearchInStoreBinding
    private lateinit var availableStoreAdapter: AvailableStoreAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchInStoreBinding.inflate(layoutInflater)
        setContentView(binding.root)

        availableStoreAdapter = AvailableStoreAdapter(this)
        binding.rvAvailableStores.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvAvailableStores.adapter = availableStoreAdapter

        binding.ivBackButtonSearchInStore.setOnClickListener {
            onBackPressed()
        }
    }
}
