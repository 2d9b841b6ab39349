/*
 * Converts date strings between formats using US-locale SimpleDateFormat patterns: yyyy-MM-dd
 * server dates become MMM dd, yyyy display text, and header-style dates with weekday and offset
 * become yyyy-MM-dd. If parsing fails, either method prints the stack trace and returns its input
 * unchanged.
 */
package com.miderio.util.manager

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateManager {

    fun convertToAppFormat(serverDateFormat: String): String {
        try {
            val sdf1 = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val date: Date? = sdf1.parse(serverDateFormat)
            val sdf = SimpleDateFormat("MMM dd, yyyy", Locale.US)
            return sdf.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return serverDateFormat
    }

    fun convertToServerFormat(lastModifyHeaderFormat: String): String {
        try {
            val sdf1 = SimpleDateFormat("E, d MMM yyyy HH:mm:ss Z", Locale.US)
            val date: Date? = sdf1.parse(lastModifyHeaderFormat)
            // Formatting uses the device's default time zone, so the day printed can differ from
            // the day in the header's own offset.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            return sdf.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return lastModifyHeaderFormat
    }

    companion object {
        fun getInstance(): DateManager {
            return DateManager()
        }
    }
}
