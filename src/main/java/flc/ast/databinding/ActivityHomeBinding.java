package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * View references for the home screen: the banner, its dots, the tab container and the two tabs.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    /**
     * HomeActivity adds the tab fragments into this container by its id.
     */
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final RecyclerView rvIndicator;
    @NonNull
    public final TextView tvGameTab;
    @NonNull
    public final TextView tvTopicTab;
    @NonNull
    public final ViewPager vpBanner;
    /**
     * Argument order must match the subclass call: container, dots, the two tabs, banner.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContainer
        , RecyclerView rvIndicator
        , TextView tvGameTab
        , TextView tvTopicTab
        , ViewPager vpBanner
    ) {
        // The two tabs share a type. Swapping them in the subclass call compiles, yet then each
        // tab opens the other's fragment.
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.rvIndicator = rvIndicator;
        this.tvGameTab = tvGameTab;
        this.tvTopicTab = tvTopicTab;
        this.vpBanner = vpBanner;
    }
}
