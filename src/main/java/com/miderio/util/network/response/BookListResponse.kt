/*
 * Gson wrapper that reads the response's "data" field as a BookPagination page.
 */
package com.miderio.util.network.response

import com.miderio.models.BookPagination
import com.google.gson.annotations.SerializedName

data class BookListResponse(@SerializedName("data") var bookPagination: BookPagination)
