/*
 * Binds each XhBean to an item_gs_list row, showing the image from the item's draImg, its title
 * and its content text.
 */
package com.brironex

import android.widget.ImageView
import android.widget.TextView
import com.android.white.yxs.XhBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.choryan.quan.videowzproject.R

class GsAdapterRv constructor(
        layoutResId: Int = R.layout.item_gs_list, data: MutableList<XhBean>? = null
) : BaseQuickAdapter<XhBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: XhBean) {
        val img = holder.getView<ImageView>(R.id.img);
        val name = holder.getView<TextView>(R.id.name);
        val pra = holder.getView<TextView>(R.id.pra);
        // Glide loads the image and center-crops it into the row's ImageView each time the row is
        // bound.
        Glide.with(context).load(item.draImg).centerCrop().into(img)
        name.text = item.title
        pra.text = item.content
    }
}
