/*
 * Shows one tag as text alone, an image alone, or image and text side by side, all driven by a
 * TagConfig passed to the public setConfig. setConfig first re-attaches the two child views in the
 * order the orientation asks for, then sizes the image, then sets each child's visibility and
 * content for the tag type. Both children are created once and reused, so each later setConfig
 * call reconfigures the same two instances.
 */
package com.view.text.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bytedance.sdk.commonsdk.biz.proguard.tag.TagConfig
import com.view.text.config.Orientation
import com.view.text.config.Type

class TagItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Created lazily on first access and then kept, so removeAllViews followed by addView in
     * setOrientation re-attaches this same instance every time.
     */
    private val imageView: AppCompatImageView by lazy { AppCompatImageView(context) }
    private val textView: AppCompatTextView by lazy { AppCompatTextView(context) }

    private fun setImageSize(imageWidth: Int?, imageHeight: Int?) {
        // A null dimension falls back to the text size in pixels, so a 42px text with no
        // imageWidth gives a 42x42 image box. setConfig calls this before setTextView, so the
        // fallback is the text size from before this config's textSize is applied.
        val layoutParams = LinearLayout.LayoutParams(
            imageWidth ?: textView.textSize.toInt(),
            imageHeight ?: textView.textSize.toInt()
        )
        imageView.layoutParams = layoutParams
    }

    private fun setImage(config: TagConfig) {
        imageView.apply {
            // The first non-null source wins, in the order resource id, drawable, bitmap. If all
            // three are null, the view keeps whatever it showed from an earlier config.
            when {
                config.imageResId != null -> {
                    setImageResource(config.imageResId!!)
                }
                config.imageDrawable != null -> {
                    setImageDrawable(config.imageDrawable)
                }
                config.imageBitmap != null -> {
                    setImageBitmap(config.imageBitmap)
                }
            }
        }
    }

    private fun setMargin(textMarginImage: Int) {
        showDividers = SHOW_DIVIDER_MIDDLE
        // The gap is a transparent square divider drawn only between the two children. Because it
        // is square, the same spacing works for both horizontal and vertical layouts.
        dividerDrawable = GradientDrawable().apply {
            setSize(textMarginImage, textMarginImage)
            setColor(Color.TRANSPARENT)
        }
    }

    /**
     * Child order sets the image's side: image first for LEFT and TOP, text first for RIGHT and
     * BOTTOM. The children of an earlier config are taken out first; any other value adds none.
     */
    private fun setOrientation(orientation: Orientation) {
        removeAllViews()
        when (orientation) {
            Orientation.LEFT -> {
                this.orientation = HORIZONTAL
                addView(imageView)
                addView(textView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            }
            Orientation.TOP -> {
                this.orientation = VERTICAL
                addView(imageView)
                addView(textView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            }
            Orientation.RIGHT -> {
                this.orientation = HORIZONTAL
                addView(textView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                addView(imageView)
            }
            Orientation.BOTTOM -> {
                this.orientation = VERTICAL
                addView(textView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                addView(imageView)
            }
            else -> {
            }
        }
    }

    private fun setTextView(config: TagConfig) {
        textView.apply {
            text = config.text
            setTextColor(config.textColor)
            // A null textSize re-applies the current size in px units, so the text keeps its
            // existing size.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, config.textSize ?: textView.textSize)
        }
    }

    /**
     * The orientation step must come first, because setImageSize then replaces the layout params
     * of an image view that addView has already attached.
     */
    fun setConfig(config: TagConfig) {
        setOrientation(config.orientation)
        setImageSize(config.imageWidth, config.imageHeight)
        when (config.type) {
            // 文字
            Type.TEXT -> {
                // The hidden child stays attached, so a later config only has to toggle visibility
                // and fill in content.
                textView.visibility = View.VISIBLE
                imageView.visibility = View.GONE
                setTextView(config)
            }
            // 文字和图片
            Type.TEXT_IMAGE -> {
                textView.visibility = View.VISIBLE
                imageView.visibility = View.VISIBLE
                setImage(config)
                setTextView(config)
                setMargin(config.textMarginImage)
            }
            // 图片
            Type.IMAGE -> {
                textView.visibility = View.GONE
                imageView.visibility = View.VISIBLE
                setImage(config)
            }
            else -> {
                // By the time this throws, the children have already been rebuilt and the image
                // resized.
                throw IllegalArgumentException("${TagItemView::class.java.simpleName}不支持此类型")
            }
        }
    }

    init {
        // Centers the children along both axes, whichever orientation a config picks.
        gravity = Gravity.CENTER
    }
}
