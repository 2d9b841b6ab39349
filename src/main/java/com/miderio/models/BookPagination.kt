/*
 * Gson model for one page of books: the "data" list plus inherited paging counters.
 */
package com.miderio.models

import com.google.gson.annotations.SerializedName

data class BookPagination(
    @SerializedName("data")
    var bookList: List<Book>
) : Pagination()
