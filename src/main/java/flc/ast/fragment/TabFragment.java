/*
 * Shows resources for the tag URL the fragment was created with. newInstance stores the URL in the
 * arguments. initView sets up a vertical list with this fragment as the item listener. initData
 * makes one StkResApi request and fills the adapter only when the request succeeds with a
 * non-empty list. A tapped item opens its URL in the library web view, with its name as the title.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.adapter.HomeStrategyAdapter;
import flc.ast.databinding.FragmentTabBinding;

import java.util.List;

import qwe.youka.shimei.R;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

/**
 * One game's tab of the topic screen: the first page of its tag's resources; tapping an item opens
 * its URL in a web view.
 */
public class TabFragment extends BaseNoModelFragment<FragmentTabBinding> {
    /**
     * Argument key shared by newInstance and initData. The fragment must be created through
     * newInstance, or requireArguments throws.
     */
    private static final String KEY_URL = "url";

    private HomeStrategyAdapter homeStrategyAdapter;

    public static TabFragment newInstance(String url) {
        TabFragment fragment = new TabFragment();
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_tab;
    }

    @Override
    public void initView() {
        mDataBinding.rvTabList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        homeStrategyAdapter = new HomeStrategyAdapter();
        mDataBinding.rvTabList.setAdapter(homeStrategyAdapter);
        homeStrategyAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The request uses the parameter map from createParamMap(0, 10). On failure or an empty
        // result the list is left empty, and no message is shown.
        StkResApi.getTagResourceList(null, requireArguments().getString(KEY_URL), StkApi.createParamMap(0, 10), false, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable List<StkResBean> list) {
                if (isSuccess && list != null && list.size() > 0) {
                    homeStrategyAdapter.setList(list);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position comes from this adapter's own click, so getItem reads the same list that
        // initData set.
        StkResBean stkResBean = homeStrategyAdapter.getItem(position);
        BaseWebviewActivity.open(mContext, stkResBean.getUrl(), stkResBean.getName());
    }
}
