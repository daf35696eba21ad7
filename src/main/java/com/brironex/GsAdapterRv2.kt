/*
 * Binds XhBean items to item_gs_list2 rows. The texts come from the item, but the picture is
 * picked by row position through getImageId, which turns a drawable name into a resource id.
 */
package com.brironex

import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import com.android.white.AppBase
import com.android.white.yxs.XhBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.choryan.quan.videowzproject.R

class GsAdapterRv2 constructor(
        layoutResId: Int = R.layout.item_gs_list2, data: MutableList<XhBean>? = null
) : BaseQuickAdapter<XhBean, BaseViewHolder>(layoutResId, data) {

    // Looks up a drawable resource id by its name
    private fun getImageId(imageName: String): Int {
        Log.d("janedoe", "===sss===$imageName")
        val context = AppBase.instance
        // Looks the name up in the app's own package. getIdentifier returns 0 when no drawable has
        // that name.
        return context.resources.getIdentifier(
                imageName, "drawable", context.applicationInfo.packageName
        )
    }

    override fun convert(holder: BaseViewHolder, item: XhBean) {
        val img = holder.getView<ImageView>(R.id.img);
        val name = holder.getView<TextView>(R.id.name)
        val auto = holder.getView<TextView>(R.id.auto)
        val pra = holder.getView<TextView>(R.id.pra);
        // Row position 0 asks for drawable img1 and position 4 for img5, whatever item is in that
        // row.
        Glide.with(context).load(getImageId("img${holder.adapterPosition + 1}")).centerCrop().into(img)
        name.text = item.title
        // The item's time goes to the pra view and its content to auto.
        pra.text = item.time;
        auto.text =item.content;

    }
}
