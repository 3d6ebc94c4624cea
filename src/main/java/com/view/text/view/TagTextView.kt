package com.view.text.view

import android.content.Context

import androidx.appcompat.widget.AppCompatTextView

/**
 * Only subclasses can construct it, through a no-argument constructor.
 */
open class TagTextView protected constructor() : AppCompatTextView(null as Context?)
