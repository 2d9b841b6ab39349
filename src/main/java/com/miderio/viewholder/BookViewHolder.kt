/*
 * Fills one list row from a Book: the caller assigns book, then initView writes its name, average
 * rating, publisher text and cover image into the bound views.
 */
package com.miderio.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.miderio.databinding.ItemBookBinding
import com.miderio.models.Book
import com.miderio.setImageUrl

class BookViewHolder(val binding: ItemBookBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Must be assigned before initView runs, or the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var book: Book

    fun initView() {
        binding.bookNameTextView.text = book.name
        binding.ratingView.rating = book.averageRating
        binding.publisherTextView.text = book.getPublisherFormat()
        binding.bookImageView.setImageUrl(binding.root, book.getCoverImageUrl())
    }

}
