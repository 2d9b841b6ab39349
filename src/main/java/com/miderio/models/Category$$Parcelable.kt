/*
 * Wraps a Category so it can be written to and rebuilt from an Android Parcel, tracking object
 * identity. writeToParcel and CREATOR each start a fresh IdentityCollection, while the static
 * write and read take one so that an enclosing wrapper can share it across nested objects. read
 * must consume values in exactly the order write emits them: collection id, name, slug.
 */
package com.miderio.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler resolves wrapper classes by the "$$Parcelable" suffix, so the name must stay as is.
class `Category$$Parcelable`(private val category: Category) : Parcelable, ParcelWrapper<Category> {
    override fun getParcel() = category

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(category, dest, flags, IdentityCollection())
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Category$$Parcelable`> = object : Parcelable.Creator<`Category$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `Category$$Parcelable` = `Category$$Parcelable`(read(source, IdentityCollection()))
            override fun newArray(size: Int): Array<`Category$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun write(category: Category, dest: Parcel, flags: Int, collection: IdentityCollection) {
            // An instance already written with this collection is emitted as its id alone, and the
            // reader returns the object it built earlier.
            val existingId = collection.getKey(category)
            if (existingId != -1) {
                dest.writeInt(existingId)
                return
            }

            val newId = collection.put(category)
            dest.writeInt(newId)
            dest.writeString(category.name)
            dest.writeString(category.slug)
        }

        @JvmStatic
        fun read(src: Parcel, collection: IdentityCollection): Category {
            val id = src.readInt()
            if (collection.containsKey(id)) {
                // A reserved id means that object is still being built, so a reference back to it
                // cannot be resolved.
                if (collection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return collection[id] as Category
            }

            // Reserving before the fields are read marks the object as under construction for the
            // check above.
            val reservedId = collection.reserve()

            val name = src.readString()!!
            val slug = src.readString()!!
            return Category(name, slug).also {
                // Storing under both ids lets later references in the same parcel resolve to this
                // one instance.
                collection.put(reservedId, it)
                collection.put(id, it)
            }
        }
    }
}
