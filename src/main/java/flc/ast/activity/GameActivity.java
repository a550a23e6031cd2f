/*
 * Runs a tile-merging board game screen whose board is a GameView, with current score, best score
 * and completed-goal count shown beside it. initData first picks the decoration images from the
 * static type, then calls initGame, which registers the board's event listener and restores a
 * saved board. The board's events drive the flow: a snapshot is pushed to a GameStateManager
 * before each cell change, score and goal events update both the on-screen counters and the values
 * kept through G2048PrefUtil, and game over clears the saved snapshots. Both static fields must be
 * set before the activity opens.
 */
package flc.ast.activity;

import android.view.View;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.game2048.lib.bean.G2048OpenInfo;
import com.valtaza.game2048.lib.bean.GameStateInfo;
import com.valtaza.game2048.lib.manager.GameStateManager;
import com.valtaza.game2048.lib.util.G2048PrefUtil;
import com.valtaza.game2048.lib.view.CellEntity;
import com.valtaza.game2048.lib.view.GameView;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityGameBinding;

import java.util.List;

import qwe.youka.shimei.R;

import stark.common.basic.event.EventStatProxy;

public class GameActivity extends BaseAc<ActivityGameBinding> {

    /**
     * Read in initGame both for the state manager's key and as the fallback starting board, so it
     * must be non-null by the time initData runs.
     */
    public static G2048OpenInfo mOpenStateInfo;//打开状态信息
    private GameStateManager mGameStateManager;//游戏状态管理器
    /**
     * In-memory copy of the stored best score; it is compared against each new score so the
     * preferences are written only when the record is beaten.
     */
    private int mHistoryMaxScore = 0;
    private int mCompleteCount = 0;
    /**
     * Only 0, 1 and 2 select decoration images; any other value leaves the layout's default images
     * in place.
     */
    public static int type;

    @Override
    public int onCreate() {
        return R.layout.activity_game;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivGameBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    private void initGame() {
        // The manager is keyed by a value derived from the open info, so different open infos read
        // and write separate saved boards.
        mGameStateManager = new GameStateManager(mOpenStateInfo.generateGameStateKey());//游戏状态管理器初始化
        mHistoryMaxScore = G2048PrefUtil.getHistoryMaxScore();//获取历史最大分数
        mCompleteCount = G2048PrefUtil.getCompleteGameNumber();//获取完成游戏数量
        mDataBinding.gameView.setListener(new GameView.GameEventListener() {
            @Override
            public void onBeforeCellChanged(int score, List<CellEntity> cellList) {
                GameStateInfo gameStateInfo = new GameStateInfo(score,cellList);//游戏状态信息
                mGameStateManager.pushGameStateInfo(gameStateInfo);//游戏状态管理器保存游戏状态信息
            }

            @Override
            public void onScoreChanged(int score) {
                updateCurScoreView(score);//更新当前分数视图
                // Example: a best score of 512 followed by a score of 520 saves and shows 520,
                // while a score of 500 changes nothing.
                if (score > mHistoryMaxScore) {//得分大于历史最大分数
                    mHistoryMaxScore = score;
                    G2048PrefUtil.saveHistoryMaxScore(mHistoryMaxScore);//保存历史最大分数
                    updateHistoryMaxScoreView(mHistoryMaxScore);//更新历史最大分数视图
                }
            }

            @Override
            public void onGetGoal() {
                // The count is saved at once on every goal, so it survives even if the activity is
                // killed right after.
                mCompleteCount++;
                G2048PrefUtil.saveCompleteGameNumber(mCompleteCount);//保存完成游戏数量
                updateCompleteCountView(mCompleteCount);//更新完成游戏数量视图
                ToastUtils.showShort(getString(R.string.next_level));
            }

            @Override
            public void onGameOver() {
                // Emptying the snapshots means the next opening finds nothing to pop and falls
                // back to the open info's board.
                mGameStateManager.clear();
                ToastUtils.showShort(getString(R.string.game_over));
            }
        });
        // Stays 0 when neither source has a board, so the counters show 0 and the view is not
        // resumed.
        int score = 0;
        //恢复游戏
        GameStateInfo gameStateInfo = mGameStateManager.popGameStateInfo();//游戏状态管理器获取存储的状态信息
        // A popped snapshot takes priority; the open info's board is used only when the manager
        // returns null.
        if (gameStateInfo == null) {
            gameStateInfo = mOpenStateInfo.gameStateInfo;//打开状态信息中获取游戏状态信息
        }
        if (gameStateInfo != null) {
            score = gameStateInfo.getScore();//游戏状态信息中获取分数
            mDataBinding.gameView.resumeGame(gameStateInfo.getCellList(), score);//游戏视图恢复游戏状态
        }
        // The counters are set directly here because restoring the board is not shown to fire
        // onScoreChanged.
        updateCurScoreView(score);//更新当前分数视图
        updateHistoryMaxScoreView(mHistoryMaxScore);//更新历史最大分数视图
        updateCompleteCountView(mCompleteCount);//更新完成游戏数量视图
    }

    private void updateCurScoreView(int score) {
        mDataBinding.tvGameScore.setText(String.valueOf(score));
    }

    private void updateHistoryMaxScoreView(int score) {
        mDataBinding.tvGameMaxScore.setText(String.valueOf(score));
    }

    private void updateCompleteCountView(int count) {
        mDataBinding.tvGameFrequency.setText(String.valueOf(count));
    }

    @Override
    public void initData() {
        // Runs before initGame, so the images are in place before the board is restored.
        if (type == 0) {
            mDataBinding.ivGameTopImg.setImageResource(R.drawable.a128zi);
            mDataBinding.ivGameBottomImg.setImageResource(R.drawable.azhuangshi01);
        } else if (type == 1) {
            mDataBinding.ivGameTopImg.setImageResource(R.drawable.a1024zi);
            mDataBinding.ivGameBottomImg.setImageResource(R.drawable.azhuangshi02);
        } else if (type == 2) {
            mDataBinding.ivGameTopImg.setImageResource(R.drawable.a2048zi);
            mDataBinding.ivGameBottomImg.setImageResource(R.drawable.azhuangshi03);
        }
        initGame();
    }
}
