/*
 * Binds the game fragment layout, which has no data variables, to its three containers and three
 * counters. A static table assigns slots, mapBindings fills the array from the root, and the
 * constructor hands the views to the parent's fields. The dirty-flag methods only record whether a
 * rebind is pending. executeBindings clears it without changing the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import qwe.youka.shimei.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentGameBindingImpl extends FragmentGameBinding  {

    /**
     * Slots follow the layout order: 128's container and counter take 1 and 2, 1024's take 3 and
     * 4, 2048's take 5 and 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlGame128, 1);
        sViewsWithIds.put(R.id.tvGame128Num, 2);
        sViewsWithIds.put(R.id.rlGame1024, 3);
        sViewsWithIds.put(R.id.tvGame1024Num, 4);
        sViewsWithIds.put(R.id.rlGame2048, 5);
        sViewsWithIds.put(R.id.tvGame2048Num, 6);
    }

    public FragmentGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root FrameLayout at 0 and the six ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Because the parent takes 1024 first, the containers are passed as slots 3, 1, 5 and the
        // TextViews as slots 4, 2, 6.
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[3]
            , (StkRelativeLayout) bindings[1]
            , (StkRelativeLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit; invalidateAll sets the flag to 1
        // and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole effect, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
