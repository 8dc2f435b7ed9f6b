/*
 * Assigns MainActivity's six bound views, looked up under the window's decor view, when
 * ButterKnife.bind runs on the activity, and clears them in unbind. Each line pairs an @BindView
 * field with its id, so the annotations and these lines must change together.
 */
package com.velvator.calculator;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view has another
    // type.
    target.mRbCompound = Utils.findRequiredViewAsType(source, R.id.rbCompound, "field 'mRbCompound'", RadioButton.class);
    target.mRbFluctuate = Utils.findRequiredViewAsType(source, R.id.rbFluctuate, "field 'mRbFluctuate'", RadioButton.class);
    target.mRgButtom = Utils.findRequiredViewAsType(source, R.id.rgButtom, "field 'mRgButtom'", RadioGroup.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mRbHouse = Utils.findRequiredViewAsType(source, R.id.rbHouse, "field 'mRbHouse'", RadioButton.class);
    target.mRbMine = Utils.findRequiredViewAsType(source, R.id.rbMine, "field 'mRbMine'", RadioButton.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a second unbind: target is nulled on the first call, so a repeat call ends
    // here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbCompound = null;
    target.mRbFluctuate = null;
    target.mRgButtom = null;
    target.mViewPager = null;
    target.mRbHouse = null;
    target.mRbMine = null;
  }
}
