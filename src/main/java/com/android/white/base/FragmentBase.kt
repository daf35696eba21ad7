/*
 * Base for fragments that, after each view creation, store the binding and then call statusBar and
 * getData in that order, while lazyLoad runs once per instance, on the first resume.
 */
package com.android.white.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

abstract class FragmentBase<VB : Any>(layout: Int) : Fragment(layout) {
    lateinit var bind: VB
    /**
     * Never reset, so lazyLoad is skipped when the view is recreated.
     */
    private var loaded = false

    abstract fun createBinding(view: View): VB
    abstract fun getData()
    abstract fun lazyLoad()
    abstract fun statusBar()

    /** True when the fragment consumed the back key. */
    open fun onKeyCodeBack(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind = createBinding(view)
        statusBar()
        getData()
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoad()
        }
    }
}
