/*
 * A list row bound to ItemNoDataBinding whose initView changes no views, so the inflated layout
 * shows as is.
 */
package com.miderio.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.miderio.databinding.ItemNoDataBinding
import com.miderio.models.Book

class NoDataViewHolder(val binding: ItemNoDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    lateinit var book: Book

    fun initView() {

    }

}
