/*
 * Callback receiving the adapter position of a tapped list item.
 */
package com.miderio.adapter.listener

interface OnItemClickListener {
    fun clickAtIndex(position: Int)
}
