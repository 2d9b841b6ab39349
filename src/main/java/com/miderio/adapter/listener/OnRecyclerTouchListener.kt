/*
 * Touch listener that turns single taps on a RecyclerView child into clickAtIndex calls with that
 * child's adapter position. It never intercepts, so scrolling and the children's own touch
 * handling go on as normal. Only events that land on a child, while a listener is set, reach the
 * gesture detector. A finished single tap then makes the detector report true.
 */
package com.miderio.adapter.listener

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class OnRecyclerTouchListener(context: Context, private val onItemClickListener: OnItemClickListener?) :
    RecyclerView.OnItemTouchListener {

    private val mGestureDetector: GestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true is what makes onTouchEvent report the tap, which triggers the click.
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return true
        }

        override fun onLongPress(e: MotionEvent) {

        }
    })

    override fun onInterceptTouchEvent(view: RecyclerView, e: MotionEvent): Boolean {
        val childView: View? = view.findChildViewUnder(e.x, e.y)
        if (childView != null && onItemClickListener != null && mGestureDetector.onTouchEvent(e)) {
            // The position can be RecyclerView.NO_POSITION, which is -1, while the adapter is
            // updating.
            onItemClickListener.clickAtIndex(view.getChildAdapterPosition(childView))
        }
        return false
    }

    override fun onTouchEvent(view: RecyclerView, motionEvent: MotionEvent) {

    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

    }
}
