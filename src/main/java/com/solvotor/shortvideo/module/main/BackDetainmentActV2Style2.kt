package com.solvotor.shortvideo.module.main

import com.solvotor.shortvideo.R

/** The back-press screen of the later sessions: the same choice, laid out side by side. */
class BackDetainmentActV2Style2 : BackDetainmentActV2() {

    override val layoutId: Int
        get() = R.layout.activity_back_detainment_v2_style2
}
