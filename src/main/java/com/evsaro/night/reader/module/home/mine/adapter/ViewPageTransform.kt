/*
 * Shrinks each ViewPager page as it moves off center: a page at position 0 is full size, scale
 * falls by one fifteenth per page of offset down to 0.9333333 at plus or minus 1, and pages
 * further away keep that scale with a fixed translationX of 3.6.
 */
package com.evsaro.night.reader.module.home.mine.adapter

import android.view.View

import androidx.viewpager.widget.ViewPager

class ViewPageTransform : ViewPager.PageTransformer {

    private val scale = 0.9333333f
    private val offset = 3.6f

    override fun transformPage(page: View, position: Float) {
        when {
            position <= -1.0f -> {
                page.run {
                    scaleX = scale
                    scaleY = scale
                    translationX = offset
                }
            }
            // Example: at position -0.5 the page scales to 1 - 0.5/15 ≈ 0.967 and shifts by 0.5 ×
            // 0.9333 ≈ 0.47 pixels.
            position <= 0.0f -> {
                page.run {
                    scaleX = 1 + position / 15
                    scaleY = 1 + position / 15
                    translationX = -position * scale
                }
            }
            position <= 1.0f -> {
                page.run {
                    scaleX = 1 - position / 15
                    scaleY = 1 - position / 15
                    translationX = -position * scale
                }
            }
            else -> {
                page.run {
                    scaleX = scale
                    scaleY = scale
                    translationX = offset
                }
            }
        }
    }


}
