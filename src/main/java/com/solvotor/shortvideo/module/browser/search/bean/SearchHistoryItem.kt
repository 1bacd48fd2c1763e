package com.solvotor.shortvideo.module.browser.search.bean

/** A word searched for, with the time of its last search. */
class SearchHistoryItem(val keyword: String, val time: Long)
