package com.solvotor.shortvideo.module.browser.search.bean

/** A suggestion for the word being typed. */
class SearchAssociateItem(val keyword: String)
