/*
 * Concrete binding for the game screen: a static table maps each view id to a slot, mapBindings
 * fills an array from the root view, and the constructor casts the slots into the parent's fields.
 * No variables or expressions are bound, so the dirty-flag methods only set and clear one bit.
 */
package com.valtaza.game2048.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game2048.lib.view.GameView;

import qwe.youka.shimei.R;

import stark.common.basic.view.StkTextView;

public class ActivityDefGameBindingImpl extends ActivityDefGameBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 holds the root layout, so ids take slots 1 to 8, and mapBindings is called with 9
    // slots to match.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvCurScore, 3);
    sViewsWithIds.put(R.id.tvMaxScore, 4);
    sViewsWithIds.put(R.id.tvCompleteCount, 5);
    sViewsWithIds.put(R.id.gameView, 6);
    sViewsWithIds.put(R.id.tvRevoke, 7);
    sViewsWithIds.put(R.id.tvVoice, 8);
  }

  /**
   * Starts at -1, every bit set, so the binding reads as pending until invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1;

  public ActivityDefGameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ActivityDefGameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indexes must match the table above, e.g. R.id.gameView was put at 6, so bindings[6] is cast
    // to GameView.
    super(bindingComponent, root, 0, (GameView) bindings[6],
        (ImageView) bindings[1], (StkTextView) bindings[5],
        (StkTextView) bindings[3],
        (StkTextView) bindings[4], (TextView) bindings[7],
        (TextView) bindings[2], (TextView) bindings[8]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the one dirty bit and requests a rebind, which here only clears the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the flags, as there are no bound expressions to apply to views.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
