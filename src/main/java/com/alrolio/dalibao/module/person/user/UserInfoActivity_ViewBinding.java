/*
 * Looks up UserInfoActivity's views when constructed and releases them in unbind. ll_left is both
 * a field and a click target. ll_avatar and ll_nickname are found only to receive clicks. The
 * other views only fill fields. Every clicking view is kept for unbind, and a missing id or a
 * wrong type throws during binding with the quoted description.
 */
package com.alrolio.dalibao.module.person.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrolio.dalibao.R;
import com.alrolio.dalibao.view.RadiusImageView;

/**
 * Binds UserInfoActivity's title bar and profile views, and sends its three clicks to
 * onViewClicked(View).
 */
public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, after which another unbind throws.
   */
  private UserInfoActivity target;

  /**
   * Kept only so its listener can be removed in unbind.
   */
  private View llLeftView;

  private View llAvatarClickView;

  private View llNicknameClickView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // The decor view is the lookup root, so the layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    // One lookup gives both the llLeft field and the back click.
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    // Debouncing passes only the first of several rapid taps, so one double tap on the avatar row
    // opens the gallery once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titlename = Utils.findRequiredViewAsType(source, R.id.titlename, "field 'titlename'", TextView.class);
    // riv must be a RadiusImageView in the layout, or castView fails.
    target.riv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'riv'", RadiusImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // ll_avatar has no field; it is looked up only for its click.
    view = Utils.findRequiredView(source, R.id.ll_avatar, "method 'onViewClicked'");
    llAvatarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_nickname likewise only takes a click.
    view = Utils.findRequiredView(source, R.id.ll_nickname, "method 'onViewClicked'");
    llNicknameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // Refuses a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field view so the activity holds no views after unbinding.
    target.llLeft = null;
    target.titlename = null;
    target.riv = null;
    target.tvNickname = null;
    target.tvPhone = null;

    // Removing the three listeners drops their references to the activity.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    llAvatarClickView.setOnClickListener(null);
    llAvatarClickView = null;
    llNicknameClickView.setOnClickListener(null);
    llNicknameClickView = null;
  }
}
