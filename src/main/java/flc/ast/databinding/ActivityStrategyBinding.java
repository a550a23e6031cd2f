/*
 * Abstract holder for the guide screen's views. Each public final field is assigned once in the
 * constructor from an argument the subclass takes out of its mapped array, so the references do
 * not change for the life of the binding. The screen is made of two ad slots, four images, a
 * pull-to-refresh layout around a list, and three texts.
 */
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
 * View references for the guide screen, named after the ids of activity_strategy.xml.
 */
public abstract class ActivityStrategyBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final StkEvent5Container event5Container;
    @NonNull
    public final ImageView ivStrategyAvatar;
    @NonNull
    public final ImageView ivStrategyBack;
    @NonNull
    public final ImageView ivStrategyBackground;
    @NonNull
    public final ImageView ivStrategyImg;
    /**
     * SmartRefreshLayout from the scwang library, which wraps the list below it for
     * pull-to-refresh.
     */
    @NonNull
    public final SmartRefreshLayout refreshStrategyItem;
    @NonNull
    public final StkRecycleView rvStrategyList;
    @NonNull
    public final TextView tvGameDesc;
    @NonNull
    public final TextView tvGameName;
    @NonNull
    public final TextView tvStrategyReadNum;
    /**
     * Argument order must match the subclass call: ad slots, avatar, back, background and game
     * images, refresh layout, list, then the description, name and read count texts.
     */
    public ActivityStrategyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container event1Container
        , StkEvent5Container event5Container
        , ImageView ivStrategyAvatar
        , ImageView ivStrategyBack
        , ImageView ivStrategyBackground
        , ImageView ivStrategyImg
        , SmartRefreshLayout refreshStrategyItem
        , StkRecycleView rvStrategyList
        , TextView tvGameDesc
        , TextView tvGameName
        , TextView tvStrategyReadNum
    ) {
        // The base constructor call must come first; _localFieldCount is the number of observed
        // fields that the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivStrategyAvatar = ivStrategyAvatar;
        this.ivStrategyBack = ivStrategyBack;
        this.ivStrategyBackground = ivStrategyBackground;
        this.ivStrategyImg = ivStrategyImg;
        this.refreshStrategyItem = refreshStrategyItem;
        this.rvStrategyList = rvStrategyList;
        this.tvGameDesc = tvGameDesc;
        this.tvGameName = tvGameName;
        this.tvStrategyReadNum = tvStrategyReadNum;
    }
}
