package com.solvotor.shortvideo.module.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obraren.tool.base.viewmodel.AbstractViewModel
import com.obraren.tool.network.NetworkHelper
import com.obraren.tool.network.response.IResponse
import com.solvotor.shortvideo.module.main.bean.MainTabBean
import java.util.Collections

/**
 * The main screen's tab config from the server, in tab order. [loadTabs] posts the tabs to
 * [getTabList] (an empty list when the request fails); [refreshData] asks again and posts the
 * answer to [getTabStatus], whose badges the tabs on screen take.
 */
class MainViewModel : AbstractViewModel() {
    private val tabList = MutableLiveData<MutableList<MainTabBean>>()
    private val tabStatus = MutableLiveData<MutableList<MainTabBean>>()

    fun getTabList(): LiveData<MutableList<MainTabBean>> = tabList

    fun getTabStatus(): LiveData<MutableList<MainTabBean>> = tabStatus

    fun loadTabs() {
        requestTabs(tabList, true)
    }

    fun refreshData() {
        requestTabs(tabStatus, false)
    }

    private fun requestTabs(target: MutableLiveData<MutableList<MainTabBean>>, emptyOnFailure: Boolean) {
        NetworkHelper.newRequest(NetworkHelper.buildUrl(TAB_CONFIG_PATH)).enqueue(object : IResponse<MutableList<MainTabBean>> {
            override fun onSuccess(data: MutableList<MainTabBean>?) {
                val tabs = data ?: ArrayList()
                Collections.sort(tabs, MainTabComparator())
                target.postValue(tabs)
            }

            override fun onFailure(code: String?, msg: String?) {
                if (emptyOnFailure) {
                    target.postValue(ArrayList())
                }
            }
        })
    }

    companion object {
        private const val TAB_CONFIG_PATH = "main/tab/config"
    }
}
