/*
 * Shows a vertical list of resources from one tag URL, with pull-to-refresh and load-more. The
 * `page` field links the two gestures to `getData`. A refresh sets it to 1 so the next result
 * replaces the list, and load-more increments it so the result is appended. Tapping a row opens
 * its URL in a web view. TopicFragment uses it as the page for the first tab.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.adapter.HotAdapter;
import flc.ast.databinding.FragmentHotBinding;

import java.util.List;

import qwe.youka.shimei.R;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.base.a;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

public class HotFragment extends BaseNoModelFragment<FragmentHotBinding> {
    private HotAdapter hotAdapter;

    /**
     * Page 1 means the next result replaces the list; any higher page appends to it. The API counts
     * pages from 0, so page 1 asks for its page 0.
     */
    private int page = 1;

    /**
     * Passed to finishLoadMore and finishRefresh as their delay, so the spinner closes 200 after
     * the request is sent. It does not wait for the result.
     */
    private int refreshTime = 200;

    @Override
    public int onCreate() {
        return R.layout.fragment_hot;
    }

    @Override
    public void initView() {
        mDataBinding.rvHotList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        hotAdapter = new HotAdapter();
        mDataBinding.rvHotList.setAdapter(hotAdapter);
        // Registers this fragment as the item listener, so taps reach onItemClickCallback below.
        hotAdapter.setOnItemClickListener(this);
        hotAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        // The first load runs with page still 1, so its result fills the list with setList.
        getData();

        mDataBinding.refreshHotItem.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshHotItem.setRefreshFooter(new ClassicsFooter(mContext));
        // onLoadMore advances the page and loads more; onRefresh resets to page 1, so its result
        // replaces the list.
        mDataBinding.refreshHotItem.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request, whatever the result. An empty or failed
                // load still moves the next load-more one page further.
                page++;
                getData();
                mDataBinding.refreshHotItem.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
                mDataBinding.refreshHotItem.finishRefresh(refreshTime);
            }
        });
    }

    private void getData() {
        // The call is asynchronous. It sends `page - 1` and 10 to the tag endpoint, and the
        // callback reads `page` when the result arrives rather than when it was sent.
        StkResApi.getTagResourceList(null, "http://resapi.example/api/tag/getTagResourceList/EZfl7lwtN0q", StkApi.createParamMap(page - 1, 10), false, new a<List<StkResBean>>() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable List<StkResBean> list) {
                // On failure, a null list or an empty list, the adapter is left as it was. An
                // empty page therefore neither clears nor extends the list.
                if (isSuccess) {
                    if (list != null && list.size() > 0) {
                        if (page == 1) {
                            hotAdapter.setList(list);
                        } else {
                            hotAdapter.addData(list);
                        }
                    }

                }
            }
        });
    }

    public static HotFragment newInstance() {
        return new HotFragment();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter holds StkResBean items, so the cast matches what setList and addData put
        // there. The item's URL and name become the web view's address and title.
        StkResBean stkResBean = (StkResBean) adapter.getItem(position);
        BaseWebviewActivity.open(mContext, stkResBean.getUrl(), stkResBean.getName());
    }

    @Override
    public int getPageType() {
        return 6;
    }
}
