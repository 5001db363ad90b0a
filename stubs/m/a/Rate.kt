// Stand-in for the rate-dialog library: a small working replacement written from ModListFragment's calls.
package m.a

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton

fun interface OnRateListener {
    fun onRate(stars: Int)
}

/** A star tap: fills the stars up to the tapped one and enables the main button as "n/5\n" + its text. */
class b(private val stars: Array<ImageButton>, private val empty: Int, private val filled: Int, private val button: AppCompatButton, private val text: String) : View.OnClickListener {
    override fun onClick(v: View) {
        val n = stars.indexOf(v) + 1
        stars.forEachIndexed { i, star -> star.setImageResource(if (i < n) filled else empty) }
        button.tag = n
        button.text = "$n/5\n$text"
        button.isEnabled = true
    }
}

/** The main button: rates, then thanks and closes, or else offers the store page, which its next tap opens. */
class c(
    private val openStoreStars: Int, private val activity: Activity, private val thanks: String, private val dialog: Dialog,
    title: TextView, message: TextView, private val stars: View, never: Button, private val googleText: TextView,
    private val googleImage: ImageView, private val googlePlay: String, private val button: AppCompatButton,
    private val click: String, later: Button, cancel: String, private val listener: OnRateListener
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (f_2.b) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)))
            dialog.dismiss()
            return
        }
        val n = button.tag as Int
        listener.onRate(n)
        if (n < openStoreStars) {
            Toast.makeText(activity, thanks, Toast.LENGTH_SHORT).show()
            dialog.dismiss()
        } else {
            f_2.b = true
            stars.visibility = View.GONE
            googleText.text = googlePlay
            googleText.visibility = View.VISIBLE
            googleImage.visibility = View.VISIBLE
            button.text = click
        }
    }
}

class d(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View) = dialog.dismiss()
}

/** Never ask again: remembers it in "SP_RATE_LIBRARY" and closes the dialog. */
class e(private val activity: Activity, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.getSharedPreferences("SP_RATE_LIBRARY", Context.MODE_PRIVATE).edit().putBoolean("SP_KEY_NEVER_ASK", true).apply()
        dialog.dismiss()
    }
}

object f_2 {
    /** The store page has been offered in the dialog shown now. */
    var b = false

    /** The "#RRGGBB" colour with delta added to each channel. */
    fun a(colour: String, delta: Int) = "#" + (16 downTo 0 step 8).joinToString("") {
        "%02X".format(((colour.substring(1).toInt(16) shr it and 0xFF) + delta).coerceIn(0, 255))
    }
}
