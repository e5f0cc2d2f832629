/*
 * Binds the view with id viewpager into FragmentContainerActivity's mVpContent when
 * ButterKnife.bind runs, and unbind clears that field so the activity stops holding the view.
 */
package com.example.yqcsdkdemo.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yqcsdkdemo.R;

public class FragmentContainerActivity$$ViewBinder<T extends com.example.yqcsdkdemo.ui.FragmentContainerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mVpContent'");
    target.mVpContent = finder.castView(view, R.id.viewpager, "field 'mVpContent'");
  }

  @Override public void unbind(T target) {
    target.mVpContent = null;
  }
}
