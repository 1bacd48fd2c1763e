package com.solvotor.shortvideo.module.main

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.solvotor.shortvideo.R

/**
 * The screen a back press on the main screen opens first: stay (back to the app) or exit (close
 * the app's task).
 */
open class BackDetainmentActV2 : AppCompatActivity() {

    protected open val layoutId: Int
        get() = R.layout.activity_back_detainment_v2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        findViewById<View>(R.id.back_detainment_stay).setOnClickListener { finish() }
        findViewById<View>(R.id.back_detainment_exit).setOnClickListener { finishAffinity() }
    }
}
