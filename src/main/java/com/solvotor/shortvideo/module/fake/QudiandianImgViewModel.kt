package com.solvotor.shortvideo.module.fake

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class QudiandianImgViewModel : ViewModel() {

    private var categories = MutableLiveData<List<WallPaperCategoryBean>>()

    fun getCategories(): MutableLiveData<List<WallPaperCategoryBean>> {
        return categories
    }

}
