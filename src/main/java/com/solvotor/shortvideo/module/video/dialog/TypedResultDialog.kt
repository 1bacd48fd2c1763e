package com.solvotor.shortvideo.module.video.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.elredex.server.ctscensus.R
import com.solvotor.shortvideo.StringDecoder
import unnamed.InputUtils
import com.solvotor.shortvideo.R as AppR

/**
 * 根据传入的类型显示不同标题和描述的弹窗
 */
class TypedResultDialog(context: Context, type: String) : DialogHelper.BaseDialog(context) {
    private val typeOne = StringDecoder.decode("")
    private val typeTwo = StringDecoder.decode("")
    private val typeThree = StringDecoder.decode("")
    private var type: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.d0)
        InputUtils.setupWindow(context, window)
        setCancelable(false)
        if (type == typeTwo) {
            (findViewById<View>(AppR.id.tv_title) as TextView).setText(StringDecoder.decode(""))
            (findViewById<View>(AppR.id.tv_description) as TextView).setText(StringDecoder.decode(""))
        } else if (type == typeOne) {
            (findViewById<View>(AppR.id.tv_title) as TextView).setText(StringDecoder.decode(""))
            (findViewById<View>(AppR.id.tv_description) as TextView).setText(StringDecoder.decode(""))
        } else if (type == typeThree) {
            (findViewById<View>(AppR.id.tv_title) as TextView).setText(StringDecoder.decode(""))
            (findViewById<View>(AppR.id.tv_description) as TextView).setText(StringDecoder.decode(""))
        }
        val bottomButton: TextView = findViewById<View>(AppR.id.tv_bottom_btn) as TextView
        bottomButton.setOnClickListener(DialogDismissListener(this))
    }

    init {
        this.type = type
    }
}
