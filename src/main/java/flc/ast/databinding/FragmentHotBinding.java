/*
 * Holds the hot-list fragment's refresh layout and its list view as final public fields. The
 * concrete subclass finds both views in the inflated layout and passes them to the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentHotBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshHotItem;
    @NonNull
    public final StkRecycleView rvHotList;
    public FragmentHotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshHotItem
        , StkRecycleView rvHotList
    ) {
        // The base ViewDataBinding receives the binding component, the root and the local field
        // count; the two views are then stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshHotItem = refreshHotItem;
        this.rvHotList = rvHotList;
    }
}
