/*
 * Drives MainActivity under Robolectric from a step string read from a system property, then
 * reports the resulting screen. Each step acts directly on a view or sends a key, and the main
 * looper is drained after it so posted work has run before the next step. Once the steps are done,
 * a recursive walk prints visible labelled text, then the latest toast and any started activity,
 * and finally the decor view is drawn into a PNG.
 */
package com.zendanex.volumecalculator

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The app's start: `mvn -q test -Dtest=Launch -Dsteps="tap bir; type edit1 3"` starts MainActivity in
 * Robolectric, carries out the steps (`tap ID`, `type ID TEXT`, `back` for the device's Back key), then
 * prints what the screen shows and writes it to target/screen.png. The plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {
    @Test
    fun run() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Resolves a step's ID from its resource entry name at run time, so steps use the layout's
        // own ID names.
        fun view(name: String): View = activity.findViewById(activity.resources.getIdentifier(name, "id", activity.packageName))
        for (step in System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            // The limit of 3 keeps the text of a type step whole, spaces included: "type edit1 3
            // 4" types "3 4".
            val words = step.split(' ', limit = 3)
            when (words[0]) {
                "tap" -> view(words[1]).performClick()
                "type" -> (view(words[1]) as EditText).setText(words.getOrElse(2) { "" })
                "back" -> for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
                    activity.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
                }
                else -> error("unknown step: $step")
            }
            // Runs work the step posted to the main thread, such as the ad stubs' callbacks,
            // before the next step acts.
            ShadowLooper.idleMainLooper()
        }
        fun show(v: View) {
            // A hidden view is skipped with its whole subtree; a view without an ID prints
            // nothing, but its children are still visited.
            if (!v.isShown) return
            if (v is TextView && v.text.isNotEmpty() && v.id != View.NO_ID) {
                println(activity.resources.getResourceEntryName(v.id) + ": " + v.text)
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) show(v.getChildAt(i))
        }
        show(activity.findViewById(R.id.mainlay))
        ShadowToast.getTextOfLatestToast()?.let { println("toast: $it") }
        shadowOf(activity).nextStartedActivity?.let { println("opened: ${it.data}") }
        val root = activity.window.decorView
        // Uses the decor view's laid-out size; NATIVE graphics mode lets the draw produce real
        // pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
