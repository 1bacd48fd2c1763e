/*
 * Compound view that inflates the search bar layout into itself and hands its input's text to two
 * callbacks given through setSearchListeners. Submitting, by the button or the keyboard's search
 * action, passes the trimmed text, while every edit passes the untrimmed text. Nothing is reported
 * until setSearchListeners runs, and each call adds one more text watcher alongside the earlier
 * ones.
 */
package com.solvotor.shortvideo.module.browser.search.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import com.elredex.server.ctscensus.R

/**
 * The search page's input with its button: the keyboard's search key or the button submits the
 * text; every change of the text is reported too.
 */
class SearchView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val input: EditText

    init {
        orientation = HORIZONTAL
        // attachToRoot true puts the layout's children straight into this LinearLayout. So
        // et_search and search_submit must be in that layout for the lookups to find them.
        LayoutInflater.from(context).inflate(R.layout.view_browser_search, this, true)
        input = findViewById(R.id.et_search)
    }

    fun setSearchListeners(onSearch: (String) -> Unit, onTextChanged: (String) -> Unit) {
        findViewById<android.view.View>(R.id.search_submit).setOnClickListener { onSearch(input.text.toString().trim()) }
        // Only IME_ACTION_SEARCH is consumed. Returning false for any other action leaves it to
        // the editor's default handling.
        input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearch(input.text.toString().trim())
                true
            } else {
                false
            }
        }
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Reports the text after every change without trimming, so "a " arrives here as
                // typed but is submitted as "a".
                onTextChanged(s.toString())
            }
        })
    }
}
