/*
 * Builds the home screen from five hard-wired banner entries. A ViewPager shows each entry as a
 * tappable page of text with an image, and a horizontal RecyclerView of dots follows the selected
 * page. Two tab labels switch between the two fragments kept in one array. Taps on the tabs and on
 * the banner pages all reach onClickCallback, which tells them apart by identity with the tab
 * views and treats any other view as a banner page whose tag holds its index.
 */
package flc.ast.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import flc.ast.BaseAc;
import flc.ast.adapter.IndicatorAdapter;
import flc.ast.bean.MyBannerBean;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.GameFragment;
import flc.ast.fragment.TopicFragment;

import java.util.ArrayList;
import java.util.List;

import qwe.youka.shimei.R;

/**
 * Launcher screen: a banner of the five games with its dots, a page tapped opening that game's
 * guide, and two tabs that show GameFragment and TopicFragment.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * Filled once in initView. The pager adapter and the dot adapter both read this list, so its
     * order sets the page index that is passed on as the guide type.
     */
    private final List<MyBannerBean> banners = new ArrayList<>();
    /**
     * Created with the activity and reused. selectTab adds each fragment the first time it is
     * shown and after that only shows or hides it.
     */
    private final Fragment[] fragments = {new GameFragment(), new TopicFragment()};
    private IndicatorAdapter indicatorAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        banners.add(new MyBannerBean(R.drawable.adanzaipaid2, getString(R.string.game_name1)));
        banners.add(new MyBannerBean(R.drawable.adafuw2, getString(R.string.game_name2)));
        banners.add(new MyBannerBean(R.drawable.ayundzzy, getString(R.string.game_name3)));
        banners.add(new MyBannerBean(R.drawable.ahunaochuf, getString(R.string.game_name4)));
        banners.add(new MyBannerBean(R.drawable.axiangchangpaidui, getString(R.string.game_name5)));
        // The adapter is set after the list is filled, so getCount sees all five entries on the
        // first layout.
        mDataBinding.vpBanner.setAdapter(new BannerAdapter());
        mDataBinding.rvIndicator.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        indicatorAdapter = new IndicatorAdapter();
        mDataBinding.rvIndicator.setAdapter(indicatorAdapter);
        indicatorAdapter.setList(banners);
        mDataBinding.vpBanner.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The dot adapter exposes a public selectedPosition. The whole list is redrawn so
                // that the old dot loses its highlight as well.
                indicatorAdapter.selectedPosition = position;
                indicatorAdapter.notifyDataSetChanged();
            }
        });
        mDataBinding.tvGameTab.setOnClickListener(this);
        mDataBinding.tvTopicTab.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Shows the game tab first; on this first call GameFragment is added into flContainer.
        selectTab(0);
    }

    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.tvGameTab) {
            selectTab(0);
        } else if (view == mDataBinding.tvTopicTab) {
            selectTab(1);
        } else {
            // A banner page: its index is the guide's type.
            StrategyActivity.type = (int) view.getTag();
            // type is a static field that StrategyActivity reads, so it must be set before the
            // activity starts. For example, tapping the third page sets type to 2.
            startActivity(StrategyActivity.class);
        }
    }

    /**
     * Marks one tab label selected and shows its fragment in one transaction. For example, the
     * first selectTab(1) adds TopicFragment and hides GameFragment if GameFragment has been added.
     * Fragments stay added, so their state survives switching tabs.
     */
    private void selectTab(int index) {
        mDataBinding.tvGameTab.setSelected(index == 0);
        mDataBinding.tvTopicTab.setSelected(index == 1);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                if (fragments[i].isAdded()) {
                    transaction.show(fragments[i]);
                } else {
                    transaction.add(R.id.flContainer, fragments[i]);
                }
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commit();
    }

    /**
     * One page per game: its image above its name.
     */
    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return banners.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns each page's own view as its key object, so an identity check
            // is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            TextView page = new TextView(mContext);
            page.setGravity(android.view.Gravity.CENTER);
            page.setTextSize(18);
            page.setTextColor(0xFF222222);
            page.setText(banners.get(position).getName());
            page.setCompoundDrawablesWithIntrinsicBounds(0, banners.get(position).getImage(), 0, 0);
            // The tag carries the page index for onClickCallback, and the activity is the
            // listener, so banner taps reach the shared click path.
            page.setTag(position);
            page.setOnClickListener(HomeActivity.this);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes a page the pager no longer keeps; instantiateItem builds it again when the
            // page comes back into range.
            container.removeView((View) object);
        }
    }
}
