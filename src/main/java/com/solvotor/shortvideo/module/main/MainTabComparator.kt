package com.solvotor.shortvideo.module.main

import com.solvotor.shortvideo.module.main.bean.MainTabBean

/** Orders the tabs by their [MainTabBean.sort]. */
class MainTabComparator : Comparator<MainTabBean> {
    override fun compare(o1: MainTabBean, o2: MainTabBean): Int = o1.sort.compareTo(o2.sort)
}
