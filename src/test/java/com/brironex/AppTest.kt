/*
 * Robolectric tests that drive the app through its launcher activity and check the grid fragment,
 * the detail page opened from it, the back-press exit behaviour, and two list adapters hosted on
 * their own. Helpers run the main looper with idle() so that posted work and fragment transactions
 * finish before views are read. color() polls because an image can reach its ImageView after
 * layout. tap() and grid() reach views through the fragment currently held in
 * android.R.id.content, so they always see what is on screen.
 */
package com.brironex

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.white.base.FragmentBase
import com.android.white.yxs.XhBean
import com.choryan.quan.videowzproject.R
import java.security.Permission
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppTest {
    private val titanic = "《泰坦尼克号》(1997) —— “船头之吻”"

    /**
     * Runs every task queued on the main looper up to now. Without this, clicks and fragment
     * changes would not take effect before the asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The colour of the image that Glide puts into [root]'s img. */
    private fun color(root: View): Int {
        // The drawable can arrive late, so this tries up to 50 times with a 100 ms sleep between
        // tries, about five seconds in all, before failing. Only pixel (0, 0) is read, so each
        // test image is checked by one colour.
        repeat(50) {
            idle()
            val drawable = root.findViewById<ImageView>(R.id.img)!!.drawable
            if (drawable != null) return (drawable as BitmapDrawable).bitmap.getPixel(0, 0)
            Thread.sleep(100)
        }
        throw AssertionError("no image drawn")
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id)!!.text.toString()

    /** Starts the manifest's MAIN/LAUNCHER activity, as the home screen does. */
    private fun launch(): FragmentActivity {
        // The activity is looked up from the manifest's MAIN/LAUNCHER filter rather than named, so
        // the tests follow whichever activity the manifest declares. setup() then takes it through
        // create, start and resume.
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val name = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        return Robolectric.buildActivity(Class.forName(name) as Class<FragmentActivity>, intent).setup().get()
    }

    private fun top(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(android.R.id.content) as FragmentBase<*>

    /**
     * Fails with a cast error unless the top fragment is a FragTu.
     */
    private fun grid(activity: FragmentActivity) = (top(activity) as FragTu).bind.root

    private fun tap(activity: FragmentActivity, position: Int): View {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // only visible items can be tapped.
        grid(activity).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
        return top(activity).requireView()
    }

    @Test
    fun launcherShowsGrid() {
        val grid = grid(launch())
        assertEquals(8, grid.adapter!!.itemCount)
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        // With two spans, items 0 and 1 share a row, so their tops must be equal.
        assertEquals(grid.getChildAt(0).top, grid.getChildAt(1).top)
        assertEquals(titanic, text(grid.getChildAt(0), R.id.name))
        assertEquals(0xFF1E5AA0.toInt(), color(grid.getChildAt(0)))
    }

    @Test
    fun tapOpensDetailAndBackReturnsToGrid() {
        val activity = launch()
        val grid = grid(activity)
        val bean = (grid.adapter as TuAdapterRv).getItem(2)
        val page = tap(activity, 2)
        assertEquals("奥斯卡奖影片", text(page, R.id.head))
        assertEquals("《盗梦空间》(2010) —— “陀螺的旋转”", text(page, R.id.name))
        assertEquals(bean.desc, text(page, R.id.desc))
        assertEquals(bean.story, text(page, R.id.story))
        assertEquals(0xFF783CA0.toInt(), color(page))

        activity.onBackPressed()
        idle()
        // assertSame checks that back restores the same RecyclerView instance, not a newly built
        // grid.
        assertSame(grid, grid(activity))
        assertEquals(8, grid.adapter!!.itemCount)
        assertEquals(titanic, text(tap(activity, 0), R.id.name))
    }

    @Test
    fun twoBackPressesWithinTwoSecondsExit() {
        val activity = launch()
        activity.onBackPressed()
        assertEquals("连续按两次退出应用~", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        var status: Int? = null
        // checkExit stores the exit code and then throws, so the exit call is recorded without
        // stopping the test JVM. runCatching swallows that exception.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(code: Int) {
                status = code
                throw SecurityException()
            }
        })
        runCatching { activity.onBackPressed() }
        System.setSecurityManager(null)
        assertEquals(0, status)
        // Waiting just over two seconds means the next press counts as a first press again and
        // only shows a second toast.
        Thread.sleep(2100)
        activity.onBackPressed()
        assertEquals(2, ShadowToast.shownToastCount())
    }

    private val rows = mutableListOf(XhBean(R.drawable.img3, "t0", "c0", "h0"), XhBean(R.drawable.img4, "t1", "c1", "h1"))

    private fun rows(adapter: RecyclerView.Adapter<*>): List<View> {
        // Each adapter is hosted in a plain Activity with a vertical list. Only the first two
        // children are returned, which matches the two entries in rows.
        val activity = Robolectric.setupActivity(Activity::class.java)
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        idle()
        return listOf(list.getChildAt(0), list.getChildAt(1))
    }

    @Test
    fun gsAdapterRvShowsTitleContentAndImage() {
        for ((i, row) in rows(GsAdapterRv(data = rows)).withIndex()) {
            assertEquals(listOf("t$i", "c$i"), listOf(text(row, R.id.name), text(row, R.id.pra)))
            assertEquals(listOf(0xFFA0C800, 0xFFE040A0)[i].toInt(), color(row))
        }
    }

    @Test
    fun gsAdapterRv2ShowsTimeContentAndImageByPosition() {
        for ((i, row) in rows(GsAdapterRv2(data = rows)).withIndex()) {
            // This adapter puts the fourth XhBean argument in pra and the third in auto, while
            // GsAdapterRv puts the third in pra.
            assertEquals(listOf("t$i", "h$i", "c$i"), listOf(text(row, R.id.name), text(row, R.id.pra), text(row, R.id.auto)))
            assertEquals(listOf(0xFFE67E22, 0xFF00A0E0)[i].toInt(), color(row))
        }
    }
}
