package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * View references for the guide screen, named as StrategyActivity reads them.
 */
public abstract class ActivityStrategyBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container a;
    @NonNull
    public final StkEvent5Container b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final ImageView d;
    @NonNull
    public final ImageView e;
    @NonNull
    public final ImageView f;
    @NonNull
    public final SmartRefreshLayout g;
    @NonNull
    public final StkRecycleView h;
    @NonNull
    public final TextView i;
    @NonNull
    public final TextView j;
    @NonNull
    public final TextView k;
    /**
     * Argument order must match the subclass call: ad slots, avatar, back, background and game
     * images, refresh layout, list, then the description, name and read count texts.
     */
    public ActivityStrategyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container a
        , StkEvent5Container b
        , ImageView c
        , ImageView d
        , ImageView e
        , ImageView f
        , SmartRefreshLayout g
        , StkRecycleView h
        , TextView i
        , TextView j
        , TextView k
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
