/*
 * User profile model mapped field by field from JSON keys by Gson, with several properties
 * renamed, such as remaining_credit to credit, which stays a String, and black_percent to
 * blackScreenPercent.
 */
package com.miderio.models

import com.google.gson.annotations.SerializedName

data class User(
        @SerializedName("id")
        var id: Int,

        @SerializedName("display_name")
        var displayName: String,

        @SerializedName("first_name")
        var firstname: String,

        @SerializedName("last_name")
        var lastname: String,

        @SerializedName("email")
        var email: String,

        @SerializedName("point")
        var point: Int,

        @SerializedName("remaining_credit")
        var credit: String,

        @SerializedName("facebook_id")
        var facebookId: String,

        @SerializedName("profile_image")
        var profileImage: String,

        @SerializedName("black_percent")
        var blackScreenPercent: Int,

        @SerializedName("magazine_bought")
        var boughtMagazine: Int,

        @SerializedName("novel_bought")
        var boughtNovel: Int
) {
    /**
     * Recomputed on each access from the current names joined by one space, so "A" and "B" give "A
     * B". It has no backing field, so Gson neither reads nor writes it.
     */
    val fullName: String
        get() = "$firstname $lastname"
}
