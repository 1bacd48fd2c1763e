package com.solvotor.shortvideo.module.fuli

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.viewbinding.ViewBinding
import com.obraren.tool.base.fragment.AbstractFragment
import com.solvotor.shortvideo.StringDecoder

/**
 * The web tab (MainActivity: tab types 2 and 4, tab id 31): the tab's page in a WebView, pages
 * it links to opening inside it; back goes through them first.
 */
class SceneSdkWebFragment : AbstractFragment<ViewBinding>() {
    private lateinit var webView: WebView

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        webView = WebView(inflater.context)
        return ViewBinding { webView }
    }

    override fun initView() {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
    }

    override fun initData() {
        // the tab's url, under the (hidden) key MainActivity puts it in the arguments
        val url = arguments?.getString(StringDecoder.decode(""))
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url!!)
        }
    }

    override fun onBackPressed(): Boolean {
        if (webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return false
    }

    override fun onDestroyView() {
        webView.destroy()
        super.onDestroyView()
    }
}
