/*
 * Base for screens that show one web page whose address subclasses give through setUrl. initData
 * loads the URL and sets up the WebView, and initEvent, which runs after it, replaces the client
 * so links open in the same view and drives the progress bar. Back presses step through the
 * WebView history before the activity finishes.
 */
package com.beldevik.wpmanager.base;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.databinding.ActivityWebBinding;
import com.beldevik.wpmanager.model.BaseViewModel;

public abstract class WebActivity extends BaseActivity<ActivityWebBinding, BaseViewModel> {

  protected abstract String setUrl();

  @Override
  protected boolean isBackReturn() {
    return true;
  }

  @Override
  protected int getContentId() {
    return R.layout.activity_web;
  }

  @Override
  protected void initView() {
    // Exposes this activity to the layout's binding expressions.
    mDataBinding.setHandler(this);
  }

  @Override
  protected void initData() {
    mDataBinding.webView.loadUrl(setUrl());
    // This client is replaced in initEvent, which BaseActivity calls after initData.
    mDataBinding.webView.setWebViewClient(new WebViewClient());
    //启用JavaScript支持
    mDataBinding.webView.getSettings().setJavaScriptEnabled(true);
    //启用支持手势缩放网页
    mDataBinding.webView.getSettings().setSupportZoom(true);
    //设置内置的缩放控件
    mDataBinding.webView.getSettings().setBuiltInZoomControls(false);
    //设置一个WebView是否支持视角的宽缩放
    mDataBinding.webView.getSettings().setUseWideViewPort(true);
    //设置布局算法
    mDataBinding.webView.getSettings()
        .setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    //一个WebView是否以概述模式加载页面
    mDataBinding.webView.getSettings().setLoadWithOverviewMode(true);
  }

  @Override
  protected void initEvent() {
    mDataBinding.webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        //当有新的连接时，使用当前的webView展示
        view.loadUrl(url);
        // Returning true tells the WebView that navigation was handled; the loadUrl above keeps
        // the link inside this view.
        return true;
      }
    });
    mDataBinding.webView.setWebChromeClient(new WebChromeClient() {

      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        // At 100 the bar is hidden; the next page load shows it again.
        if (newProgress == 100) {
          mDataBinding.progressBar.setVisibility(View.GONE);
        } else {
          mDataBinding.progressBar.setVisibility(View.VISIBLE);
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

  @Override
  public void onBackPressed() {
    // For example, after following two links, two back presses return to the first page and a
    // third finishes the activity.
    if (mDataBinding.webView.canGoBack()) {
      mDataBinding.webView.goBack();
    } else {
      finishActivity();
    }
  }

  @Override
  protected void requestData() {

  }
}
