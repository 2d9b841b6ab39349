/*
 * Sizes a RelativeLayout so its height is derived from the width it is offered, and its children
 * are laid out inside that height.
 */
package com.miderio.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

class CoverLayout : RelativeLayout {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height follows the width at a fixed 3:2 ratio
        val size = View.MeasureSpec.getSize(widthMeasureSpec)
        // Truncated toward zero, so a width of 300 px gives 200 px and 301 px gives 200 px.
        val height = (size.toDouble() / 1.5).toInt()

        // Children are measured against this exact height before the final size is fixed below.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        setMeasuredDimension(size, height)
    }
}
