/*
 * Holds the topic fragment's tag list, tab layout and ViewPager as final public fields. The
 * concrete subclass finds them in the inflated layout and hands them to the constructor in this
 * order.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentTopicBinding extends ViewDataBinding {
    @NonNull
    public final StkRecycleView rvTagList;
    @NonNull
    public final TabLayout tlVideo;
    @NonNull
    public final ViewPager vpTopic;
    public FragmentTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRecycleView rvTagList
        , TabLayout tlVideo
        , ViewPager vpTopic
    ) {
        // The base class gets the component, root and local field count first; the three views are
        // stored after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTagList = rvTagList;
        this.tlVideo = tlVideo;
        this.vpTopic = vpTopic;
    }
}
