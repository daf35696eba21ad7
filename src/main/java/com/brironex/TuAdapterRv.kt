/*
 * Binds DramaBean2 items to grid rows, by default item_tu. convert runs for each row shown: it
 * loads the bean's image resource through Glide, centre-cropped, and sets its title. Recycled rows
 * get both views set again each time.
 */
package com.brironex

import android.widget.ImageView
import android.widget.TextView
import com.android.white.bean.DramaBean2
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.choryan.quan.videowzproject.R

class TuAdapterRv constructor(
        layoutResId: Int = R.layout.item_tu, data: MutableList<DramaBean2>? = null
) : BaseQuickAdapter<DramaBean2, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: DramaBean2) {
        Glide.with(context).load(item.img).centerCrop().into(holder.getView<ImageView>(R.id.img))
        holder.getView<TextView>(R.id.name).text = item.title
    }
}
