/*
 * Binds the game screen layout, which declares no data variables. A static table gives each named
 * view an array slot, and the constructor collects the views from the inflated root and passes
 * them to the parent's fields. The dirty-flag methods only record whether a rebind is pending.
 * executeBindings clears that flag without writing anything to the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game2048.lib.view.GameView;

import qwe.youka.shimei.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkNestedScrollView;

public class ActivityGameBindingImpl extends ActivityGameBinding  {

    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is reserved for the
     * root view, so the ids start at 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGameBack, 1);
        sViewsWithIds.put(R.id.tvGameScore, 2);
        sViewsWithIds.put(R.id.tvGameMaxScore, 3);
        sViewsWithIds.put(R.id.tvGameFrequency, 4);
        sViewsWithIds.put(R.id.ivGameTopImg, 5);
        sViewsWithIds.put(R.id.event1Container, 6);
        sViewsWithIds.put(R.id.gameView, 7);
        sViewsWithIds.put(R.id.ivGameBottomImg, 8);
    }

    public ActivityGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers slot 0 for the root plus the eight ids above in slots 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 6
        // (event1Container) comes first and slot 1 (ivGameBack) third. The leading 0 is the local
        // field count, since no observable fields are tracked.
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[6]
            , (GameView) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initializers run once super() returns, so mDirtyFlags is already all ones here;
        // invalidateAll narrows it to 1 and schedules the first rebind.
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
                // Stays true from construction until executeBindings has run, because only that
                // method resets the flag to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No value is stored for any id; the flag returns true unchanged.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The switch has no cases because no observable fields are registered, so a field change
        // never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
