/*
 * RecyclerView adapter showing a list of books followed by one extra footer row. getItemCount
 * always reserves that last row. getItemViewType makes it a no-data row when the pagination
 * reports zero total, and a load-more row otherwise. Binding a load-more row asks its holder for
 * the next page, based on bookPagination. When the caller appends books, it must also update
 * bookList and bookPagination before notifying the adapter, so the footer's check sees the new
 * counts.
 */
package com.miderio.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.miderio.R
import com.miderio.databinding.ItemBookBinding
import com.miderio.databinding.ItemLoadMoreBinding
import com.miderio.databinding.ItemNoDataBinding
import com.miderio.models.Book
import com.miderio.models.BookPagination
import com.miderio.util.VIEW_TYPE_BOOK
import com.miderio.util.VIEW_TYPE_LOAD_MORE
import com.miderio.util.VIEW_TYPE_NO_DATA
import com.miderio.viewholder.BookViewHolder
import com.miderio.viewholder.LoadMoreViewHolder
import com.miderio.viewholder.NoDataViewHolder

class BookAdapter(
    private var bookList: MutableList<Book>,
    var bookPagination: BookPagination? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_LOAD_MORE -> {
                val binding: ItemLoadMoreBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_load_more, parent, false
                )
                LoadMoreViewHolder(binding)
            }

            VIEW_TYPE_BOOK -> {
                val binding: ItemBookBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_book, parent, false
                )
                BookViewHolder(binding)
            }

            VIEW_TYPE_NO_DATA -> {
                val binding: ItemNoDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_no_data, parent, false
                )
                NoDataViewHolder(binding)
            }

            else -> {
                val binding: ItemNoDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_no_data, parent, false
                )
                NoDataViewHolder(binding)
            }
        }

    }

    /**
     * One more than the list size for the footer. When the list is empty, the footer is the only
     * row.
     */
    override fun getItemCount(): Int {
        return if (bookList.isNotEmpty())
            bookList.size +1
        else
            1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is BookViewHolder -> {
                // VIEW_TYPE_BOOK is only given for positions below bookList.size, so this index
                // is in range.
                holder.book = bookList[position]
                holder.initView()
            }

            is LoadMoreViewHolder -> {

                // With no pagination yet, nothing has loaded, so page 1 is requested.
                if (bookPagination == null) {
                    holder.showProgressBar()
                    holder.loadMore(1)
                } else if (bookPagination != null && bookPagination!!.total == bookList.size) {
                    holder.hideProgressBar()
                } else {
                    holder.showProgressBar()
                    holder.loadMore(bookPagination!!.currentPage + 1)
                }
            }

            is NoDataViewHolder -> {

            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        return when {
            bookList.isNotEmpty()-> {
                // Only position bookList.size, the extra last row, is the footer. Every lower
                // position is a book.
                if (position != bookList.size)
                    VIEW_TYPE_BOOK
                else {
                    if (bookPagination != null && bookPagination!!.total == 0)
                        VIEW_TYPE_NO_DATA
                    else
                        VIEW_TYPE_LOAD_MORE
                }
            }

            else -> {
                if (bookPagination != null && bookPagination!!.total == 0)
                    VIEW_TYPE_NO_DATA
                else
                    VIEW_TYPE_LOAD_MORE
            }
        }
    }

}
