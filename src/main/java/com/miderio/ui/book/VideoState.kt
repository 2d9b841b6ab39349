/*
 * The same three download stages, tracked for a video.
 */
package com.miderio.ui.book

enum class VideoState {
    DOWNLOAD, DOWNLOADING, DOWNLOADED
}
