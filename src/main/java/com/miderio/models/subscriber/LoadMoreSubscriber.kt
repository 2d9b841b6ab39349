/*
 * Bundles a mutable Boolean flag with a page number in one value object.
 */
package com.miderio.models.subscriber

data class LoadMoreSubscriber(
    var isLoadMoreBook: Boolean,
    var page: Int
)
