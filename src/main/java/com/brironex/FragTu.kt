/*
 * Shows a two-column grid of film-still cards built from a hard-coded list, and opens a
 * full-screen detail view when a card is tapped. getData appends the entries to tcOne and passes
 * that list to the lazily created adapter. lazyLoad attaches the grid layout and the same adapter
 * to the RecyclerView. onItemClick reads the tapped item from that adapter. Back presses go
 * through an isExit flag: the first press arms it for two seconds, and a second press inside that
 * window ends the process.
 */
package com.brironex

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.android.white.ActivityInterested
import com.android.white.ExtensionView
import com.android.white.base.FragmentBase
import com.android.white.bean.DramaBean2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.choryan.quan.videowzproject.R
import java.util.Timer
import java.util.TimerTask
import kotlin.system.exitProcess

class FragTu(layout: Int = R.layout.jy_frag_tu) : FragmentBase<JyFragTuBinding>(layout),
    OnItemClickListener {


    companion object {
        /**
         * The arguments Bundle is empty, so the fragment carries no per-instance input.
         */
        fun newInstance():FragTu {
            val args = Bundle()
            val fragment = FragTu()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getData() {
        // Each entry passes, in order, a drawable resource, a title, four empty strings, a still
        // description and a backstory text.
        tcOne.add(DramaBean2(R.drawable.ttnk,"《泰坦尼克号》(1997) —— “船头之吻”","",""
            ,"","","📷 剧照描述： 夕阳下，杰克站在船头，扶着罗斯的腰，她张开双臂，仿佛在拥抱整个大海。",
            "📖 背后的小故事： 这一幕成为电影史上最浪漫的画面之一，但拍摄时，寒冷的天气让演员们一遍遍重复，直到导演詹姆斯·卡梅隆满意。此外，莱昂纳多·迪卡普里奥本能地即兴加上了那句“I'm the king of the world!”，最终成为电影的经典台词。"))
        tcOne.add(DramaBean2(R.drawable.agzz,"《阿甘正传》(1994) —— “长椅上的人生”","","","",""
            ,"📷 剧照描述： 阿甘坐在公园长椅上，手里捧着一盒巧克力，微笑地看着陌生人。",
            "📖 背后的小故事： 这句“人生就像一盒巧克力，你永远不知道下一块是什么味道。”原本只是剧本中的一句普通台词，却因汤姆·汉克斯的深情演绎，成为电影史上最被引用的哲理名言之一。这场戏的长椅如今成了萨凡纳市的旅游打卡地。"))
        tcOne.add(DramaBean2(R.drawable.dmkj,"《盗梦空间》(2010) —— “陀螺的旋转”","","","",""
            ,"📷 剧照描述： 电影结尾，柯布将陀螺放在桌上，看着它旋转，画面渐暗。",
            "📖 背后的小故事： 这个场景成为了全球影迷争论不休的谜题：陀螺到底倒下了吗？诺兰导演故意留下悬念，让观众自行解读结局。在拍摄时，演员莱昂纳多·迪卡普里奥并不知道最终会如何剪辑，这使得他的表演更加真实。"))
        tcOne.add(DramaBean2(R.drawable.wzgl,"《指环王：王者归来》(2003) —— “你跪着，我不跪”","","","",""
            ,"📷 剧照描述： 电影尾声，阿拉贡加冕，面对霍比特人弗罗多、山姆、皮平和梅里，他深深鞠躬，说：“你们无需向任何人下跪。”",
            "📖 背后的小故事： 这一幕不仅象征了霍比特人不朽的勇气，更是在片场触动了所有演员的情感。当时拍摄时，剧组成员全部湿了眼眶，伊利亚·伍德等四位霍比特人演员更是激动得无法言语。这也是整部三部曲中最令人动容的瞬间之一。"))
        tcOne.add(DramaBean2(R.drawable.hlbtsysq,"《哈利·波特与死亡圣器》","","","",""
            ,"📷 剧照描述： 大战结束，哈利、赫敏和罗恩站在霍格沃茨废墟上，望向远方，眼神中充满复杂的情感。",
            "📖 背后的小故事： 这一幕象征着一个时代的终结，也是真实的告别——丹尼尔·雷德克里夫、艾玛·沃森和鲁伯特·格林特从小一起成长，拍摄这场戏时，三人都泪流满面，片场工作人员纷纷鼓掌致敬。导演为了捕捉他们的真实情绪，选择了一次性拍摄完成。"))
        tcOne.add(DramaBean2(R.drawable.hkdg,"《黑客帝国》(1999) —— “尼奥躲避子弹”","","","",""
            ,"📷 剧照描述： 尼奥身穿黑色风衣，身体后仰，子弹在他身前划出一道银色弧线。",
            "📖 背后的小故事： 这场“子弹时间”镜头彻底改变了电影特效的历史。拍摄时，剧组用120多台摄影机围成一个圆环，同时捕捉基努·里维斯的动作，再通过计算机合成，使得子弹时间的视觉效果令人惊叹。这项技术后来被无数电影模仿，成为影史标志性的瞬间。"))
        tcOne.add(DramaBean2(R.drawable.vzcsd,"《V字仇杀队》(2005) —— “艾薇剃头”","","","",""
            ,"📷 剧照描述： 艾薇坐在椅子上，流着泪，任由头发被剃光，她的眼神从惊恐到释然。",
            "📖 背后的小故事： 这场戏是真实拍摄的，娜塔莉·波特曼拒绝使用特效，直接剃光头发，以展现角色的心理蜕变。导演为了保证一次成功，准备了多机位同步拍摄，同时整个剧组保持肃静，让这一幕呈现出最震撼的视觉冲击力。"))
        tcOne.add(DramaBean2(R.drawable.bfx,"《蝙蝠侠：黑暗骑士》(2008) —— “小丑的拍手”","","","",""
            ,"📷 剧照描述： 小丑坐在关押室里，缓缓鼓掌，脸上带着意味深长的笑容。",
            "📖 背后的小故事： 这完全是希斯·莱杰的即兴表演！原剧本并没有安排小丑鼓掌，但在拍摄时，希斯即兴加入这个细节，导演诺兰决定保留。这种诡异的鼓掌不仅增强了小丑的疯癫感，也让整个场景更加令人不安，成为影史上最经典的反派瞬间之一。"))

        // tcOne is never cleared, so every call to getData appends another eight entries before
        // they are handed to the adapter.
        adapter.setNewInstance(tcOne);
    }

    override fun lazyLoad() {
        // The binding's root view is itself the RecyclerView, and it is laid out in a grid with
        // two cards per row.
        bind.root.layoutManager = GridLayoutManager(requireContext(),2)
        bind.root.adapter = adapter
    }

    override fun statusBar() {

    }

    /**
     * The adapter is built on first access and registers this fragment as its item click listener,
     * so getData and lazyLoad share one instance.
     */
    private val adapter by lazy {
        TuAdapterRv().apply {
            setOnItemClickListener(this@FragTu)
        }
    }
    private val tcOne = arrayListOf<DramaBean2>()

    override fun createBinding(view: View): JyFragTuBinding {
        return JyFragTuBinding.bind(view)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View,
                             position: Int
    ) {
        // Checking the adapter type lets getItem return a DramaBean2 without a cast.
        if (adapter is TuAdapterRv) {
            val it: DramaBean2 = adapter.getItem(position)
            // Only an ActivityInterested host opens the detail fragment, which gets the tapped
            // item and a fixed label; with any other host the tap does nothing.
            when(context){
                is ActivityInterested -> {
                    (context as ActivityInterested).showFullScreenFrag(
                        FragQDetail.newInstance(
                            it,
                            "奥斯卡奖影片"
                        )
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * The first back press sets this flag, and the Timer thread clears it after 2000 ms.
     */
    private var isExit = false

    // A second back press within two seconds exits the app
    override fun onKeyCodeBack(): Boolean {
        // The first press returns true, so the back event counts as handled and the app stays
        // open.
        if (!isExit) {
            ExtensionView.toast("连续按两次退出应用~")
            isExit = true
            // Each first press starts a new Timer, whose thread ends once it has run.
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    isExit = false
                    timer.cancel()
                }
            }, 2000)
            return true
        }
        // exitProcess never returns, so this branch needs no Boolean result.
        exitProcess(0)
    }
}
