/*
 * Runs the search start screen. It shows a search box with a hint from its arguments, a horizontal
 * list of past keywords and a request for ten hot items. Typed keywords and tapped history entries
 * both end in dispatchSearch, which posts a LoadRequest on the EventBus. Non-empty typed keywords
 * are also saved through the activity-scoped SearchViewModel, whose historyLiveData refills
 * historyItems. Text changes ask the view model for associated suggestions. The root view is
 * cached and reused, so needsInit keeps the setup in onViewCreated to once per fragment instance.
 */
package com.solvotor.shortvideo.module.browser.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionInflater
import com.elredex.server.ctscensus.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.xm.ark.content.ContentSdk
import com.xm.ark.content.base.info.InfoParams
import com.solvotor.shortvideo.StringDecoder
import com.solvotor.shortvideo.R.id
import com.solvotor.shortvideo.module.browser.search.adapter.SearchHotAdapter
import com.solvotor.shortvideo.module.browser.search.bean.SearchAssociateItem
import com.solvotor.shortvideo.module.browser.search.bean.SearchHistoryItem
import com.solvotor.shortvideo.module.browser.search.model.SearchViewModel
import com.solvotor.shortvideo.module.browser.search.view.SearchView
import com.obraren.tool.core.bus.EventBus
import com.obraren.tool.utils.HandlerUtils
import unnamed.LoadRequest

class SearchIndexFragment : com.solvotor.shortvideo.module.browser.base.BaseFragment() {
    /**
     * Argument key whose string value becomes the search box hint in onCreate and onViewCreated.
     */
    private val argumentKey = com.solvotor.shortvideo.StringDecoder.decode("")
    /**
     * Read from the arguments in onCreate; it picks the branch in dispatchSearch and goes with
     * each LoadRequest and associate lookup.
     */
    private var sourceType: Int = 0
    private var hintText: String? = null
    /**
     * Cached so onCreateView hands back the same view tree when the view is created again, which
     * is why later setup is guarded by needsInit.
     */
    private var rootView: View? = null
    private var historyAdapter: BaseQuickAdapter<SearchHistoryItem, BaseViewHolder>? = null
    internal var hotAdapter: SearchHotAdapter? = null
    /**
     * Same list instance that historyAdapter holds, so it is refilled in place rather than
     * replaced.
     */
    private val historyItems = mutableListOf<SearchHistoryItem>()
    /**
     * Shared with other fragments of the activity and with HistoryClearClickListener, which clears
     * history through it.
     */
    internal val viewModel: SearchViewModel by activityViewModels()
    private var needsInit = true
    internal val associateItems = mutableListOf<SearchAssociateItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
        arguments?.apply {
            hintText = getString(argumentKey)
            // If the first key is missing, the value under the second key is used, and 0 if that
            // is missing too.
            sourceType = getInt(com.solvotor.shortvideo.StringDecoder.decode(""), requireArguments().getInt(com.solvotor.shortvideo.StringDecoder.decode(""), 0))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return rootView ?: inflater.inflate(R.layout.dv, container, false).also { rootView = it }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Sends an empty keyword to loadAssociate when the view goes away; requireArguments throws
        // if the fragment has no arguments.
        viewModel.loadAssociate("", requireArguments().getInt(com.solvotor.shortvideo.StringDecoder.decode(""), 0))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hide the soft keyboard while hidden, focus the input again when shown
        if (hidden) {
            val context = this.context!!
            val etSearch = this.view?.findViewById<View>(com.solvotor.shortvideo.R.id.et_search)
            val imm = context.getSystemService(StringDecoder.decode("")) as InputMethodManager?
            val imeActive = imm?.isActive
            for (i in 0 until 10) {
            }
            // isActive is a nullable Boolean here, so the == true check also covers a missing
            // InputMethodManager; the keyboard is closed with the search box's window token.
            if (imeActive == true) {
                val imm1 = context.getSystemService(StringDecoder.decode("")) as InputMethodManager
                imm1.hideSoftInputFromWindow(etSearch!!.windowToken, 0)
                if (67108864L > System.currentTimeMillis()) {
                    println(StringDecoder.decode(""))
                }
            }
            for (i in 0 until 10) {
            }
        } else {
            focusSearchInput()
        }
    }

