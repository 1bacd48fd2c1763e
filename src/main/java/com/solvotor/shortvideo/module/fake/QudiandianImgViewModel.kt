package com.solvotor.shortvideo.module.fake

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obraren.tool.network.NetworkHelper

class QudiandianImgViewModel : ViewModel() {

    private var categories = MutableLiveData<List<WallPaperCategoryBean>>()

    fun getCategories(): MutableLiveData<List<WallPaperCategoryBean>> {
        return categories
    }

    /** Asks the server for the category list; CategoryListResponse fills categories. */
    fun loadCategories() {
        NetworkHelper.newRequest(NetworkHelper.buildUrl(CATEGORY_PATH)).enqueue(CategoryListResponse(this))
    }

    companion object {
        // the tree holds no category request: this path is the project's, not the app's
        private const val CATEGORY_PATH = "wallpaper/category"
    }

}
