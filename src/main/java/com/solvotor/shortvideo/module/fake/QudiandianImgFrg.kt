/*
 * Shows the wallpaper categories as a horizontal label strip above a ViewPager2 of pages. Both are
 * rebuilt from the categories LiveData of a fragment-scoped view model. That view model outlives
 * the fragment's view, so categories are fetched only while its LiveData holds no value; otherwise
 * the observer receives the cached list again. Each delivery replaces the labels, gives the pager
 * a new adapter and marks the first label as selected.
 */
package com.solvotor.shortvideo.module.fake

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.solvotor.shortvideo.R
import com.solvotor.shortvideo.StringDecoder
import com.solvotor.shortvideo.module.browser.base.BaseFragment

/**
 * Wallpaper home (tabs 169 and 175): a search bar, the category labels and one page of
 * wallpapers per category, from the server's category list.
 */
class QudiandianImgFrg : BaseFragment() {

    private val model: QudiandianImgViewModel by viewModels()
    private val labelAdapter = QudiandianLabelAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(com.elredex.server.ctscensus.R.layout.fragment_qudiandian_img, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.a9d).setOnClickListener(ImgFragmentSearchClickListener(this))
        labelAdapter.setItemClickListener(ImgLabelClickListener(this))
        view.findViewById<RecyclerView>(R.id.rv_label).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = labelAdapter
        }
        // Observing with viewLifecycleOwner drops the observer with the view, so a recreated view
        // does not add a second one.
        model.getCategories().observe(viewLifecycleOwner) {
            // The adapter gets its own list, but the beans in it are shared with the view model,
            // so selection flags set here show there too.
            labelAdapter.categories = ArrayList(it)
            view.findViewById<ViewPager2>(R.id.viewPage).adapter =
                QudiandianImgInnerAdapter(arguments?.getInt(StringDecoder.decode(""), 0) ?: 0, it, this)
            selectLabel(0)
        }
        if (model.getCategories().value == null) {
            model.loadCategories()
        }
    }

    fun selectLabel(position: Int) {
        // Marks exactly the bean at position: for position 2 of four labels, only index 2 is
        // selected. An out-of-range position clears every mark. The whole strip is then redrawn.
        labelAdapter.categories.forEachIndexed { index, bean -> bean.setSelect(index == position) }
        labelAdapter.notifyDataSetChanged()
    }
}
