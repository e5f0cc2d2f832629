/*
 * Binds the title bar layout, back arrow and title text into MainActivity333 by id, and casts each
 * to its field type; unbind sets all three fields back to null.
 */
package com.example.yqcsdkdemo.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yqcsdkdemo.R;

public class MainActivity333$$ViewBinder<T extends com.example.yqcsdkdemo.ui.MainActivity333> implements ButterKnife.ViewBinder<T> {
  /**
   * Every field is required, and a missing id throws during bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The fields are set in order, so a lookup that fails leaves the later fields unset.
    view = finder.findRequiredView(source, R.id.lay_title_bar, "field 'lay_title_bar'");
    target.lay_title_bar = finder.castView(view, R.id.lay_title_bar, "field 'lay_title_bar'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back'");
    target.iv_back = finder.castView(view, R.id.iv_back, "field 'iv_back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
  }

  @Override public void unbind(T target) {
    target.lay_title_bar = null;
    target.iv_back = null;
    target.tv_title = null;
  }
}
