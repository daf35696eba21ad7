package com.android.white

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.android.white.base.FragmentBase
import com.brironex.FragTu

class ActivityInterested : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, FragTu.newInstance()).commit()
        }
    }

    /** Shows the fragment over the grid; back closes it. */
    fun showFullScreenFrag(fragment: Fragment) {
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment)
            .addToBackStack(null).commit()
    }

    // The top fragment sees the back key first: true consumes it, false leaves the default.
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val top = supportFragmentManager.findFragmentById(android.R.id.content)
        if ((top as? FragmentBase<*>)?.onKeyCodeBack() != true) super.onBackPressed()
    }
}
