/*
 * Fills a store list in which each row holds a working-hours spinner. No store data is passed in,
 * so every row is bound the same way. Each bind gives its row's spinner a fresh ArrayAdapter whose
 * only entry is the header text.
 */
package com.rennetor.pelroro.ui.product_search_in_store

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.recyclerview.widget.RecyclerView

import com.rennetor.pelroro.R

class AvailableStoreAdapter(var context: Context) : RecyclerView.Adapter<AvailableStoreAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var spinnerWorkingHours: Spinner = itemView.findViewById(R.id.spinnerWorkingHours)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.available_store_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val list = arrayListOf("Çalışma Saatleri")

        // The first entry acts as a non-selectable header
        val adapter = object : ArrayAdapter<String>(context, R.layout.my_dropdown_item, list) {
            override fun isEnabled(position: Int): Boolean {
                // The list holds nothing but the header at position 0, so no dropdown entry can be
                // picked.
                return position != 0
            }
        }.apply{
            setDropDownViewResource(R.layout.my_dropdown_item)
        }

        holder.spinnerWorkingHours.adapter = adapter
    }

    override fun getItemCount(): Int {
        // The row count is fixed at four and does not come from any data.
        return 4
    }
}
