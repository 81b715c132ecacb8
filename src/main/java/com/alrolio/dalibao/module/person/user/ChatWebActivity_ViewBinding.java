/*
 * Binds ChatWebActivity's three views in the constructor and releases them in unbind. Only ll_left
 * takes clicks, so it is the only view kept for unbinding. A missing id fails during binding with
 * the quoted description.
 */
package com.alrolio.dalibao.module.person.user;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrolio.dalibao.R;

/**
 * Binds ChatWebActivity's title bar and web view and sends taps on ll_left to onViewClicked.
 */
public class ChatWebActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbinding again throws.
   */
  private ChatWebActivity target;

  private View llLeftView;

  @UiThread
  public ChatWebActivity_ViewBinding(ChatWebActivity target) {
    // The decor view is the lookup root, so the content must be set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatWebActivity_ViewBinding(final ChatWebActivity target, View source) {
    this.target = target;

    View view;
    // One lookup fills the llLeft field and receives the click.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the tapped view is not passed on.
        target.onViewClicked();
      }
    });
    target.titlename = Utils.findRequiredViewAsType(source, R.id.titlename, "field 'titlename'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatWebActivity target = this.target;
    // Stops a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.titlename = null;
    target.webview = null;

    // Drops the listener and its reference to the activity.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
