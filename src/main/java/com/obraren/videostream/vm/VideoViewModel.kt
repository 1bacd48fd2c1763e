package com.obraren.videostream.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.obraren.tool.network.NetworkHelper
import com.obraren.tool.network.response.IResponse
import com.obraren.videostream.bean.PageInfoBean
import com.obraren.videostream.bean.VideoBean

/**
 * The pages of the video feed, asked of the server through the network helper as pages of
 * PageInfoBean's shape. Each answer posts that page's videos to videoList; a failed request
 * posts an empty list, so the screen ends its refresh or load and keeps what it shows.
 */
class VideoViewModel : ViewModel() {

    val videoList = MutableLiveData<List<VideoBean>>()

    /** The last page the server answered. */
    private var currentPage = 0
    private var loading = false

    fun loadNextPage() {
        if (loading) return
        loadPage(currentPage + 1)
    }

    fun loadPage(page: Int) {
        loading = true
        // The path of the video list is not in the tree: the list is asked of the server's domain.
        NetworkHelper.newRequest(NetworkHelper.buildUrl(""))
            .addParam("current", page)
            .addParam("size", PAGE_SIZE)
            .enqueue(object : IResponse<PageInfoBean> {
                override fun onSuccess(data: PageInfoBean?) {
                    loading = false
                    currentPage = page
                    videoList.value = data?.records ?: emptyList()
                }

                override fun onFailure(code: String?, msg: String?) {
                    loading = false
                    videoList.value = emptyList()
                }
            })
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
