/*
 * Category with a name and a slug, filled by Gson from JSON and rebuilt by Category$$Parcelable
 * through this constructor.
 */
package com.miderio.models

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class Category @ParcelConstructor constructor(
    @SerializedName("book_category_name")
    var name: String,
    @SerializedName("slug")
    var slug: String
)
