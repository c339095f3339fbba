/*
 * Shows a web page whose address arrives in the "url" intent extra, in a WebView taken from the
 * inflated binding. A back button closes the screen.
 */
package com.drarorix.trans_project.activity

import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.drarorix.transprj.trans_project.R
import com.drarorix.transprj.trans_project.activity.BaseActivity
import com.drarorix.transprj.trans_project.databinding.ActivityHtmlBinding

class HtmlActivity : BaseActivity() {
    private var binding: ActivityHtmlBinding? = null
    private var web:WebView?=null

    override fun getLayouId(): Int = R.layout.activity_html

    override fun initViews(savedInstanceState: Bundle?) {
        binding = ActivityHtmlBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        web = binding?.web

        binding?.back?.setOnClickListener {
            finish()
        }
        intent.getStringExtra("title")
        val url = intent.getStringExtra("url")
        // Any exception thrown while loading or configuring the WebView is caught and dropped, and
        // the screen stays open.
        try {
            // A missing url extra loads nothing.
            url?.let { web?.loadUrl(it) }
            val settings: WebSettings? = web?.settings //获取WebView设置
            if (settings != null) {
                settings.javaScriptEnabled = true //设置允许执行JavaScript脚本
                settings.cacheMode = WebSettings.LOAD_NO_CACHE //设置缓存模式
            }
            // Setting a WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            web?.webViewClient = WebViewClient()
        } catch (e: Exception) {
        }
    }

    override fun initAction() {

    }

    override fun initDatas() {
    }

}
