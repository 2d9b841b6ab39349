/*
 * Download stages for a book: not started, in progress, finished.
 */
package com.miderio.ui.book

enum class BookState {
    DOWNLOAD, DOWNLOADING, DOWNLOADED
}
