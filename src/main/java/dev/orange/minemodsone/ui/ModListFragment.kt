/*
 * Shows the mod list held by the activity-scoped RemoteViewModel in a RecyclerView, with this
 * fragment as the click listener. A mod click may first build a rate dialog. That happens only
 * while viewModel.rateAsked is false, and it also records the ask time in shared preferences.
 * Every click then sets rateAsked, shows an interstitial and navigates to the mod page with the
 * clicked modId. The dialog is shown and navigation starts within the same call. Because the view
 * model belongs to the activity, rateAsked outlives this fragment instance and stays shared across
 * the fragments of that activity.
 */
package dev.orange.minemodsone.ui

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import big.mods.backpack.R

import dev.orange.minemodsone.viewmodel.RemoteViewModel

import m.a.f_2

import mods.app.core.rate.RateListener
import mods.app.core.util.adapter.ModListAdapter
import mods.app.core.util.ads.AdManager
import mods.app.core.util.listener.OnModClickListener

class ModListFragment : Fragment(), OnModClickListener {

    /**
     * Scoped to the hosting activity, so the same instance, and its rateAsked flag, is shared
     * across fragment recreations.
     */
    private val viewModel: RemoteViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_mod_list, container, false)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = ModListAdapter(this)
        // Items are read once when the view is created; notifyDataSetChanged runs before the
        // adapter is attached to the RecyclerView.
        adapter.items = viewModel.items()
        adapter.notifyDataSetChanged()
        recyclerView.adapter = adapter
        return view
    }

    override fun onModClick(modId: Int) {
        // Only the first click handled by this view model builds the dialog, because rateAsked is
        // set to true after every click.
        if (!viewModel.rateAsked) {
            val act = requireActivity()
            var rateAppTitle = getString(R.string.rate_us)
            var rateAppMessage = getString(R.string.rate_tell)
            var rateAppBtnRate = getString(R.string.rate_continue)
            var rateAppGooglePlayText = getString(R.string.rate_google_play)
            var rateAppClickText = getString(R.string.rate_click)
            var rateAppBtnLater = getString(R.string.rate_cancel)
            var rateAppThanks = getString(R.string.rate_thanks)
            val dialogPrimaryColor = ContextCompat.getColor(requireContext(), R.color.colorSecondary) // Rate dialog highlight color
            // The integer resource is passed to the main button's listener and is not used
            // directly here.
            val rateAppStars: Int = resources.getInteger(R.integer.rateOpenStoreStars)

            // getString returns an empty string for a blank resource, and each such value is
            // replaced by an English default, so none of these texts ends up empty.
            if (TextUtils.isEmpty(rateAppTitle)) {
                rateAppTitle = "Rate Us"
            }
            if (TextUtils.isEmpty(rateAppMessage)) {
                rateAppMessage = "Tell others what you think about this app"
            }
            if (TextUtils.isEmpty(rateAppBtnRate)) {
                rateAppBtnRate = "Continue"
            }
            if (TextUtils.isEmpty(rateAppGooglePlayText)) {
                rateAppGooglePlayText = "Please take a moment and rate us on Google Play"
            }
            if (TextUtils.isEmpty(rateAppClickText)) {
                rateAppClickText = "click here"
            }
            if (TextUtils.isEmpty(rateAppBtnLater)) {
                rateAppBtnLater = "Cancel"
            }
            if (TextUtils.isEmpty(rateAppThanks)) {
                rateAppThanks = "Thanks for the feedback"
            }

            f_2.b = false

            val time = System.currentTimeMillis()
            // The inner apply() is SharedPreferences.Editor.apply, which writes asynchronously;
            // the current time in milliseconds is saved under SP_KEY_LAST_ASK_TIME in
            // SP_RATE_LIBRARY.
            act.getSharedPreferences("SP_RATE_LIBRARY", Context.MODE_PRIVATE).edit().apply {
                putLong("SP_KEY_LAST_ASK_TIME", time)
                apply()
            }

            val builder = AlertDialog.Builder(act)
            val inflater = act.layoutInflater
            val v = inflater.inflate(R.layout.dialog_rate, null)
            builder.setView(v)

            val alertDialog = builder.create()
            // With cancel and outside touches disabled, the dialog closes only through handlers
            // attached to its buttons.
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)

            val alertRootLayout = v.findViewById<RelativeLayout>(R.id.alert_LAY_back)
            val mainButton = v.findViewById<AppCompatButton>(R.id.alert_BTN_ok)
            val btnLater = v.findViewById<Button>(R.id.alert_BTN_later)
            val btnNever = v.findViewById<Button>(R.id.alert_BTN_stop)
            val alertTitle = v.findViewById<TextView>(R.id.alert_LBL_title)
            val alertMessage = v.findViewById<TextView>(R.id.alert_LBL_content)
            val alertTextGooglePlay = v.findViewById<TextView>(R.id.alert_LBL_google)
            val alertStarRatingLayout = v.findViewById<View>(R.id.alert_LAY_stars)
            val imgGooglePlay = v.findViewById<ImageView>(R.id.alert_IMG_google)
            // The array order is star 1 to star 5, and all five buttons share one listener.
            val arrStarButtons = arrayOf<ImageButton>(v.findViewById(R.id.alert_BTN_star_1), v.findViewById(R.id.alert_BTN_star_2), v.findViewById(R.id.alert_BTN_star_3), v.findViewById(R.id.alert_BTN_star_4), v.findViewById(R.id.alert_BTN_star_5))

            // The star listener gets the gray and filled drawables plus the main button and its
            // text rateAppBtnRate.
            val starListener = m.a.b(arrStarButtons, R.drawable.ic_star_gray, R.drawable.element, mainButton, rateAppBtnRate)
            // The Google Play text and image start hidden.
            alertTextGooglePlay.visibility = View.GONE
            imgGooglePlay.visibility = View.GONE

            //main color
            val color = dialogPrimaryColor
            alertRootLayout.setBackgroundColor(color)
            // MULTIPLY blends the button's existing background drawable with the highlight color
            // instead of replacing it.
            mainButton.background.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
            alertTitle.setTextColor(color)
            alertMessage.setTextColor(color)

            //sec color
            val colorBg = String.format("#%06X", color and 0x00FFFFFF)
            // Both secondary buttons get the same color, derived from colorBg and -0x21 through
            // f_2.a.
            btnLater.setTextColor(Color.parseColor(f_2.a(colorBg, -0x21)))
            btnNever.setTextColor(Color.parseColor(f_2.a(colorBg, -0x21)))

            arrStarButtons.forEach {
                it.setOnClickListener(starListener)
            }

            alertTitle.text = rateAppTitle
            alertMessage.text = rateAppMessage

            if (rateAppBtnRate.isNotEmpty()) {
                // The text is two lines, e.g. "?/5" above "Continue".
                mainButton.text = "?/5\n$rateAppBtnRate"
                mainButton.setOnClickListener(m.a.c(rateAppStars, act, rateAppThanks, alertDialog, alertTitle, alertMessage, alertStarRatingLayout, btnNever, alertTextGooglePlay, imgGooglePlay, rateAppGooglePlayText, mainButton, rateAppClickText, btnLater, rateAppBtnLater, RateListener))
            } else {
                mainButton.visibility = View.INVISIBLE
            }
            // The main button is disabled when the dialog opens; besides its own listener,
            // starListener is the only object here that receives mainButton.
            mainButton.isEnabled = false

            // This text is replaced by rateAppBtnLater below, and btnNever is hidden, so neither
            // literal is shown.
            btnLater.text = "Ask me later"
            btnLater.setOnClickListener(m.a.d(alertDialog))
            btnNever.text = "Never ask again"
            btnNever.setOnClickListener(m.a.e(act, alertDialog))
            btnLater.setText(rateAppBtnLater)
            btnNever.visibility = View.GONE

            alertDialog.show()
        }
        // This runs on every click, whether or not the dialog was built, so the dialog appears at
        // most once per view-model lifetime.
        viewModel.rateAsked = true
        // The interstitial is requested before navigation, while the rate dialog may already be
        // showing.
        AdManager.showInterstitial(requireActivity())

        // The destination receives the clicked id under the key "modId".
        findNavController().navigate(
            R.id.action_modListFragment_to_modPageFragment,
            Bundle().apply {
                putInt("modId", modId)
            }
        )
    }
}
