/*
 * A WebView configured at construction for the app's pages. The setup fixes UTF-8 text, fits the
 * page to a wide viewport, enables JavaScript and DOM storage, hides zoom controls and scroll
 * bars, and tags the user agent with the app version and device model. Its client intercepts every
 * navigation and never lets the view load a URL itself. tel links open a call dialog, and http or
 * router-known URLs are handed to MDRouters.
 */
package com.ch999.product.customize;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ch999.commonUI.UITools;
import com.github.mzule.activityrouter.router.Routers;
import com.scorpio.mylib.Routers.MDRouters;
import com.scorpio.mylib.Tools.Tools;

/**
 * Description：WebView
 */
public class CustomWebView extends WebView {
    private Context mContext;
    public CustomWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        initWebSetting(context);
    }
    /**
     * 设置WebView属性
     * @param context
     */
    @SuppressLint({"SetJavaScriptEnabled", "ObsoleteSdkInt"})
    private void initWebSetting(Context context) {
        WebSettings webSettings = this.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        // Automatic image loading is on only from KitKat onward; on older versions images are not
        // fetched automatically.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSettings().setLoadsImagesAutomatically(true);
        } else {
            getSettings().setLoadsImagesAutomatically(false);
        }

        // Appends shopapp/<version>/<model> to the default agent. Here the raw Build.MODEL is used
        // with its spaces, unlike ModelCommon.getModel.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " shopapp/" + Tools.currentVersion(context)+"/"+Build.MODEL);
        webSettings.setUseWideViewPort(true); //设置支持viewport
        webSettings.setLoadWithOverviewMode(true);  //自适应屏幕
        //关闭缩放
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false); //隐藏缩放控件
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);

        this.setVerticalScrollBarEnabled(false); //禁止垂直滚动条
        this.setVerticalScrollbarOverlay(false);
        this.setHorizontalScrollBarEnabled(false); //禁止水平滚动条
        this.setHorizontalScrollbarOverlay(false);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        setWebViewClient(new CustomWebViewClient());
    }
    private class CustomWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("tel")) {
                // Drops the four-character tel: prefix, so tel:10086 shows 10086 in the dialog.
                UITools.showCallDialog(mContext, "温馨提示", url.substring(4), "确定", "取消");
            }else if (url.startsWith("http") || Routers.resolve(mContext,url) != null) {
                MDRouters.Builder mBuilder = new MDRouters.Builder();
                mBuilder.build(url).create(mContext).go();
            }
            // Returning true for every URL, including ones matched by neither branch, means the
            // WebView itself never navigates; unmatched links are ignored.
            return true;
        }

    }

}
