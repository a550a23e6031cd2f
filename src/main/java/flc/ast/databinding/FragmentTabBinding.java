/*
 * Abstract binding for fragment_tab that exposes its single list. The subclass passes the mapped
 * list view to the constructor, which stores it once in a final field.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * View references for a game's tag list fragment: its one list.
 */
public abstract class FragmentTabBinding extends ViewDataBinding {
    @NonNull
    public final StkRecycleView rvTabList;

    public FragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRecycleView rvTabList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTabList = rvTabList;
    }
}
