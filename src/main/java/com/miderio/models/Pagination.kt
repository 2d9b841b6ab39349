/*
 * Abstract base holding the total and current-page counters that paged responses such as
 * BookPagination inherit.
 */
package com.miderio.models

import com.google.gson.annotations.SerializedName

abstract class Pagination(
    @SerializedName("total")
    var total: Int = 0,

    @SerializedName("current_page")
    var currentPage: Int = 0
) {
    override fun toString(): String {
        return "Pagination(total=$total, currentPage=$currentPage)"
    }
}
