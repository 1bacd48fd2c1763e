/*
 * Parses a network payload as a JSON array of category beans and posts it to the view model's
 * categories LiveData.
 */
package com.solvotor.shortvideo.module.fake

import com.alibaba.fastjson.JSON
import com.obraren.tool.network.response.IResponse

class CategoryListResponse(private val model: QudiandianImgViewModel) : IResponse<Any> {
    override fun onSuccess(o: Any?) {
        try {
            val categories =
                JSON.parseArray(o.toString(), WallPaperCategoryBean::class.java)
            // postValue may be called from any thread, and observers receive the list later on the
            // main thread.
            model.getCategories().postValue(categories)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFailure(code: String?, msg: String?) {

    }
}
