/*
 * Binds the strategy screen layout, which has no data variables, to eleven named views. A static
 * table gives each view id an array slot, and mapBindings fills the array from the inflated root.
 * The constructor then passes the views to the parent's public fields in that class's parameter
 * order. The dirty-flag methods only track whether a rebind is pending. executeBindings resets the
 * flag and touches no view.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import qwe.youka.shimei.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityStrategyBindingImpl extends ActivityStrategyBinding  {

    /**
     * View ids map to slots 1 to 11; slot 0 belongs to the root StkLinearLayout, whose tag is
     * cleared in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivStrategyBackground, 1);
        sViewsWithIds.put(R.id.ivStrategyBack, 2);
        sViewsWithIds.put(R.id.ivStrategyImg, 3);
        sViewsWithIds.put(R.id.tvGameName, 4);
        sViewsWithIds.put(R.id.tvGameDesc, 5);
        sViewsWithIds.put(R.id.ivStrategyAvatar, 6);
        sViewsWithIds.put(R.id.tvStrategyReadNum, 7);
        sViewsWithIds.put(R.id.event1Container, 8);
        sViewsWithIds.put(R.id.refreshStrategyItem, 9);
        sViewsWithIds.put(R.id.rvStrategyList, 10);
        sViewsWithIds.put(R.id.event5Container, 11);
    }

    public ActivityStrategyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root's slot 0 plus the eleven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityStrategyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the parent's parameter list: the two event containers (slots 8 and 11) first,
        // then the four ImageViews as slots 6, 2, 1, 3. After them come the refresh layout (9),
        // the list (10) and the TextViews as slots 5, 4, 7.
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[8]
            , (StkEvent5Container) bindings[11]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (SmartRefreshLayout) bindings[9]
            , (StkRecycleView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // mDirtyFlags was set to all ones by its initializer before this body ran; invalidateAll
        // lowers it to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No value is kept for any id; the method reports success unchanged.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields exist, so there is nothing to react to and false is returned.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
