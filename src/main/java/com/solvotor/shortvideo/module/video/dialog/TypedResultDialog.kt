/*
 * Non-cancelable dialog whose title and description texts depend on the type string passed in.
 * onCreate compares that string against three decoded type keys and sets the texts for the match.
 * The bottom button is given a DialogDismissListener.
 */
package com.solvotor.shortvideo.module.video.dialog

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.elredex.server.ctscensus.R
import com.solvotor.shortvideo.StringDecoder
import unnamed.InputUtils
import com.solvotor.shortvideo.R as AppR

/**
 * 根据传入的类型显示不同标题和描述的弹窗
 */
class TypedResultDialog(context: Context, type: String) : DialogHelper.BaseDialog(context) {
    /**
     * Decoded once for each dialog instance, at construction.
     */
    private val typeOne = StringDecoder.decode("")
    private val typeTwo = StringDecoder.decode("")
    private val typeThree = StringDecoder.decode("")
    /**
     * Assigned in the init block during construction, before onCreate reads it.
     */
    private var type: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.d0)
        InputUtils.setupWindow(context, window)
        setCancelable(false)
        // The checks run in the order two, one, three; a type that matches none leaves the
        // layout's own texts in place.
        if (type == typeTwo) {
            findViewById<TextView>(AppR.id.tv_title).setText(StringDecoder.decode(""))
            findViewById<TextView>(AppR.id.tv_description).setText(StringDecoder.decode(""))
        } else if (type == typeOne) {
            findViewById<TextView>(AppR.id.tv_title).setText(StringDecoder.decode(""))
            findViewById<TextView>(AppR.id.tv_description).setText(StringDecoder.decode(""))
        } else if (type == typeThree) {
            findViewById<TextView>(AppR.id.tv_title).setText(StringDecoder.decode(""))
            findViewById<TextView>(AppR.id.tv_description).setText(StringDecoder.decode(""))
        }
        val bottomButton: TextView = findViewById(AppR.id.tv_bottom_btn)
        bottomButton.setOnClickListener(DialogDismissListener(this))
    }

    init {
        this.type = type
    }
}
