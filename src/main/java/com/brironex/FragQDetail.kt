/*
 * Shows one DramaBean2 under a page title. newInstance packs both into the fragment arguments, and
 * getData, which FragmentBase calls once the view exists, reads them back to fill the head, name,
 * desc and story texts and to load the image. The binding is the root view itself, so each lookup
 * uses findViewById and throws if an id is missing.
 */
package com.brironex

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.white.base.FragmentBase
import com.android.white.bean.DramaBean2
import com.bumptech.glide.Glide
import com.choryan.quan.videowzproject.R

/** Full-screen page of one DramaBean2 under a page title. */
class FragQDetail : FragmentBase<View>(R.layout.frag_q_detail) {

    companion object {
        fun newInstance(bean: DramaBean2, title: String): FragQDetail {
            val args = Bundle()
            args.putSerializable("bean", bean)
            args.putString("title", title)
            val fragment = FragQDetail()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createBinding(view: View): View = view

    override fun getData() {
        // Throws unless the arguments came from newInstance.
        val bean = requireArguments().getSerializable("bean") as DramaBean2
        show(R.id.head, requireArguments().getString("title"))
        show(R.id.name, bean.title)
        show(R.id.desc, bean.desc)
        show(R.id.story, bean.story)
        Glide.with(this).load(bean.img).centerCrop().into(bind.findViewById<ImageView>(R.id.img)!!)
    }

    private fun show(id: Int, text: String?) {
        bind.findViewById<TextView>(id)!!.text = text
    }

    override fun lazyLoad() {
    }

    override fun statusBar() {
    }
}
