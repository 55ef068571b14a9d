/*
 * Shows one web page under a toolbar title, both taken from the starting intent.
 * Companion.createIntent writes the title and URL extras that onCreate reads back, so the key
 * strings in both places must match. Opening and closing use mirrored slide transitions, and the
 * toolbar's navigation button goes through onBackPressed.
 */
package com.jalvivo.betterrunning.presentation.sections.common.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.ViewIds;
import com.jalvivo.betterrunning.base.ui.BaseActivity;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewActivity extends BaseActivity {
   public static final WebViewActivity.Companion Companion = new WebViewActivity.Companion((DefaultConstructorMarker)null);
   /**
    * Created on first lookup and keyed by boxed view id.
    */
   private HashMap viewCache;

   public View findCachedView(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      // A null result is cached too, but the null check means absent views are looked up again on
      // every call.
      View cached = (View)this.viewCache.get(id);
      View view = cached;
      if(cached == null) {
         view = this.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();
      // Applied after super so that closing slides the opposite way to the opening transition set
      // in onCreate.
      this.overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_web_view);
      // Either extra is null when missing; a null title shows as empty text.
      String title = this.getIntent().getStringExtra("page_title");
      String url = this.getIntent().getStringExtra("page_url");
      this.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
      ((Toolbar)this.findCachedView(ViewIds.toolbar)).setNavigationOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            WebViewActivity.this.onBackPressed();
         }
      }));
      TextView titleView = (TextView)this.findCachedView(ViewIds.tvTitle);
      Intrinsics.checkExpressionValueIsNotNull(titleView, "tvTitle");
      titleView.setText((CharSequence)title);
      WebView webView = (WebView)this.findCachedView(ViewIds.webView);
      Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
      WebSettings settings = webView.getSettings();
      Intrinsics.checkExpressionValueIsNotNull(settings, "webView.settings");
      // JavaScript is turned on before loadUrl so that scripts work on the first load.
      settings.setJavaScriptEnabled(true);
      ((WebView)this.findCachedView(ViewIds.webView)).loadUrl(url);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final Intent createIntent(Context context, String title, String url) {
         Intrinsics.checkParameterIsNotNull(context, "context");
         Intrinsics.checkParameterIsNotNull(title, "title");
         Intrinsics.checkParameterIsNotNull(url, "url");
         // Both arguments are checked non-null before being stored under the keys that onCreate
         // reads.
         Intent intent = new Intent(context, WebViewActivity.class);
         intent.putExtra("page_title", title);
         intent.putExtra("page_url", url);
         return intent;
      }
   }
}
