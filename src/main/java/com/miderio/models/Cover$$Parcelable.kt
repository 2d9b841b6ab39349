/*
 * Wraps a Cover so it can be written to and rebuilt from an Android Parcel, tracking object
 * identity. read must consume values in exactly the order write emits them: collection id, cover
 * id, coverName, authorName, publisherName. writeToParcel and CREATOR each start a fresh
 * IdentityCollection, while the static methods accept one to share.
 */
package com.miderio.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler resolves wrapper classes by the "$$Parcelable" suffix, so the name must stay as is.
class `Cover$$Parcelable`(private val cover: Cover) : Parcelable, ParcelWrapper<Cover> {
    override fun getParcel() = cover

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(cover, dest, flags, IdentityCollection())
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Cover$$Parcelable`> = object : Parcelable.Creator<`Cover$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `Cover$$Parcelable` = `Cover$$Parcelable`(read(source, IdentityCollection()))
            override fun newArray(size: Int): Array<`Cover$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun write(cover: Cover, dest: Parcel, flags: Int, collection: IdentityCollection) {
            // Example: with one shared collection, the same Cover written twice gives its id and
            // four fields, then only the id again, and both reads return one instance.
            val existingId = collection.getKey(cover)
            if (existingId != -1) {
                dest.writeInt(existingId)
                return
            }

            val newId = collection.put(cover)
            dest.writeInt(newId)
            dest.writeInt(cover.id)
            dest.writeString(cover.coverName)
            dest.writeString(cover.authorName)
            dest.writeString(cover.publisherName)
        }

        @JvmStatic
        fun read(src: Parcel, collection: IdentityCollection): Cover {
            // This is the identity-collection id, separate from the Cover.id read below.
            val id = src.readInt()
            if (collection.containsKey(id)) {
                if (collection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return collection[id] as Cover
            }

            val reservedId = collection.reserve()

            val intId = src.readInt()
            // !! throws if a null string was written, because the Cover constructor takes only
            // non-null names.
            val coverName = src.readString()!!
            val authorName = src.readString()!!
            val publisherName = src.readString()!!
            return Cover(intId, coverName, authorName, publisherName).also {
                collection.put(reservedId, it)
                // Storing under the read id lets later references in the same parcel resolve to
                // this instance.
                collection.put(id, it)
            }
        }
    }
}
