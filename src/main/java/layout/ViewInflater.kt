/*
 * Inflates a layout with the parent group's context and layout params, without attaching the view,
 * because attachToRoot is false.
 */
package layout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

object ViewInflater {

    @JvmStatic
    fun inflate2(group: ViewGroup, @LayoutRes layoutResId: Int): View {
        return LayoutInflater.from(group.context).inflate(layoutResId, group, false)
    }
}
