package t0

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Binding of R.layout.jy_frag_tu, whose root is the grid. */
class E_2(val b: RecyclerView) {
    companion object {
        fun a(view: View) = E_2(view as RecyclerView)
    }
}
