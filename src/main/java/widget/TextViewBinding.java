/*
 * ViewBinder typed to TextView that declares no members of its own.
 */
package widget;

import android.widget.TextView;

import binding.ViewBinder;

public class TextViewBinding implements ViewBinder<TextView> {
}
