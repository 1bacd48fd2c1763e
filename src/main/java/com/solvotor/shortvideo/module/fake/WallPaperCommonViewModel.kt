/*
 * Loads one page of wallpaper records for a category and publishes them through the records
 * LiveData. loadRecords builds a request with paging, ordering, rank and category parameters. It
 * routes the reply through DecryptingResponse, whose decrypted bean reaches the local callback. On
 * success, page is advanced and every record is stamped with the requested category name. On
 * failure, records is set to null, so observers must treat null as a failed load.
 */
package com.solvotor.shortvideo.module.fake

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solvotor.shortvideo.StringDecoder
import com.obraren.tool.network.NetworkHelper
import com.obraren.tool.network.response.IResponse

class WallPaperCommonViewModel : ViewModel() {
    /**
     * Holds the most recently loaded page only, not an accumulated list.
     */
    val records:MutableLiveData<List<WallPaperSourceBean.RecordsBean>?> = MutableLiveData()
    private val lock = WallPaperLock()
    /**
     * Starts at 1 and grows by one per successful load. loadRecords does not read it, so the
     * caller supplies the page number as current.
     */
    var page = 1
    private val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    fun loadRecords(current: Int, pageSize: Int, orderType: Int, isRank: Int, categoryName: String, categoryId: Int) {
        // The page number is sent as text, while the other numeric parameters are added as Ints.
        val pageText = current.toString()
        val callback = object : IResponse<WallPaperSourceBean> {
            override fun onFailure(code: String?, msg: String?) {
                records.postValue(null)
            }

            override fun onSuccess(bean: WallPaperSourceBean?) {
                bean?.pages!!
                page += 1
                // Tag every record with the category it was loaded for
                for (record in bean!!.records) {
                    // categoryName comes from the caller, so records in one page all carry the
                    // same name.
                    record.categoryName = categoryName
                }
                records.postValue(bean.records)
            }

        }
        val request = NetworkHelper.newRequest(NetworkHelper.buildUrl(StringDecoder.decode("")))
        request.addParam(StringDecoder.decode(""), false)
        request.addParam(StringDecoder.decode(""), pageText)
        request.addParam(StringDecoder.decode(""), pageSize)
        request.addParam(StringDecoder.decode(""), orderType)
        request.addParam(StringDecoder.decode(""), isRank)
        request.addParam(StringDecoder.decode(""), categoryId)
        request.execute(DecryptingResponse(callback))
    }
}
