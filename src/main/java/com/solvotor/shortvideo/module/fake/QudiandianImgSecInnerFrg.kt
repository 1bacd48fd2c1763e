/*
 * Shows a two-column staggered grid of wallpaper records for one type and tag, with
 * pull-to-refresh and load-more. initGridPaper reads the arguments, wires the adapter to the
 * shared records list, sets up the refresh layout and observes the view model's records LiveData,
 * then fires the first load. Each emission is appended to records. The refreshing and loadingMore
 * flags tell the observer whether to clear the list first and which indicator to close.
 * initGridPaper runs from onViewCreated, and again whenever the fragment becomes visible after the
 * first setup.
 */
package com.solvotor.shortvideo.module.fake

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elredex.server.ctscensus.R
import com.solvotor.shortvideo.StringDecoder
import com.solvotor.shortvideo.databinding.FragmentQudiandianSecInnerBinding
import com.obraren.tool.base.fragment.AbstractFragment

class QudiandianImgSecInnerFrg : AbstractFragment<FragmentQudiandianSecInnerBinding>() {

    /**
     * Read from the arguments in initGridPaper; only this fragment can change it, but other
     * classes may read it.
     */
    var type = 0
        private set
    private var page = 0
    private var tag = ""
    /**
     * Sort order passed unchanged to every loadRecords call.
     */
    private val sortType = 1
    private var viewModel: WallPaperCommonViewModel? = null
    internal var adapter: QudiandianImgListAdapter? = null
    /**
     * Set by the refresh and load-more listeners and cleared by the records observer, so the next
     * emission finishes the indicator that started the request.
     */
    private var refreshing = false
    private var loadingMore = false
    /**
     * Becomes true after the first initGridPaper. It guards the item decoration and lets
     * setUserVisibleHint re-run the setup.
     */
    private var initialized = false
    private var visibleToUser = false
    /**
     * The same list instance is handed to the adapter, so clearing or appending here changes what
     * it shows and must be followed by a notify call.
     */
    internal val records = ArrayList<WallPaperSourceBean.RecordsBean>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentQudiandianSecInnerBinding {
        return FragmentQudiandianSecInnerBinding.inflate(inflater, container, false)
    }

    /**
     * Inflates only when no binding exists yet, so a recreated view reuses the earlier root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = createBinding(inflater, container)
        }
        return binding.root
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initGridPaper()
    }

    fun initGridPaper() {
        viewModel = WallPaperCommonViewModel()
        // arguments must be non-null. A missing tag string also throws at its !!, while missing
        // ints read as 0.
        type = arguments?.getInt(StringDecoder.decode(""))!!
        page = arguments?.getInt(StringDecoder.decode(""))!!
        val id = arguments?.getInt(StringDecoder.decode(""))!!
        tag = arguments?.getString(StringDecoder.decode(""))!!
        adapter = QudiandianImgListAdapter(this, requireActivity(), records)
        adapter?.setItemClickListener(ImgSecInnerItemClickListener(this))
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val itemSpace = requireContext().resources.getDimensionPixelSize(R.dimen.c_)
        val firstRowTopMargin = requireContext().resources.getDimensionPixelSize(R.dimen.c_)
        val gridItemDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                val spanIndex = params.spanIndex
                // Adapter positions 0 and 1 normally fill the first row of the two spans, so they
                // get the first-row top margin instead of the gap.
                if (params.viewAdapterPosition == 0 || params.viewAdapterPosition == 1) {
                    outRect.top = firstRowTopMargin
                } else {
                    outRect.top = itemSpace
                }
                // Span 0 gets the full gap outside and half inside, and span 1 the mirror. With
                // itemSpace 10px the outer edges are 10, and 5 + 5 makes the gap between columns
                // 10 too.
                if (spanIndex == 0) {
                    outRect.left = itemSpace
                    outRect.right = itemSpace / 2
                } else {
                    outRect.right = itemSpace
                    outRect.left = itemSpace / 2
                }
            }
        }
        // The decoration is added only once, since re-running setup would otherwise stack another
        // set of offsets each time.
        if (!initialized) {
            binding.recyclerView.addItemDecoration(gridItemDecoration)
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setNestedScrollingEnabled(true)
        binding.refreshLayout.setRefreshHeader(CusRefreshLayout(context))
        binding.refreshLayout.setRefreshFooter(CusLoadMoreLayout(context))
        binding.refreshLayout.setOnLoadMoreListener {
            loadingMore = true
            // Requests 20 records for the view model's current page.
            viewModel?.loadRecords(viewModel!!.page, 20, sortType, type, tag, id)
        }
        binding.refreshLayout.setOnRefreshListener {
            refreshing = true
            // Refresh restarts at page 1, and the matching emission clears records before
            // appending.
            viewModel?.page = 1
            viewModel?.loadRecords(viewModel!!.page, 20, sortType, type, tag, id)
        }
        viewModel?.records?.observe(viewLifecycleOwner) {
            if (it == null) {
                refreshing = false
                binding.refreshLayout.finishRefresh()
                returnTransition
            }
            // After a refresh the old records are dropped, so the newly loaded page replaces them.
            if (refreshing) {
                records.clear()
                refreshing = false
                binding.refreshLayout.finishRefresh()
            }
            if (loadingMore) {
                loadingMore = false
                binding.refreshLayout.finishLoadMore()
            }
            val loaded = ArrayList<WallPaperSourceBean.RecordsBean>()
            it?.forEach {
                loaded.add(it)
            }
            val oldSize = records.size
            // addAll returns false for an empty batch, so nothing is notified then. A first batch
            // into an empty list redraws everything, and later batches insert a range: with 20
            // held and 20 loaded this calls notifyItemRangeInserted(20, 20).
            if (records.addAll(loaded)) {
                if (oldSize == 0) {
                    adapter?.notifyDataSetChanged()
                } else {
                    adapter?.notifyItemRangeInserted(oldSize, loaded.size)
                }
            }
        }
        // First load for this setup, also with a page size of 20.
        viewModel?.loadRecords(viewModel!!.page, 20, sortType, type, tag, id)
        initialized = true
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * The first setup comes from onViewCreated. Becoming visible after that runs the whole setup
     * again, creating a new view model and adapter.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        visibleToUser = isVisibleToUser
        if (isVisibleToUser && initialized) {
            initGridPaper()
        }
    }


}
