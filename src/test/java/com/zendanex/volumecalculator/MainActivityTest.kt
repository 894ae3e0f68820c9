/*
 * Exercises MainActivity through its views under Robolectric: the menu's start state, opening each
 * shape's calculator, computed volumes, the cap's solve-from-two mode, unit relabelling, leaving a
 * calculator, the interstitial cadence and the store link. Every helper that acts on a view drains
 * the main looper afterwards, so work posted on the main thread, including the ad stubs' loads,
 * has run before anything is asserted. Results are compared as displayed strings, so number
 * formatting and labels are checked as well. Ads are counted from the log lines the interstitial
 * stub writes under the tag "Ads".
 */
package com.zendanex.volumecalculator

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import kotlin.math.PI

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Drains callbacks posted during setup, such as the ad stubs' loads, before a test acts.
        ShadowLooper.idleMainLooper()
    }

    private fun view(id: Int): View = activity.findViewById(id)
    private fun text(id: Int) = (view(id) as TextView).text.toString()
    private fun shown(id: Int) = view(id).visibility == View.VISIBLE
    /**
     * Works only for views whose background is a plain ColorDrawable; any other drawable fails the
     * cast.
     */
    private fun background(id: Int) = (view(id).background as ColorDrawable).color
    /**
     * The interstitial stub logs one line under "Ads" each time a loaded ad is shown and nothing
     * otherwise, so this counts the shows.
     */
    private fun adsShown() = ShadowLog.getLogsForTag("Ads").size
    /**
     * The three input fields in order; the shape tests type their values into them in this order.
     */
    private val fields = listOf(R.id.edit1, R.id.edit2, R.id.edit3)

    private fun tap(id: Int) {
        view(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun type(id: Int, value: String) {
        (view(id) as EditText).setText(value)
        ShadowLooper.idleMainLooper()
    }

    private fun pressBack() {
        // Sends down and then up, a full key press, so the activity sees a complete Back press.
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            activity.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun startShowsTheMenuInCm() {
        assertTrue(shown(R.id.analay))
        assertFalse(shown(R.id.hesaplay))
        // The unit label has a space on each side, and the unit test expects the same spacing for
        // other units.
        assertEquals(" cm ", text(R.id.birimtext))
        assertTrue((view(R.id.radioButton7) as RadioButton).isChecked)
        assertFalse(shown(R.id.rg))
        assertTrue(shown(R.id.imaj))
        // The banner stub sets "Ad" only in its posted load callback, so this shows the banner was
        // loaded and the looper drained.
        assertEquals("Ad", text(R.id.adView))
    }

    @Test
    fun eachOfAShapesThreeViewsOpensItsCalculator() {
        // The cap calculator opens from any of three views, and each must produce the same screen.
        for (id in listOf(R.id.yedi, R.id.yedii, R.id.yediii)) {
            tap(id)
            assertTrue(shown(R.id.hesaplay))
            assertFalse(shown(R.id.analay))
            assertEquals(Color.parseColor("#dddddd"), background(R.id.mainlay))
            assertEquals(Color.parseColor("#ab3289"), background(R.id.yesillay))
            assertEquals(Color.parseColor("#ab3289"), (view(R.id.ilkv) as TextView).currentTextColor)
            assertEquals(activity.getDrawable(R.drawable.capp)!!.constantState, (view(R.id.simge) as ImageView).drawable.constantState)
            assertEquals("Cap Volume Calculator", text(R.id.altisimm))
            assertEquals("Input the values to calculate Cap Volume...", text(R.id.ilktext))
            assertEquals("Cap Volume Formula", text(R.id.altbaslik))
            assertEquals("[(π  * h²) / 3] * [(3 * R) - h]", text(R.id.altbilgi))
            assertEquals(listOf("r", "R", "h"), listOf(R.id.ilkv, R.id.ikiv, R.id.ucv).map(::text))
            assertTrue(fields.all { shown(it) && text(it).isEmpty() })
            // Returns to the menu so the next view in the loop is tapped from the start state.
            tap(R.id.back)
        }
    }

    @Test
    fun typingABallRadiusGivesItsVolume() {
        tap(R.id.bir)
        type(R.id.edit1, "3")
        // 4/3·π·3³ = 36π ≈ 113.097, printed in full by Double's toString and followed by the unit.
        assertEquals("113.09733552923255 cm³", text(R.id.textv))
        type(R.id.edit1, "")
        assertEquals("", text(R.id.textv))
        // A lone dot is not a number, so the result clears rather than failing.
        type(R.id.edit1, ".")
        assertEquals("", text(R.id.textv))
    }

    @Test
    fun eachShapeShowsItsFieldsAndNeedsAllOfThem() {
        // Each entry gives the view that opens a shape, the values for its first fields and the
        // expected volume; e.g. R.id.uc with 2 gives 8.0, and R.id.bes with 2, 3, 4 gives 24.0.
        val shapes = listOf(
            Triple(R.id.bir, listOf("2"), 4 * PI * 8 / 3),
            Triple(R.id.iki, listOf("2", "3"), PI * 4 * 3 / 3),
            Triple(R.id.uc, listOf("2"), 8.0),
            Triple(R.id.dort, listOf("2", "3"), PI * 4 * 3),
            Triple(R.id.bes, listOf("2", "3", "4"), 24.0),
            Triple(R.id.alti, listOf("2", "3"), 4 * PI * 8 / 3 + PI * 4 * 3),
            Triple(R.id.sekiz, listOf("1", "2", "3"), PI * 3 / 3 * (1 + 2 + 4)),
            Triple(R.id.dokuz, listOf("1", "2", "3"), 4 * PI * 6 / 3),
            Triple(R.id.on, listOf("2", "3"), 4.0 * 3 / 3),
            Triple(R.id.onbir, listOf("3", "1", "2"), (9 - 1) * PI / 4 * 2),
        )
        for ((id, values, volume) in shapes) {
            tap(id)
            // Only as many fields are visible as the shape takes values, and all of them start
            // empty.
            assertEquals(values.size, fields.count(::shown))
            assertTrue(fields.all { text(it).isEmpty() })
            values.forEachIndexed { i, value ->
                assertEquals("", text(R.id.textv))
                type(fields[i], value)
            }
            val result = text(R.id.textv)
            assertTrue(result, result.endsWith("cm³"))
            // Parsed back to a number with a tolerance of 1e-9, since the expected expressions may
            // round differently from the app's.
            assertEquals(volume, result.removeSuffix("cm³").trim().toDouble(), 1e-9)
            tap(R.id.back)
        }
    }

    @Test
    fun capSolvesTheMissingValueFromAnyTwo() {
        tap(R.id.yedi)
        // Expected cap volume from R and h: h²·π/3·(3R − h).
        val capOf = { R: Double, h: Double -> "${h * h * PI / 3 * (3 * R - h)} cm³" }
        type(R.id.edit1, "3")
        assertEquals("", text(R.id.textv))
        type(R.id.edit2, "5")
        // With r 3 and R 5 the height has two answers, h = R ± √(R² − r²) = 5 ± 4, so both 9 and 1
        // are shown.
        assertEquals("h = 9.0 cm\n\n${capOf(5.0, 9.0)}\n\nOR\n\nh = 1.0 cm\n\n${capOf(5.0, 1.0)}", text(R.id.textv))
        type(R.id.edit3, "1")
        assertEquals("", text(R.id.textv))
        // With all three values filled nothing is computed, and a toast asks for one to be
        // cleared.
        assertEquals("Needs only 2 values to calculate, please delete 1 value...", ShadowToast.getTextOfLatestToast())
        type(R.id.edit1, "")
        // From R 5 and h 1, r = √(h(2R − h)) = √9 = 3.
        assertEquals("r = 3.0 cm\n\n${capOf(5.0, 1.0)}", text(R.id.textv))
        type(R.id.edit1, "3")
        type(R.id.edit2, "")
        // From r 3 and h 1, R = (r² + h²)/(2h) = 10/2 = 5; the expected label here is written
        // "R=".
        assertEquals("R= 5.0 cm\n\n${capOf(5.0, 1.0)}", text(R.id.textv))
        type(R.id.edit1, "")
        assertEquals("", text(R.id.textv))
    }

    @Test
    fun pickingAUnitRelabelsWithoutConverting() {
        tap(R.id.uc)
        type(R.id.edit1, "2")
        // Tapping the label swaps it for the radio group, and picking a unit swaps them back.
        tap(R.id.birimtext)
        assertTrue(shown(R.id.rg))
        assertFalse(shown(R.id.birimtext))
        tap(R.id.radioButton)
        assertFalse(shown(R.id.rg))
        assertEquals(" Miles ", text(R.id.birimtext))
        assertEquals("Miles", (view(R.id.edit1) as EditText).hint.toString())
        // The number stays 8.0 for 2³; only the unit text changes.
        assertEquals("8.0 Miles³", text(R.id.textv))
        type(R.id.edit1, ".")
        tap(R.id.birimtext)
        tap(R.id.radioButton2)
        assertEquals(" Yards ", text(R.id.birimtext))
        // An invalid value stays invalid across a unit change, so the result remains empty.
        assertEquals("", text(R.id.textv))
    }

    @Test
    fun backViewAndBackKeyReturnToTheMenu() {
        // Both ways of leaving must behave alike: the back view and the device's Back key.
        for (goBack in listOf({ tap(R.id.back) }, ::pressBack)) {
            tap(R.id.bes)
            type(R.id.edit1, "2")
            assertFalse(shown(R.id.imaj))
            goBack()
            assertTrue(shown(R.id.analay))
            assertFalse(shown(R.id.hesaplay))
            assertTrue(shown(R.id.imaj))
            assertEquals(Color.BLACK, background(R.id.mainlay))
            assertTrue(fields.all { text(it).isEmpty() })
            // Back from a calculator returns to the menu instead of closing the activity.
            assertFalse(activity.isFinishing)
        }
    }

    @Test
    fun interstitialShowsOnEvery16thRecomputeAndAtOnceWhenEmpty() {
        tap(R.id.bir)
        // Fifteen recomputes show no ad, and the sixteenth shows one.
        for (i in 1..15) type(R.id.edit1, "$i")
        assertEquals(0, adsShown())
        type(R.id.edit1, "16")
        assertEquals(1, adsShown())
        // Clearing the field shows an ad at once, without waiting for the count. Each rise also
        // needs the app to reload, because the stub shows a loaded ad only once.
        type(R.id.edit1, "")
        assertEquals(2, adsShown())
        pressBack()
        // Leaving with the Back key also shows an ad.
        assertEquals(3, adsShown())
    }

    @Test
    fun storeButtonOpensTheStorePage() {
        tap(R.id.playb)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.allinonecalculatormathgeometry"), intent.data)
    }
}