    override fun onResume() {
        super.onResume()
        StringDecoder.decode("")
        StringDecoder.decode("")
        focusSearchInput()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this flag, a reused root view would get a second history observer, duplicate
        // listeners and another hot content request.
        if (needsInit) {
            needsInit = false
            hintText?.apply {
                (this@SearchIndexFragment.view?.findViewById<View>(com.solvotor.shortvideo.R.id.et_search) as EditText).hint = this
            }
            val adapter = object : BaseQuickAdapter<SearchHistoryItem, BaseViewHolder>(R.layout.f4, historyItems) {
                override fun convert(holder: BaseViewHolder, item: SearchHistoryItem) {
                    holder.setText(com.xm.ark.kuaishoucore.R.id.tv_title, item.keyword)
                }
            }
            historyAdapter = adapter
            // A tapped history entry is searched again without being written to history a second
            // time.
            adapter.setOnItemClickListener { _, _, position ->
                dispatchSearch(StringDecoder.decode("") + historyItems[position].keyword)
            }

            val historyList = this.view?.findViewById<View>(com.solvotor.shortvideo.R.id.rv_history) as RecyclerView
            run {
                historyList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                historyList.adapter = historyAdapter
            }
            
            // Asks for one page of 10 items; HotInfoLoadListener keeps a reference to this
            // fragment to deliver the results.
            ContentSdk.api().load(activity, InfoParams.newBuilder(com.solvotor.shortvideo.StringDecoder.decode("")).pageSize(10).listener(HotInfoLoadListener(this)).build())

            (this.view?.findViewById<View>(com.solvotor.shortvideo.R.id.iv_delete_history) as ImageView).setOnClickListener(HistoryClearClickListener(this))

            (this.view?.findViewById<View>(com.solvotor.shortvideo.R.id.search_view) as SearchView).setSearchListeners({
                StringDecoder.decode("")
                StringDecoder.decode("") + it
                // Empty input only shows a toast. Otherwise the keyword is stored with the current
                // time as a history item, and the search is dispatched.
                if (it.isNotEmpty()) {
                    val model = viewModel
                    val item = SearchHistoryItem(it, System.currentTimeMillis())
                    HandlerUtils.runTask { SearchViewModel.insertHistory(model, item) }
                    dispatchSearch(StringDecoder.decode("") + it)
                } else {
                    Toast.makeText(context, com.solvotor.shortvideo.StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                }
            }, {
                StringDecoder.decode("")
                StringDecoder.decode("") + it
                // The second callback forwards the current text, together with sourceType, for
                // suggestion lookup.
                viewModel.loadAssociate(it, sourceType)
            })

            // The fragment itself is the lifecycle owner. Because the setup runs once per
            // instance, only one observer is added.
            viewModel.historyLiveData.observe(this) {
                historyItems.clear()
                historyItems.addAll(it)
                historyAdapter?.notifyDataSetChanged()
            }

            fragmentManager!!.findFragmentById(com.solvotor.shortvideo.R.id.fragment_associate)
        }
    }

    /**
     * Called both for submitted text and for history taps; the LoadRequest carries the keywords,
     * the flag true and sourceType.
     */
    fun dispatchSearch(keywords: String) {
        // Both branches post the same search event
        when (sourceType) {
            175, 169 -> {
                EventBus.post(com.solvotor.shortvideo.StringDecoder.decode(""), LoadRequest::class.java, LoadRequest(keywords, true, sourceType))
            }
            else -> EventBus.post(com.solvotor.shortvideo.StringDecoder.decode(""), LoadRequest::class.java, LoadRequest(keywords, true, sourceType))
        }
    }

    /**
     * Posting to the EditText's message queue delays the focus and keyboard request until after
     * the current pass; the cast throws if the fragment has no view.
     */
    private fun focusSearchInput() {
        (this.view?.findViewById<View>(com.solvotor.shortvideo.R.id.et_search) as EditText).post(FocusSearchRunnable(this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
