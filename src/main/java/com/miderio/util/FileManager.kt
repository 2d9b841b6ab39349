/*
 * Maps books and videos to files in the app's internal files directory and checks or deletes them
 * through the Storage library. A book's PDF is named by its id and modify date, so a new modify
 * date points to a different file and the old one stays until deleted.
 */
package com.miderio.util

import android.content.Context

import com.miderio.models.Book
import com.snatik.storage.Storage

import java.io.File

class FileManager(val context: Context) {
    private var storage = Storage(context)
    var path: String = storage.getInternalFilesDirectory()

    companion object {
        fun newInstance(context: Context) =
            FileManager(context)
    }

    fun getPdfPath(book: Book, modifyDate: String): String {
        // E.g. id 12 with modify date D gives path/12 (D); deleteFile builds the same name, so
        // both must change together.
        return "$path${File.separator}${String.format("%d (%s)", book.id, modifyDate)}"
    }

    fun getVideoPath(videoName: String): String {
        return "$path${File.separator}$videoName"
    }

    fun isDownloaded(book: Book, modifyDate: String): Boolean {
        val pdfPath = getPdfPath(book, modifyDate)
        if (storage.isFileExist(pdfPath)) {
            return true
        }
        return false
    }

    /**
     * Deletes every entry getFiles returns under path, PDFs and videos alike; logout calls this.
     */
    fun deleteAllFile() {
        val files = storage.getFiles(path)
        for (file in files) {
            storage.deleteFile(file.path)
        }
    }

    fun deleteFile(book: Book, modifyDate: String) {
        val path = "$path${File.separator}${String.format("%d (%s)", book.id, modifyDate)}"
        storage.deleteFile(path)
    }

    fun deleteVideoFile(videoName: String) {
        val path = "$path${File.separator}$videoName"
        storage.deleteFile(path)
    }

    fun isDownloadedVideo(videoName: String): Boolean {
        val videoPath = getVideoPath(videoName)
        if (storage.isFileExist(videoPath)) {
            return true
        }
        return false
    }
}
