/*
 * Shows a page from the server in a WebView with JavaScript and zoom turned on, and keeps link
 * navigation inside that same view. initData starts the load and applies the settings; initEvent
 * then sets a WebViewClient that routes each URL back into the view, and a WebChromeClient that
 * drives the progress bar. The bar follows load progress and is hidden once progress reaches 100.
 */
package com.beldevik.wpmanager.ui.basic;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.base.BaseFragment;
import com.beldevik.wpmanager.constant.AppConstants;
import com.beldevik.wpmanager.databinding.FragmentBasicBinding;
import com.beldevik.wpmanager.model.BaseViewModel;

public class BasicFragment extends BaseFragment<FragmentBasicBinding, BaseViewModel> {

    @Override
    protected int getContentId() {
        return R.layout.fragment_basic;
    }

    @Override
    protected void initView(View view) {
        mDataBinding.setHandler(this);
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void initData() {
        // The address is SERVER_URL followed directly by the path; no separator is added here.
        mDataBinding.webView.loadUrl(AppConstants.SERVER_URL + "manageApp/#/overview");
        mDataBinding.webView.setWebViewClient(new WebViewClient());
        WebSettings webSettings = mDataBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);//支持放大缩小
        webSettings.setBuiltInZoomControls(true);//支持内置缩放
        webSettings.setUseWideViewPort(true);//可任意比例缩放
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//自适应屏幕
        webSettings.setLoadWithOverviewMode(true);//自适应屏幕
    }

    @Override
    protected void initEvent() {
        mDataBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps a clicked link inside this WebView
                // instead of passing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        mDataBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden instead of filled; below 100 its value follows the
                // page's progress.
                if (newProgress == 100) {
                    mDataBinding.progressBar.setVisibility(View.GONE);
                } else {
                    mDataBinding.progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
    }

}
