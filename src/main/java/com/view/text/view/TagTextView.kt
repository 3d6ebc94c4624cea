package com.view.text.view

import android.content.Context

import androidx.appcompat.widget.AppCompatTextView

/**
 * Only subclasses can construct it, with the Context it shows in.
 */
open class TagTextView protected constructor(context: Context) : AppCompatTextView(context)
