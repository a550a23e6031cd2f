/*
 * Shows three game entries, each with a random number, and opens GameActivity for the tapped
 * entry. A tap first writes two static fields on GameActivity, an open-state entry and a type from
 * 0 to 2. Only then does it start the activity, which reads those fields.
 */
package flc.ast.fragment;

import android.view.View;

import com.valtaza.game2048.lib.constant.G2048OpenProvider;

import flc.ast.activity.GameActivity;
import flc.ast.databinding.FragmentGameBinding;

import java.util.Random;

import qwe.youka.shimei.R;

import stark.common.basic.base.BaseNoModelFragment;

public class GameFragment extends BaseNoModelFragment<FragmentGameBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_game;
    }

    @Override
    public void initView() {
        mDataBinding.rlGame128.setOnClickListener(this);
        mDataBinding.rlGame1024.setOnClickListener(this);
        mDataBinding.rlGame2048.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Each label shows 1000 plus a draw from 0 to 99, so a value from 1000 to 1099. The values
        // are drawn again each time initData runs.
        Random random = new Random();
        mDataBinding.tvGame128Num.setText(1000 + random.nextInt(100) + "");
        mDataBinding.tvGame1024Num.setText(1000 + random.nextInt(100) + "");
        mDataBinding.tvGame2048Num.setText(1000 + random.nextInt(100) + "");
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // Each case pairs an index into G2048OpenProvider's open-info list (1, 4 or 5) with a
            // type (0, 1 or 2). Both statics are set before startActivity so the new activity sees
            // this entry's values.
            case R.id.rlGame128:
                GameActivity.mOpenStateInfo = G2048OpenProvider.getOpenInfos().get(1);
                GameActivity.type = 0;
                startActivity(GameActivity.class);
                break;
            case R.id.rlGame1024:
                GameActivity.mOpenStateInfo = G2048OpenProvider.getOpenInfos().get(4);
                GameActivity.type = 1;
                startActivity(GameActivity.class);
                break;
            case R.id.rlGame2048:
                GameActivity.mOpenStateInfo = G2048OpenProvider.getOpenInfos().get(5);
                GameActivity.type = 2;
                startActivity(GameActivity.class);
                break;
        }
    }
}
