/*
 * Shows an intro page for one of five games picked by the static type, with a paged list of
 * resources fetched by tag and shown in a pull-to-refresh list. The shared page field links the
 * pieces: a refresh resets it to 1, a load-more raises it, and getData reads it both to ask for
 * the matching server page and to choose between replacing and extending the adapter's list.
 * initView must create the adapter before any fetch result arrives, since the callback writes
 * straight into it. Tapping a row opens that item's link in a web view.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.StrategyAdapter;
import flc.ast.databinding.ActivityStrategyBinding;

import java.util.List;
import java.util.Random;

import qwe.youka.shimei.R;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class StrategyActivity extends BaseAc<ActivityStrategyBinding> {

    private StrategyAdapter strategyAdapter;
    /**
     * Must be set before launch; values 0 to 4 pick the texts, images and tag, and any other value
     * fills nothing and never fetches, though refresh and load-more still change page.
     */
    public static int type;

    /**
     * Starts at 1 so the first fetch from initData replaces the list rather than appending to it.
     */
    private int page = 1;
    /**
     * Delay in milliseconds handed to finishLoadMore and finishRefresh, which end the header or
     * footer animation.
     */
    private int refreshTime = 200;

    @Override
    public int onCreate() {
        return R.layout.activity_strategy;
    }

    @Override
    public void initData() {
        if (type == 0) {
            mDataBinding.tvGameName.setText(getString(R.string.game_name1));
            mDataBinding.tvGameDesc.setText(getString(R.string.game_desc1));
            mDataBinding.ivStrategyImg.setImageResource(R.drawable.adanzaipaid2);
            mDataBinding.ivStrategyBackground.setImageResource(R.drawable.adanzaipaid);
            mDataBinding.ivStrategyAvatar.setImageResource(R.drawable.atoux05);
            getData("http://tags.example/api/tag/getTagResourceList/HuD3ZwhkKYA");
        } else if (type == 1) {
            mDataBinding.tvGameName.setText(getString(R.string.game_name2));
            mDataBinding.tvGameDesc.setText(getString(R.string.game_desc2));
            mDataBinding.ivStrategyImg.setImageResource(R.drawable.adafuw2);
            mDataBinding.ivStrategyBackground.setImageResource(R.drawable.adafuwbj);
            mDataBinding.ivStrategyAvatar.setImageResource(R.drawable.atouxiang03);
            getData("http://tags.example/api/tag/getTagResourceList/GUri21GvHjW");
        } else if (type == 2) {
            mDataBinding.tvGameName.setText(getString(R.string.game_name3));
            mDataBinding.tvGameDesc.setText(getString(R.string.game_desc3));
            mDataBinding.ivStrategyImg.setImageResource(R.drawable.ayundzzy);
            mDataBinding.ivStrategyBackground.setImageResource(R.drawable.ayundinzybj);
            mDataBinding.ivStrategyAvatar.setImageResource(R.drawable.atoux02);
            getData("http://tags.example/api/tag/getTagResourceList/W6TX1JGeI0l");
        } else if (type == 3) {
            mDataBinding.tvGameName.setText(getString(R.string.game_name4));
            mDataBinding.tvGameDesc.setText(getString(R.string.game_desc4));
            mDataBinding.ivStrategyImg.setImageResource(R.drawable.ahunaochuf);
            mDataBinding.ivStrategyBackground.setImageResource(R.drawable.ahunaochufangbj);
            mDataBinding.ivStrategyAvatar.setImageResource(R.drawable.atoux02);
            getData("http://tags.example/api/tag/getTagResourceList/3mUEfmyK07D");
        } else if (type == 4) {
            mDataBinding.tvGameName.setText(getString(R.string.game_name5));
            mDataBinding.tvGameDesc.setText(getString(R.string.game_desc5));
            mDataBinding.ivStrategyImg.setImageResource(R.drawable.axiangchangpaidui);
            mDataBinding.ivStrategyBackground.setImageResource(R.drawable.axiangchangpaiduibj);
            mDataBinding.ivStrategyAvatar.setImageResource(R.drawable.atoux02);
            getData("http://tags.example/api/tag/getTagResourceList/c2v10hCSGDs");
        }
        Random random = new Random();
        // nextInt(2000) yields 0 to 1999, so the shown read count lies between 1000 and 2999; for
        // example 537 becomes 1537. It is not taken from the fetched data.
        int readNum = random.nextInt(2000) + 1000;
        mDataBinding.tvStrategyReadNum.setText(getString(R.string.strategy_read_num, readNum));
        // The classic header and footer give the layout its pull-down refresh and pull-up
        // load-more indicators that the listener below reacts to.
        mDataBinding.refreshStrategyItem.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshStrategyItem.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshStrategyItem.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the fetch, so the first load-more has page 2 and asks the server
                // for its page 1, and its result is appended.
                page++;
                if (type == 0) {
                    getData("http://tags.example/api/tag/getTagResourceList/HuD3ZwhkKYA");
                } else if (type == 1) {
                    getData("http://tags.example/api/tag/getTagResourceList/GUri21GvHjW");
                } else if (type == 2) {
                    getData("http://tags.example/api/tag/getTagResourceList/W6TX1JGeI0l");
                } else if (type == 3) {
                    getData("http://tags.example/api/tag/getTagResourceList/3mUEfmyK07D");
                } else if (type == 4) {
                    getData("http://tags.example/api/tag/getTagResourceList/c2v10hCSGDs");
                }
                // The load-more animation is ended right after the request starts, not in the
                // fetch callback, so it stops after refreshTime whether or not data has arrived.
                mDataBinding.refreshStrategyItem.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the result replace the whole list, dropping rows appended
                // by earlier load-mores.
                page = 1;
                if (type == 0) {
                    getData("http://tags.example/api/tag/getTagResourceList/HuD3ZwhkKYA");
                } else if (type == 1) {
                    getData("http://tags.example/api/tag/getTagResourceList/GUri21GvHjW");
                } else if (type == 2) {
                    getData("http://tags.example/api/tag/getTagResourceList/W6TX1JGeI0l");
                } else if (type == 3) {
                    getData("http://tags.example/api/tag/getTagResourceList/3mUEfmyK07D");
                } else if (type == 4) {
                    getData("http://tags.example/api/tag/getTagResourceList/c2v10hCSGDs");
                }
                mDataBinding.refreshStrategyItem.finishRefresh(refreshTime);
            }
        });
    }

    private void getData(String tagUrl) {
        // The API counts pages from 0, so page 1 asks for its page 0; page also decides whether
        // the result replaces or extends the list.
        StkResApi.getTagResourceList(null, tagUrl, StkApi.createParamMap(page - 1, 10), false, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> datas) {
                // A failed, null or empty result leaves the current list untouched, and page keeps
                // whatever value it had been set to.
                if (success && datas != null && datas.size() > 0) {
                    // Page is read when the result arrives, and page 1 means a first load or a
                    // refresh.
                    if (page == 1) {
                        strategyAdapter.setList(datas);
                    } else {
                        strategyAdapter.addData(datas);
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event5Container);
        mDataBinding.ivStrategyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.rvStrategyList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Created here and used by every getData callback, so it must exist before the first
        // result comes back.
        strategyAdapter = new StrategyAdapter();
        mDataBinding.rvStrategyList.setAdapter(strategyAdapter);
        strategyAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position is the row's index in the adapter's list, so the item is the bean that was
        // set or appended at that index.
        StkResBean item = strategyAdapter.getItem(position);
        // The item's url is what is loaded and its name is passed along with it, so no request is
        // made here beyond what the web view does.
        BaseWebviewActivity.open(mContext, item.getUrl(), item.getName());
    }
}
