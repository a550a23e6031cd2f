/*
 * Builds a two-column grid of tagged resources above a tab bar with a pager. The pager has six
 * pages: the hot list, then one TabFragment for each of five tag URLs. `tabTitle` and `fragments`
 * are shared by index between the tab views and TabPagerAdapter, so entry i of each belongs to the
 * same page. initData must fill the titles before setTabData runs. Custom tab views show the
 * selected tab in black at 18 and others in grey at 14, with an indicator image only on the first
 * tab.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import flc.ast.adapter.TagAdapter;
import flc.ast.databinding.FragmentTopicBinding;

import java.util.ArrayList;
import java.util.List;

import qwe.youka.shimei.R;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.base.a;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

public class TopicFragment extends BaseNoModelFragment<FragmentTopicBinding> {
    private TagAdapter tagAdapter;
    /**
     * Filled by setTabData in page order, and read by TabPagerAdapter for the count and the pages.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Starts empty and is filled in initData. getTabView and getPageTitle index into it, so
     * neither may run before that.
     */
    private String[] tabTitle = {};

    @Override
    public int onCreate() {
        return R.layout.fragment_topic;
    }

    @Override
    public void initView() {
        mDataBinding.rvTagList.setLayoutManager(new GridLayoutManager(mContext, 2));
        tagAdapter = new TagAdapter();
        mDataBinding.rvTagList.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Six titles, one per page. Index 0 labels the hot page and indexes 1 to 5 label the tag
        // URLs in urlList order.
        tabTitle = new String[]{getString(R.string.hot), getString(R.string.game_name1), getString(R.string.game_name2), getString(R.string.game_name3), getString(R.string.game_name4), getString(R.string.game_name5)};
        getTagData();
        setTabData();
    }

    private void getTagData() {
        // Sends page 0 and 4 to the tag endpoint, so the grid shows at most the entries returned
        // from that one call. Failure or an empty list leaves the grid unchanged.
        StkResApi.getTagResourceList(null, "http://resapi.example/api/tag/getTagResourceList/Qq7WkYlosIG", StkApi.createParamMap(0, 4), false, new a<List<StkResBean>>() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable List<StkResBean> list) {
                if (isSuccess) {
                    if (list != null && list.size() > 0) {
                        tagAdapter.setList(list);
                    }

                }
            }
        });
    }

    private void setTabData() {
        List<String> urlList = new ArrayList<>();
        urlList.add("http://resapi.example/api/tag/getTagResourceList/cb4NyYHq8xB");
        urlList.add("http://resapi.example/api/tag/getTagResourceList/P91lisVVNgj");
        urlList.add("http://resapi.example/api/tag/getTagResourceList/MVIFvi5XzEs");
        urlList.add("http://resapi.example/api/tag/getTagResourceList/Hip8yTUFIb5");
        urlList.add("http://resapi.example/api/tag/getTagResourceList/WQajjyCVmBD");
        // A rebuilt view lists its pages afresh, one per title.
        fragments.clear();
        fragments.add(HotFragment.newInstance());
        mDataBinding.tlVideo.addTab(mDataBinding.tlVideo.newTab().setText(tabTitle[0]));
        // Fragment i+1 and title i+1 come from URL i. With five URLs this gives six fragments,
        // matching the six titles. A URL added here without a title would make getPageTitle index
        // past the end of tabTitle.
        for (int i = 0; i < urlList.size(); i++) {
            fragments.add(TabFragment.newInstance(urlList.get(i)));
            mDataBinding.tlVideo.addTab(mDataBinding.tlVideo.newTab().setText(tabTitle[i + 1]));
        }
        // setupWithViewPager rebuilds the tabs from the adapter's page titles. The custom views
        // are therefore attached in the loop after it, not to the tabs added above.
        mDataBinding.vpTopic.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
        mDataBinding.tlVideo.setupWithViewPager(mDataBinding.vpTopic);
        for (int i = 0; i < mDataBinding.tlVideo.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tlVideo.getTabAt(i);
            if (tab != null) {
                // Each tab gets its own inflated layout whose text is the title at the same
                // position.
                View tabView = getTabView(i);
                tab.setCustomView(tabView);
            }
        }
        // The listener is added only after the first tab is already selected, so that tab's
        // selected look and indicator are applied here by hand.
        View customView = mDataBinding.tlVideo.getTabAt(0).getCustomView();
        final TextView textView = customView.findViewById(R.id.tvTab);
        final ImageView ivTab = customView.findViewById(R.id.ivTab);
        ivTab.setVisibility(View.VISIBLE);
        textView.setTextColor(Color.parseColor("#000000"));
        textView.setTextSize(18);
        // Every tab gets black text at size 18 when selected and grey at size 14 when unselected.
        // Only position 0 shows its indicator while selected.
        mDataBinding.tlVideo.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                final TextView textView = customView.findViewById(R.id.tvTab);
                final ImageView ivTab = customView.findViewById(R.id.ivTab);
                textView.setTextColor(Color.parseColor("#000000"));
                textView.setTextSize(18);
                if (tab.getPosition() == 0) {
                    ivTab.setVisibility(View.VISIBLE);
                } else {
                    ivTab.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                final TextView textView = customView.findViewById(R.id.tvTab);
                textView.setTextColor(Color.parseColor("#B9B9B9"));
                textView.setTextSize(14);
                // hides the indicator of the first tab
                ivTab.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {
            }
        });
    }

    private View getTabView(int position) {
        // Inflated with no parent, so the tab sets its size when the view becomes its custom view.
        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_tab, null);
        TextView textView = v.findViewById(R.id.tvTab);
        textView.setText(tabTitle[position]);
        return v;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StkResBean stkResBean = (StkResBean) adapter.getItem(position);
        BaseWebviewActivity.open(mContext, stkResBean.getUrl(), stkResBean.getName());
    }

    /**
     * An inner class, so it reads the outer `fragments` and `tabTitle` directly. It returns the
     * same prebuilt fragment instances rather than creating new ones per position.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {

        public TabPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitle[position];
        }
    }
}
