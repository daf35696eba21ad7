/*
 * Wraps an inflated view, which must be a RecyclerView, for typed access.
 */
package com.brironex

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class JyFragTuBinding(val root: RecyclerView) {
    companion object {
        fun bind(view: View) = JyFragTuBinding(view as RecyclerView)
    }
}
