/*
 * Checks date conversion both ways and that unparseable text comes back unchanged. The
 * Last-Modified test sets the JVM's default time zone, so it restores the old one in finally;
 * otherwise later tests in the same JVM would run in Bangkok time.
 */
package com.miderio.util

import com.miderio.dateToAppFormat
import com.miderio.util.manager.DateManager
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

/** The server's dates shown in the app's form, and Last-Modified turned into a day. */
class DateManagerTest {

    @Test
    fun serverDateIsShownInTheAppsFormat() {
        assertEquals("May 01, 2020", "2020-05-01".dateToAppFormat())
        assertEquals("Dec 31, 1999", DateManager.getInstance().convertToAppFormat("1999-12-31"))
    }

    @Test
    fun lastModifiedHeaderBecomesTheDayInTheDevicesZone() {
        val zone = TimeZone.getDefault()
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
            // Worked example: 23:00 GMT on 1 May is still 1 May in UTC, but 06:00 on 2 May at
            // Bangkok's UTC+7.
            assertEquals("2020-05-01", DateManager.getInstance().convertToServerFormat("Fri, 01 May 2020 23:00:00 GMT"))
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Bangkok"))
            assertEquals("2020-05-02", DateManager.getInstance().convertToServerFormat("Fri, 01 May 2020 23:00:00 GMT"))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun unreadableTextComesBackUnchanged() {
        assertEquals("soon", "soon".dateToAppFormat())
        assertEquals("yesterday", DateManager.getInstance().convertToServerFormat("yesterday"))
    }
}
