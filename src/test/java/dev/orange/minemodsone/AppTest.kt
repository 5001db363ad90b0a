/*
 * Robolectric tests that start App and MainActivity against a local mods.json, tap rows and dialog
 * buttons, and read the results from the log, toast, dialog and navigation shadows. Ads are seen
 * only as log lines, because FullScreenAd.show logs "Shown ad unit" and the id under the Ads tag.
 * launch sets App.apiLink before setup because the view model reads it lazily, then idle runs
 * queued main-looper work. AdManager and the setup state are process-wide, so tests reset or clear
 * what they check.
 */
package dev.orange.minemodsone

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView

import big.mods.backpack.R

import j.c.b.c.e.a.zn2

import java.io.File

import mods.app.core.util.ads.AdManager

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppTest {

    private val stars = listOf(R.id.alert_BTN_star_1, R.id.alert_BTN_star_2, R.id.alert_BTN_star_3, R.id.alert_BTN_star_4, R.id.alert_BTN_star_5)

    /** Starts MainActivity with its mods read from stubs/mods.json. */
    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).also {
        // Set before setup so the lazily read list comes from this file URI, which is relative to
        // the working directory.
        App.apiLink = File("stubs/mods.json").toURI().toString()
        it.setup()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun tap(activity: MainActivity, row: Int) {
        activity.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(row).performClick()
        idle()
    }

    private fun destination(activity: MainActivity) = Navigation.findNavController(activity, R.id.navHost).currentDestination!!.id

    /**
     * Counts only lines since the last ShadowLog.clear, so tests clear first to skip earlier
     * shows.
     */
    private fun shown(adUnit: String) = ShadowLog.getLogsForTag("Ads").count { it.msg == "Shown ad unit $adUnit" }

    private fun rate(star: Int): Dialog {
        // The first row's page also brings up the rate dialog; star is counted from 1.
        tap(launch().get(), 0)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<ImageButton>(stars[star - 1]).performClick()
        return dialog
    }

    @Test
    fun startReadsApiLinkAndTellsSetupListenerOnce() {
        val app = RuntimeEnvironment.getApplication() as App
        assertEquals(app.getString(R.string.api_link), App.apiLink)
        zn2.e().e = false // as in a new process: setup has not run yet
        ShadowLog.clear()
        // One log from two onCreate calls means a repeated start must not call the listener again.
        app.onCreate()
        app.onCreate()
        assertEquals(1, ShadowLog.getLogsForTag("AppInitListener").size)
    }

    @Test
    fun mainScreenTakesAdIdsAndLoadsNativeAdOnce() {
        // Cleared first, since AdManager may keep an ad from an earlier test.
        AdManager.nativeAd = null
        val activity = launch().get()
        assertEquals(activity.getString(R.string.inter_ad), AdManager.interId)
        assertEquals(activity.getString(R.string.open_ad), AdManager.openId)
        val ad = AdManager.nativeAd!!
        assertEquals(activity.getString(R.string.native_ad_modpage), ad.adUnitId)
        launch()
        // The same object after a second launch means the native ad was not loaded again.
        assertSame(ad, AdManager.nativeAd)
    }

    @Test
    fun appOpenAdShownOnReturnToForeground() {
        val controller = launch()
        ShadowLog.clear()
        // Stopping the only activity drops the started count to zero, so the next start counts as
        // a return to the foreground.
        controller.pause().stop()
        controller.start()
        assertEquals(1, shown(AdManager.openId))
    }

    @Test
    fun listShowsServedMods() {
        val list = launch().get().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("Backpack Classic", "Ender Backpack", "Travel Bag"), (0..2).map { (list.getChildAt(it) as TextView).text.toString() })
    }

    @Test
    fun tapOpensModPageAndRateDialogOnceAndBackShowsInterstitialThenList() {
        val activity = launch().get()
        tap(activity, 1)
        assertEquals("Ender Backpack", activity.findViewById<TextView>(R.id.modTitle).text.toString())
        assertEquals("Shares its items across the world.", activity.findViewById<TextView>(R.id.modDescription).text.toString())
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<Button>(R.id.alert_BTN_later).performClick()
        assertFalse(dialog.isShowing)
        ShadowLog.clear()
        activity.onBackPressed()
        idle()
        assertEquals(1, shown(AdManager.interId))
        assertEquals(R.id.modListFragment, destination(activity))
        // A second tap still navigates, yet the latest dialog is the same object, so the rate
        // dialog was not shown again.
        tap(activity, 0)
        assertEquals(R.id.modPageFragment, destination(activity))
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun fewStarsThankAndClose() {
        val dialog = rate(3)
        // With 3 stars, indexes 0 to 2 get the filled element drawable and indexes 3 and 4 stay
        // gray.
        assertEquals(listOf(R.drawable.element, R.drawable.element, R.drawable.element, R.drawable.ic_star_gray, R.drawable.ic_star_gray),
            stars.map { shadowOf(dialog.findViewById<ImageButton>(it).drawable).createdFromResId })
        val ok = dialog.findViewById<Button>(R.id.alert_BTN_ok)
        assertTrue(ok.isEnabled)
        assertEquals("3/5\nContinue", ok.text.toString())
        ok.performClick()
        assertEquals("Rated 3/5", ShadowLog.getLogsForTag("RateListener").single().msg)
        // Three stars end in thanks, while four in the next test offer the store page, so the
        // threshold is four.
        assertEquals("Thanks for the feedback", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun enoughStarsOfferStorePageThenOpenIt() {
        val dialog = rate(4)
        val ok = dialog.findViewById<Button>(R.id.alert_BTN_ok)
        // The first tap rates and shows the store label instead of closing; the second opens the
        // page and closes the dialog.
        ok.performClick()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.alert_LBL_google).visibility)
        ok.performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://play.google.com/store/apps/details?id=big.mods.backpack", intent.dataString)
        assertFalse(dialog.isShowing)
    }
}

/** The start command (README): Robolectric, the app's host here, starts App and MainActivity; prints the list. */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun start() {
        val list = Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.recyclerView)
        // childCount counts laid-out rows, so only the titles on screen are printed.
        for (i in 0 until list.childCount) println((list.getChildAt(i) as TextView).text)
    }
}
