/*
 * Checks MD5's string, stream and file overloads against one known digest and against
 * MessageDigest. It also covers a stream longer than one buffer, null input and a missing file.
 */
package com.miderio.util

import java.io.ByteArrayInputStream
import java.io.File
import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** MD5 checksums of a string, a stream and a file. */
class MD5Test {

    @Test
    fun stringStreamAndFileGiveTheSameHexDigest() {
        // MD5 of "abc" in lowercase hex, which all three overloads must return.
        val abc = "900150983cd24fb0d6963f7d28e17f72"
        assertEquals(abc, MD5.getMD5CheckSum("abc"))
        assertEquals(abc, MD5.getMD5CheckSum(ByteArrayInputStream("abc".toByteArray())))
        val file = File.createTempFile("md5", ".txt").apply { writeText("abc"); deleteOnExit() }
        assertEquals(abc, MD5.getMD5CheckSum(file))
    }

    @Test
    fun streamLongerThanOneBufferIsHashedWhole() {
        // 5000 bytes cycling through 0 to 250; a hash of only the first buffer would not match.
        // The expected value is MessageDigest output formatted as two lowercase hex digits per
        // byte.
        val bytes = ByteArray(5000) { (it % 251).toByte() }
        val expected = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
        assertEquals(expected, MD5.getMD5CheckSum(ByteArrayInputStream(bytes)))
    }

    @Test
    fun missingInputGivesNullOrEmpty() {
        // The cast picks the String overload: null gives null, while a missing file gives an empty
        // string.
        assertNull(MD5.getMD5CheckSum(null as String?))
        assertEquals("", MD5.getMD5CheckSum(File("no-such-file")))
    }
}
