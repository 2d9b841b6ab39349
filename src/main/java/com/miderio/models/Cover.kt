/*
 * Cover record with a numeric id and cover, author and publisher names, mapped from JSON keys by
 * Gson and parceled by Cover$$Parcelable through this constructor.
 */
package com.miderio.models

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class Cover @ParcelConstructor constructor(
    @SerializedName("id")
    var id: Int,
    @SerializedName("cover_name")
    var coverName: String,
    @SerializedName("author_name")
    var authorName: String,
    @SerializedName("publisher_name")
    var publisherName: String
)
