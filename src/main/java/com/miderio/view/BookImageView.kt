/*
 * Sizes an image view so its height is derived from the width it is offered, whatever the
 * drawable's own proportions.
 */
package com.miderio.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

class BookImageView : ImageView {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height follows the width at a fixed book-cover ratio
        val size = View.MeasureSpec.getSize(widthMeasureSpec)
        // The result is truncated toward zero, so an offered width of 300 px gives a height of 426
        // px; a width spec of size 0 gives height 0.
        val height = (size.toDouble() * 1.42).toInt()

        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        // This replaces whatever width ImageView chose, so the final width is always the full
        // offered size.
        setMeasuredDimension(size, height)
    }
}
