/*
 * Base for the app's data-binding screens. onCreate(Bundle) inflates the layout whose id the
 * subclass's no-argument onCreate() returns and keeps its binding. It then calls initView() and
 * initData() in that order, so both can use the bound views. The activity is itself the click and
 * adapter item listener, so subclasses register it and override only the empty callbacks they
 * need.
 */
package flc.ast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Base of the app's screens: sets the layout that onCreate() names through data binding, then
 * calls initView() and initData(). Clicks and adapter item taps handed to it arrive in
 * onClickCallback and onItemClickCallback.
 */
public abstract class BaseAc<T extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener {

    /**
     * Null until onCreate(Bundle) has set the content view.
     */
    protected T mDataBinding;
    protected Context mContext;

    /**
     * Overloads the lifecycle name with no arguments; it must return a layout wrapped for data
     * binding so that DataBindingUtil can build a binding of type T.
     */
    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initView so that subclasses can use it as a Context right away.
        mContext = this;
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        // initView runs before initData, so data loading can assume that adapters and listeners
        // are already in place.
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    protected void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    /**
     * Starts cls with an Intent that carries no extras, so the target screen must get its data
     * another way, as HomeActivity does through a static field.
     */
    protected void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
