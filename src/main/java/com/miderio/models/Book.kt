/*
 * Holds one book record that Gson fills from JSON using the @SerializedName keys, and that
 * Parceler carries through constructor-based BEAN serialization via the @ParcelConstructor. Nested
 * Cover and Category supply the publisher and category labels. The helper methods turn stored
 * relative paths into URLs by prefixing BASE_URL, format display labels, and pick one of four
 * video paths by number.
 */
package com.miderio.models

import com.google.gson.annotations.SerializedName
import com.miderio.util.BASE_URL
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class Book @ParcelConstructor constructor(
    @SerializedName("id")
    var id: Int,

    @SerializedName("book_name")
    var name: String,

    @SerializedName("slug")
    var slug: String,

    @SerializedName("description")
    var description: String,

    @SerializedName("cover_image")
    var coverImage: String,

    @SerializedName("release_date")
    var releaseDate: String,

    @SerializedName("file_size")
    var fileSize: String,

    @SerializedName("file_path")
    var filePath: String,

    @SerializedName("pages")
    var pages: String,

    @SerializedName("full_video_thumbnail")
    var videoThumbnail: String,

    @SerializedName("full_video_path")
    var videoPath: String,

    @SerializedName("example_image_1")
    var image1Path: String,

    @SerializedName("example_image_2")
    var image2Path: String,

    @SerializedName("example_image_3")
    var image3Path: String,

    @SerializedName("example_image_4")
    var image4Path: String,

    @SerializedName("example_image_5")
    var image5Path: String,

    @SerializedName("example_image_6")
    var image6Path: String,

    @SerializedName("book_status")
    var status: Int,

    @SerializedName("average_review_rating")
    var averageRating: Float,

    @SerializedName("reviewers")
    var reviewer: Int,

    @SerializedName("content_updated_at")
    var updatedAt: String,

    @SerializedName("has_exclusive_video")
    var hasVideo: Int,

    @SerializedName("cover")
    var cover: Cover,

    @SerializedName("category")
    var category: Category,

    @SerializedName("other_video_1_thumbnail")
    var video2Thumbnail: String,

    @SerializedName("other_video_2_thumbnail")
    var video3Thumbnail: String,

    @SerializedName("other_video_3_thumbnail")
    var video4Thumbnail: String,

    @SerializedName("other_video_1_path")
    var video2Path: String,

    @SerializedName("other_video_2_path")
    var video3Path: String,

    @SerializedName("other_video_3_path")
    var video4Path: String) {

    // Prints only name, cover and category instead of the data-class default that lists all thirty
    // fields.
    override fun toString(): String {
        return "Book(name='$name', cover=$cover, category=$category)"
    }

    // Plain concatenation with no separator added, so BASE_URL and the stored path must already
    // join correctly.
    fun getCoverImageUrl() = BASE_URL + coverImage
    fun getVideoThumbnailUrl() = BASE_URL + videoThumbnail
    fun getVideo2ThumbnailUrl() = BASE_URL + video2Thumbnail
    fun getVideo3ThumbnailUrl() = BASE_URL + video3Thumbnail
    fun getVideo4ThumbnailUrl() = BASE_URL + video4Thumbnail

    fun getPublisherFormat() = "By " + cover.publisherName
    fun getCategoryFormat() = "#" + category.name
    // For example, pages "120" gives "PDF (120 Pages)".
    fun getPageFormat() = "PDF (" + pages + " Pages)"

    // Numbers 1 to 4 pick the main video and the three others; video2Path comes from the JSON key
    // other_video_1_path, so the numbering is one ahead of the JSON keys. Any other number,
    // including 0, falls back to videoPath.
    fun getVideoUrl(videoNo: Int): String {
        return when (videoNo) {
            1 -> videoPath
            2 -> video2Path
            3 -> video3Path
            4 -> video4Path
            else -> videoPath
        }
    }

    fun getVideoName(videoNo: Int): String {
        // For example, videoNo 2 and id 15 give "Video2 (15)".
        return "Video" + videoNo + " " + "(" + id + ")"
    }

}
