/*
 * Maps a layout id to its binding class for DataBindingUtil. getDataBinder first requires the root
 * to carry the layout/NAME_0 tag for that layout's resource name, then builds the matching
 * binding, including the game library's activity_def_game. The methods for merged roots, tag
 * lookup and id-to-name conversion have no table behind them here, so they answer null or 0.
 */
package qwe.youka.shimei;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game2048.lib.databinding.ActivityDefGameBindingImpl;

import flc.ast.databinding.ActivityGameBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityStrategyBindingImpl;
import flc.ast.databinding.FragmentGameBindingImpl;
import flc.ast.databinding.FragmentHotBindingImpl;
import flc.ast.databinding.FragmentTabBindingImpl;
import flc.ast.databinding.FragmentTopicBindingImpl;

/**
 * Returns the binding of each layout that has one, checked by the root's tag layout/NAME_0 (the
 * data binding compiler would generate it).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            // A view with no tag was not inflated from a data binding layout, so no layout can be
            // confirmed.
            throw new RuntimeException("view must have a tag");
        }
        // For example, R.layout.fragment_tab gives the name fragment_tab, so the tag must equal
        // layout/fragment_tab_0. A tag from another layout raises IllegalArgumentException.
        String name = view.getResources().getResourceEntryName(layoutId);
        if (!tag.equals("layout/" + name + "_0")) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_game) {
            return new ActivityGameBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_home) {
            return new ActivityHomeBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_strategy) {
            return new ActivityStrategyBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_game) {
            return new FragmentGameBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_hot) {
            return new FragmentHotBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_tab) {
            return new FragmentTabBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_topic) {
            return new FragmentTopicBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_def_game) {
            return new ActivityDefGameBindingImpl(component, view);
        }
        // A correctly tagged layout that is not listed above yields null rather than an exception.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Any layout that needs several root views gets null from this mapper.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Looking up a layout by tag answers 0 here for every tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
