package unnamed

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

/**
 * The load-more listener of a SmartRefreshLayout, made from a lambda.
 */
fun interface LoadMoreListener : OnLoadMoreListener
