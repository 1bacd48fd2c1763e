package com.scwang.smartrefresh.layout.api;

/**
 * Part of the SmartRefreshLayout 1.x stand-in (1.x is not served): the layout as its listeners
 * and header/footer see it.
 */
public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);
}
