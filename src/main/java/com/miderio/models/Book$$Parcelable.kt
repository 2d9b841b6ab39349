/*
 * Wraps a Book so Android can carry it in a Parcel, writing its fields in a fixed order and
 * reading them back in exactly that order. The write and read methods share an IdentityCollection,
 * so a Book already handled in the same parcel is stored as a single int id and restored as the
 * same instance. Nested Cover and Category objects go through their own wrappers with that same
 * collection. writeToParcel and CREATOR each start with a fresh collection, so ids are local to
 * one parcel. Any field added to Book must be written and read at the same position in both
 * methods.
 */
package com.miderio.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Holds the Book being carried; getParcel hands back this same instance.
 */
class `Book$$Parcelable`(private val book: Book) : Parcelable, ParcelWrapper<Book> {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new IdentityCollection per top-level write means ids restart for every parcel.
        write(book, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): Book {
        return book
    }

    override fun describeContents(): Int {
        // Returns 0 because no special contents such as file descriptors are declared.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`Book$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `Book$$Parcelable` {
                return `Book$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Book$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(book: Book, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // getKey yields -1 when this Book is not yet in the collection; otherwise only its id
            // is written. For example, a Book referenced twice gets its full fields once and a
            // single int the second time.
            var parcelableId = identityCollection.getKey(book)
            if (parcelableId != -1) {
                parcel.writeInt(parcelableId)
                return
            }
            // The Book is registered before its fields are written, so a later reference to it
            // inside nested objects becomes a short back-reference.
            parcelableId = identityCollection.put(book)
            parcel.writeInt(parcelableId)
            // This sequence is the wire format; read consumes the same values in the same order.
            parcel.writeInt(book.id)
            parcel.writeString(book.name)
            parcel.writeString(book.slug)
            parcel.writeString(book.description)
            parcel.writeString(book.coverImage)
            parcel.writeString(book.releaseDate)
            parcel.writeString(book.fileSize)
            parcel.writeString(book.filePath)
            parcel.writeString(book.pages)
            parcel.writeString(book.videoThumbnail)
            parcel.writeString(book.videoPath)
            parcel.writeString(book.image1Path)
            parcel.writeString(book.image2Path)
            parcel.writeString(book.image3Path)
            parcel.writeString(book.image4Path)
            parcel.writeString(book.image5Path)
            parcel.writeString(book.image6Path)
            parcel.writeInt(book.status)
            parcel.writeFloat(book.averageRating)
            parcel.writeInt(book.reviewer)
            parcel.writeString(book.updatedAt)
            parcel.writeInt(book.hasVideo)
            // Cover and Category are written inline with the shared collection, so instances
            // shared across the tree are written only once.
            `Cover$$Parcelable`.write(book.cover, parcel, flags, identityCollection)
            `Category$$Parcelable`.write(book.category, parcel, flags, identityCollection)
            parcel.writeString(book.video2Thumbnail)
            parcel.writeString(book.video3Thumbnail)
            parcel.writeString(book.video4Thumbnail)
            parcel.writeString(book.video2Path)
            parcel.writeString(book.video3Path)
            parcel.writeString(book.video4Path)
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): Book {
            // The first int is the identity id that write put down.
            val parcelableId = parcel.readInt()
            if (identityCollection.containsKey(parcelableId)) {
                // A reserved id means this Book is still being built further up the call stack, a
                // cycle that constructor-based building cannot resolve, so reading stops with an
                // exception.
                if (identityCollection.isReserved(parcelableId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    // An already built Book is returned as the same instance, keeping shared
                    // references shared.
                    return identityCollection.get(parcelableId) as Book
                }
            } else {
                // A slot is reserved before any field is read, so a nested read that points back
                // here is caught as a loop.
                val reservation = identityCollection.reserve()
                val wId = parcel.readInt()
                // !! throws NullPointerException if the parcel holds a null string at this
                // position.
                val wName = parcel.readString()!!
                val wSlug = parcel.readString()!!
                val wDescription = parcel.readString()!!
                val wCoverImage = parcel.readString()!!
                val wReleaseDate = parcel.readString()!!
                val wFileSize = parcel.readString()!!
                val wFilePath = parcel.readString()!!
                val wPages = parcel.readString()!!
                val wVideoThumbnail = parcel.readString()!!
                val wVideoPath = parcel.readString()!!
                val wImage1Path = parcel.readString()!!
                val wImage2Path = parcel.readString()!!
                val wImage3Path = parcel.readString()!!
                val wImage4Path = parcel.readString()!!
                val wImage5Path = parcel.readString()!!
                val wImage6Path = parcel.readString()!!
                val wStatus = parcel.readInt()
                val wAverageRating = parcel.readFloat()
                val wReviewer = parcel.readInt()
                val wUpdatedAt = parcel.readString()!!
                val wHasVideo = parcel.readInt()
                // Nested reads consume the parcel at the same point where write placed them.
                val wCover = `Cover$$Parcelable`.read(parcel, identityCollection)
                val wCategory = `Category$$Parcelable`.read(parcel, identityCollection)
                val wVideo2Thumbnail = parcel.readString()!!
                val wVideo3Thumbnail = parcel.readString()!!
                val wVideo4Thumbnail = parcel.readString()!!
                val wVideo2Path = parcel.readString()!!
                val wVideo3Path = parcel.readString()!!
                val wVideo4Path = parcel.readString()!!
                // The Book is constructed only after every field is read, which is why the
                // reservation is needed to detect loops.
                val book = Book(wId, wName, wSlug, wDescription, wCoverImage, wReleaseDate, wFileSize, wFilePath, wPages, wVideoThumbnail, wVideoPath, wImage1Path, wImage2Path, wImage3Path, wImage4Path, wImage5Path, wImage6Path, wStatus, wAverageRating, wReviewer, wUpdatedAt, wHasVideo, wCover, wCategory, wVideo2Thumbnail, wVideo3Thumbnail, wVideo4Thumbnail, wVideo2Path, wVideo3Path, wVideo4Path)
                // The instance is stored under both the reserved slot and the id from the parcel,
                // so later back-references resolve.
                identityCollection.put(reservation, book)
                identityCollection.put(parcelableId, book)
                return book
            }
        }
    }
}
