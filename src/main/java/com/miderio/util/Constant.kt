/*
 * Holds app-wide constants: the server base and API path joined into BASE_API_URL, key strings for
 * stored values and extras, the authorization header parts, and list view-type codes.
 */
package com.miderio.util

/**
 * The system property shop.base_url points the app at another server, such as one on this machine.
 */
val BASE_URL: String
    get() = System.getProperty("shop.base_url") ?: "https://shop.example"
const val BASE_PRODUCTION = "https://shop.example"
const val BASE_GROWTHD = "https://staging.example"
const val BASE_LOCAL = "http://192.168.1.36/deer_and_book"
const val API_V1_PATH = "/api/v1/"
/**
 * Recomputed on every read, so a changed system property shows up in the next URL built from it.
 */
val BASE_API_URL: String
    get() =
    BASE_URL +
    API_V1_PATH

const val TOKEN_KEY = "token_key"
const val USER_KEY = "user_key"
const val MESSAGE_KEY = "message_key"
const val MESSAGE_RES_KEY = "message_res_key"
const val BOOK_KEY = "book_key"
const val BOUGHT_MAGAZINE_KEY = "bought_magazine_key"
const val BOUGHT_NOVEL_KEY = "bought_novel_key"
const val BLACK_SCREEN_KEY = "black_screen_key"
const val WARNING_BLACK_SCREEN_KEY = "warning_black_screen_key"
const val VIDEO_NAME_KEY = "video_name_key"
const val MODIFY_DATE_KEY = "modify_date_key"
const val CURRENT_BLACK_SCREEN_KEY = "current_black_screen_key"
/**
 * Ends with a space so the token can be appended directly.
 */
const val TOKEN_TYPE = "Bearer "
const val HEADER_KEY = "Authorization"
const val NULL_STRING = ""

/**
 * Bytes per megabyte (1024 × 1024), a Double so byte counts divide into fractions.
 */
const val MEGABYTE = 1048576.0

const val VIEW_TYPE_NO_DATA = 0
const val VIEW_TYPE_LOAD_MORE = 1
const val VIEW_TYPE_BOOK = 2
