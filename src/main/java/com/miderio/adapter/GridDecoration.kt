/*
 * Item decoration that spaces grid cells through getItemOffsets. The vertical space is split in
 * half above and below each item, and only the first items get the full top gap. How many count as
 * first depends on the is_tablet boolean resource: positions 0 to 2 when it is true, and positions
 * 0 and 1 otherwise.
 */
package com.miderio.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.miderio.R

class GridDecoration(verticalSpace: Int, leftRightSpace: Int, betweenSpace: Int) :
    RecyclerView.ItemDecoration() {

    private var mVerticalSpace: Int = verticalSpace
    private var mLeftRightSpace: Int = leftRightSpace
    private var mBetweenSpace: Int = betweenSpace

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.context.resources.getBoolean(R.bool.is_tablet)) {
            val itemPosition = parent.getChildLayoutPosition(view)
            // With verticalSpace 16, items 0 to 2 get top 16 and later items get top 8. With
            // bottom 8, the gap between rows comes to 16.
            if (itemPosition in 0..2) {
                outRect.top = mVerticalSpace
            } else {
                outRect.top = mVerticalSpace / 2
            }
            outRect.bottom = mVerticalSpace / 2
            outRect.left = mLeftRightSpace / 2
            outRect.right = mBetweenSpace / 2
        } else {
            val itemPosition = parent.getChildLayoutPosition(view)
            // On this branch, later items get no top offset here, so the 8 from the bottom offset
            // is the only gap between rows.
            if (itemPosition in 0..1) {
                outRect.top = mVerticalSpace
            }
            outRect.bottom = mVerticalSpace / 2
            outRect.left = mLeftRightSpace / 2
            outRect.right = mBetweenSpace / 2
        }
    }
}
