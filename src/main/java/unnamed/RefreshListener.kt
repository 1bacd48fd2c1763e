package unnamed

import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * The pull-to-refresh listener of a SmartRefreshLayout, made from a lambda.
 */
fun interface RefreshListener : OnRefreshListener
