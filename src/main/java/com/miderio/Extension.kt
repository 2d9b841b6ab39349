/*
 * Small Kotlin extensions shared across the app's views and models. The TextView, EditText and
 * String helpers are single expressions over platform or DateManager calls. addOnPropertyChanged
 * wraps a lambda as a data-binding callback, registers it and returns it so the caller can
 * unregister it later. The two setImageUrl overloads load a path with Glide into the receiving
 * ImageView, scaled with centerInside, tying the request to a view or a context.
 */
package com.miderio

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.Observable

import com.bumptech.glide.Glide
import com.miderio.util.manager.DateManager

/**
 * Adds the underline flag with a bitwise or, so existing paint flags such as bold or
 * strike-through are kept.
 */
fun TextView.underline(){ this.paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG }

fun EditText.isEmpty() = text
    .isNullOrEmpty()

fun EditText.isValidEmail() =
    !TextUtils.isEmpty(text) && Patterns
        .EMAIL_ADDRESS.matcher(text).matches()



fun String.dateToAppFormat(): String {
    return DateManager.getInstance().convertToAppFormat(this)
}
inline fun <T : Observable> T.addOnPropertyChanged(crossinline callback: (T) -> Unit):
        Observable.OnPropertyChangedCallback {
    val observableCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // The unchecked cast is safe only while this callback stays registered on this
            // receiver alone, since the sender is then always that T.
            callback(sender as T)
        }
    }
    addOnPropertyChangedCallback(observableCallback)
    return observableCallback
}




inline fun ImageView.setImageUrl(view: View, path: String) {
    Glide.with(view)
        .load(path)
        .centerInside()
        .into(this)
}

inline fun ImageView.setImageUrl(context: Context, path: String) {
    Glide.with(context)
        .load(path)
        .centerInside()
        .into(this)
}
