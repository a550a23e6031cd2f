/*
 * Runs a 2048-style puzzle on a fixed 4×4 grid of CellView tiles and reports game events to a
 * GameEventListener. The first measure pass sizes and adds the cells, then starts a game with two
 * random tiles. After that, each touch gesture, measured from press to release, is turned into a
 * call to one of four swipe methods. Each swipe compacts and merges every row or column through
 * the shared dataBeforeSwipe, dataAfterSwipe and recordPreviousDigital fields. It adds a new tile
 * only if something moved, and then judgeOverOrAccomplish checks for the goal tile and for a board
 * with no legal move. resetGame and resumeGame post their work to the view's queue and rebuild the
 * board through reset.
 */
package com.valtaza.game2048.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.GridLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import qwe.youka.shimei.R;

@Keep
public class GameView extends GridLayout {

    /**
     * Process after each operation
     */
    private final List<Integer> dataAfterSwipe = new ArrayList<>();
    /**
     * Empty Cell position array
     */
    private final List<Point> emptyCellPoint = new ArrayList<>();
    /**
     * Minimum travel in pixels, along the dominant axis from press to release, for a gesture to
     * count as a swipe; shorter gestures do nothing.
     */
    public static final int MIN_DIS = 64;
    private static final String TAG = "GameView";
    /**
     * cell of grid
     */
    private CellView[][] cells;
    /**
     * Board side length, set to 4 in init; the cell array, every board loop and the cell size in
     * onMeasure all derive from it.
     */
    private int gridColumnCount;
    /**
     * x,y position when pressed
     */
    private float downX;
    private float downY;
    /**
     * Net displacement from press to release, computed on ACTION_UP and passed to getOrientation.
     */
    private float offsetX;
    private float offsetY;
    /**
     * can swipe
     */
    private boolean canSwipe;
    /**
     * used for recording
     */
    private int recordPreviousDigital = -1;//Record the digital of the previous
    /**
     * before swipe
     */
    private final List<Integer> dataBeforeSwipe = new ArrayList<>();
    /**
     * a tile has reached goalNumber in this game
     */
    private boolean goalReached = false;
    /**
     * is game over
     */
    private boolean isGameOver = false;
    /**
     * current score
     */
    private int curScore = 0;

    /**
     * Replaced by the layout's cellMargin attribute when it sets one.
     */
    private int cellMargin = SizeUtils.dp2px(8);

    private int cellTextSize = SizeUtils.sp2px(30);

    @ColorInt
    private int cellTextColor;

    /**
     * Guards onMeasure so the cells are created and the first game is started only once per view.
     */
    private boolean isGameStarted = false;

    /**
     * Tile value whose first appearance in a game triggers onGetGoal; setGoalNumber changes it.
     */
    private int goalNumber = 2048;

    /**
     * Largest tile seen so far. reset does not clear it, so it only rises, even across games.
     */
    private int mMaxNumber = 0;

    public GameView(@NonNull Context context) {
        this(context, null);
    }

    public GameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each value falls back to the field default when the attribute is absent.
        TypedArray ta = context.obtainStyledAttributes(attrs, com.valtaza.game2048.lib.R.styleable.GameView);
        cellMargin = ta.getDimensionPixelSize(com.valtaza.game2048.lib.R.styleable.GameView_cellMargin, cellMargin);
        cellTextSize = ta.getDimensionPixelSize(com.valtaza.game2048.lib.R.styleable.GameView_cellTextSize, cellTextSize);
        cellTextColor = ta.getColor(com.valtaza.game2048.lib.R.styleable.GameView_cellTextColor, getResources().getColor(R.color.g2048_cell_text));
        ta.recycle();
        init();
    }

    /**
     * init the cell
     *
     * @param cellWidth  cell width
     * @param cellHeight cell height
     */
    private void addCell(int cellWidth, int cellHeight) {
        // Cells are added row by row, and the column count set in init makes GridLayout place each
        // child in the next slot. As a result, the child order matches cells[i][j], with i as the
        // row and j as the column.
        for (int i = 0; i < gridColumnCount; i++) {
            for (int j = 0; j < gridColumnCount; j++) {
                CellView cell = new CellView(getContext(), cellTextSize, cellTextColor);
                cell.setDigital(0);
                LayoutParams layoutParams = new LayoutParams();
                layoutParams.width = cellWidth;
                layoutParams.height = cellHeight;
                layoutParams.setMargins(cellMargin, cellMargin, cellMargin, cellMargin);
                addView(cell, layoutParams);//add a grid to gridLayout
                cells[i][j] = cell;//save it to the two-dimensional arrays
            }
        }
    }

    /**
     * Add a cell at empty position.
     */
    private void addDigital() {
        // emptyCellPoint is rebuilt from the current board on each call, so the random choice
        // reflects only the cells that are empty right now.
        getEmptyCell();//get the emptyCellArray
        // On a full board nothing is added.
        if (emptyCellPoint.size() > 0) {
            /**Random generation position*/
            Point point = emptyCellPoint.get((int) (Math.random() * emptyCellPoint.size()));
            // Math.random() is above 0.4 about 60% of the time, so a new tile is 2 with that
            // chance and 4 otherwise.
            cells[point.x][point.y].setDigital(Math.random() > 0.4 ? 2 : 4);
            setAppearAnim(cells[point.x][point.y]);
        }
    }

    /**
     * Scans every cell for the largest value. Only when that value beats mMaxNumber does it record
     * the value and call notifyGetNewMaxNumber.
     */
    private void checkNewMaxNumber() {
        int number = 0;
        for (int i = 0; i < gridColumnCount; i++) {
            for (int j = 0; j < gridColumnCount; j++) {
                int digital = cells[i][j].getDigital();
                if (digital > number) {
                    number = digital;
                }
            }
        }
        if (number > mMaxNumber) {
            mMaxNumber = number;
            notifyGetNewMaxNumber(number);
        }
    }

    /**
     * get empty cell point array
     */
    private void getEmptyCell() {
        // Indices are stored as Point(x = row, y = column), which addDigital uses to index cells.
        emptyCellPoint.clear();//need to clear the array
        for (int i = 0; i < gridColumnCount; i++) {
            for (int j = 0; j < gridColumnCount; j++) {
                if (cells[i][j].getDigital() <= 0) {
                    emptyCellPoint.add(new Point(i, j));
                }
            }
        }
    }

    /**
     * 0 right, 1 left, 2 down, 3 up, -1 too short to count as a swipe
     */
    private int getOrientation(float dx, float dy) {
        // A tie between |dx| and |dy| takes the vertical branch. Example: dx = 100, dy = -30 gives
        // 0 (right); dx = 50, dy = 10 is under 64 and gives -1.
        if (Math.abs(dx) > Math.abs(dy)) {
            if (dx > MIN_DIS) {
                return 0;
            } else if (dx < -MIN_DIS) {
                return 1;
            }
        } else {
            if (dy > MIN_DIS) {
                return 2;
            } else if (dy < -MIN_DIS) {
                return 3;
            }
        }
        return -1;
    }

    /**
     * init the game
     */
    private void init() {
        gridColumnCount = 4;// Default 4
        // The slots of the array stay null until addCell fills them in the first measure pass.
        // reset, the swipes and the checks index these slots, so that pass must run before any of
        // them.
        cells = new CellView[gridColumnCount][gridColumnCount];
        setColumnCount(gridColumnCount);//column
        setOnTouchListener((v, event) -> {
            // Stops ancestor views from intercepting the gesture, so a scrolling parent cannot
            // take away the ACTION_UP event this view needs.
            v.getParent().requestDisallowInterceptTouchEvent(true);  // must have
            // While canSwipe is false, events are still consumed but ignored, which is how the
            // board freezes after game over.
            if (canSwipe) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    // The direction comes only from the net displacement between press and
                    // release; the moves in between are not used.
                    case MotionEvent.ACTION_UP:
                        offsetX = event.getX() - downX;
                        offsetY = event.getY() - downY;

                        int orientation = getOrientation(offsetX, offsetY);
                        switch (orientation) {
                            case 0:// right
                                swipeRight();
                                break;
                            case 1:// left
                                swipeLeft();
                                break;
                            case 2:// down
                                swipeDown();
                                break;
                            case 3:// up
                                swipeUp();
                                break;
                        }
                        break;
                }
            }
            // Returning true keeps this view as the target for the rest of the gesture, which is
            // what lets ACTION_UP arrive.
            return true;
        });
    }

    /**
     * add two cells as default.
     */
    private void initGame() {
        // Used only by startGame; restartGameInternal repeats the same two calls after its own
        // reset.
        addDigital();
        addDigital();
    }

    /**
     * game is over or accomplished
     */
    private void judgeOverOrAccomplish() {
        // The game goes on if any cell is empty or equals its right or lower neighbour. Checking
        // only those two directions covers every adjacent pair exactly once. Example: a full board
        // where no two neighbours match, such as rows alternating 2,4,2,4 and 4,2,4,2, is over.
        boolean isGameOverRet = true;
        SEARCH:
        for (int i = 0; i < gridColumnCount; i++) {
            for (int j = 0; j < gridColumnCount; j++) {
                if (cells[i][j].getDigital() == 0 ||
                        (j < gridColumnCount - 1 && cells[i][j].getDigital() == cells[i][j + 1].getDigital()) ||
                        (i < gridColumnCount - 1 && cells[i][j].getDigital() == cells[i + 1][j].getDigital())) {
                    isGameOverRet = false;
                    break SEARCH;
                }
            }
        }
        // This runs after the search whether or not the game ends, so the merge that fills the
        // board can still raise the maximum.
        checkNewMaxNumber();
        // goalReached stays true until reset(), so onGetGoal fires at most once per game even if
        // more tiles reach goalNumber.
        if (!goalReached) {// first reach goal
            // The labelled-free double break stops at the first goal tile found; only whether one
            // exists matters.
            for (int i = 0; i < gridColumnCount; i++) {
                for (int j = 0; j < gridColumnCount; j++) {
                    if (cells[i][j].getDigital() == goalNumber) {
                        goalReached = true;
                        break;
                    }
                }
                if (goalReached) {
                    break;
                }
            }
            if (goalReached) {
                notifyGetGoal();
            }
        }
        // Ending the game disables swiping, and notifyGameOver sets isGameOver before it informs
        // the listener.
        if (isGameOverRet) {
            canSwipe = false;
            notifyGameOver();
        }
    }

    /**
     * Does the same work as startGame: it clears the board and then places two random tiles.
     */
    private void restartGameInternal() {
        reset();
        addDigital();
        addDigital();
    }

    private void notifyBeforeCellChanged(int score, List<CellEntity> cellEntityList) {
        if (listener != null) {
            listener.onBeforeCellChanged(score, cellEntityList);
        }
    }

    private void notifyGameOver() {
        isGameOver = true;
        if (listener != null) {
            listener.onGameOver();
        }
    }

    private void notifyGetGoal() {
        if (listener != null) {
            listener.onGetGoal();
        }
    }

    private void notifyGetNewMaxNumber(int maxNumber) {
    }

    /**
     * Clears the board and the per-game state, including the score and the goal flag, but keeps
     * goalNumber and mMaxNumber.
     */
    private void reset() {
        canSwipe = true;
        goalReached = false;
        isGameOver = false;
        curScore = 0;
        for (int i = 0; i < gridColumnCount; i++) {
            for (int j = 0; j < gridColumnCount; j++) {
                cells[i][j].setDigital(0);
            }
        }
    }

    /**
     * anim when cell appearing
     */
    private void setAppearAnim(CellView cell) {
        // The tile grows from 10% to full size about its own centre over 120 ms.
        ScaleAnimation animation = new ScaleAnimation(0.1f, 1.0f, 0.1f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(120);
        // The animation runs on the inner TextView, and any animation set on the container is
        // cleared first.
        cell.setAnimation(null);
        cell.getItemCell().startAnimation(animation);
    }

    /**
     * start a game
     */
    private void startGame() {
        reset();
        initGame();
    }

    /**
     * swipe Down
     */
    private void swipeDown() {
        // The snapshot and score are taken before any cell changes, so the listener later receives
        // the board as it was before this swipe.
        List<CellEntity> cellsBeforeSwipe = getCurrentProcess();
        int oldScore = curScore;
        boolean isDiff = false;
        // Each column is read from bottom to top, so tiles pack toward the bottom and pairs merge
        // from the bottom first. Example: a column 2,2,2,0 from the top reads as 0,2,2,2. The
        // lower two 2s become 4 and the top 2 stays, giving [4,2], padded to [4,2,0,0] and
        // reversed to 0,0,2,4 from the top.
        for (int j = gridColumnCount - 1; j >= 0; j--) {//Column
            for (int i = gridColumnCount - 1; i >= 0; i--) {//Row
                // Duplicate pairs
                int curDigital = cells[i][j].getDigital();
                dataBeforeSwipe.add(curDigital);
                if (curDigital != 0) {
                    // recordPreviousDigital holds a tile that is waiting for a partner, and -1
                    // means none is waiting. After a merge it goes back to -1, so a merged tile
                    // never merges again in the same swipe.
                    if (recordPreviousDigital == -1) {
                        // Get the first digital in the duplicate pair
                        recordPreviousDigital = curDigital;
                    } else {
                        if (recordPreviousDigital == curDigital) {
                            dataAfterSwipe.add(2 * recordPreviousDigital);
                            // The score rises by the merged value, and the listener hears of each
                            // merge as it happens, before the whole move has finished.
                            curScore += 2 * recordPreviousDigital;
                            if (listener != null) {
                                listener.onScoreChanged(curScore);
                            }
                            recordPreviousDigital = -1;
                        } else {// the next digital is not very, then add the previous digital
                            dataAfterSwipe.add(recordPreviousDigital);
                            // save for next
                            recordPreviousDigital = curDigital;
                        }
                    }
                }
            }
            // A tile still waiting at the end of the line has no partner and is kept as it is.
            if (recordPreviousDigital != -1) {// the final
                dataAfterSwipe.add(recordPreviousDigital);
            }
            while (dataAfterSwipe.size() < gridColumnCount) dataAfterSwipe.add(0);
            // need to reverse
            Collections.reverse(dataAfterSwipe);
            // dataBeforeSwipe is reversed too, so that it is compared in the same top-to-bottom order
            // as the result.
            Collections.reverse(dataBeforeSwipe);
            // isDiff becomes true if any line changed. A swipe that changes nothing adds no tile
            // and sends no snapshot.
            if (!dataBeforeSwipe.equals(dataAfterSwipe)) {
                isDiff = true;
            }
            dataBeforeSwipe.clear();
            // reverse finished
            for (int i = 0, k = 0; i < gridColumnCount; i++, k++)
                cells[i][j].setDigital(dataAfterSwipe.get(k));
            // The marker and both buffers are shared fields, so they must be emptied before the
            // next column is processed.
            recordPreviousDigital = -1;// read for the next column
            dataAfterSwipe.clear();
        }
        // A new tile is added only when the board changed, but judgeOverOrAccomplish runs either
        // way.
        if (isDiff) {
            notifyBeforeCellChanged(oldScore, cellsBeforeSwipe);
            addDigital();
        }
        judgeOverOrAccomplish();
    }

    /**
     * swipe left
     */
    private void swipeLeft() {
        List<CellEntity> cellsBeforeSwipe = getCurrentProcess();
        boolean isDiff = false;
        int oldScore = curScore;
        // Rows are read from left to right, so the result needs no reversal and is written back in
        // the same order. Example: the row 2,2,4,0 merges the pair into 4 and keeps the other 4,
        // giving 4,4,0,0 and a score gain of 4.
        for (int i = 0; i < gridColumnCount; i++) {
            for (int j = 0; j < gridColumnCount; j++) {
                // Duplicate pairs
                int curDigital = cells[i][j].getDigital();
                dataBeforeSwipe.add(curDigital);
                if (curDigital != 0) {
                    if (recordPreviousDigital == -1) {
                        // Get the first digital in the duplicate pair
                        recordPreviousDigital = curDigital;
                    } else {
                        if (recordPreviousDigital == curDigital) {
                            dataAfterSwipe.add(2 * recordPreviousDigital);// add the duplicate pair's digital.
                            // final score
                            curScore += 2 * recordPreviousDigital;
                            if (listener != null) {
                                listener.onScoreChanged(curScore);
                            }
                            recordPreviousDigital = -1;
                        } else {// the next digital is not very, then add the previous digital
                            dataAfterSwipe.add(recordPreviousDigital);
                            // save for next
                            recordPreviousDigital = curDigital;
                        }
                    }
                }
            }
            if (recordPreviousDigital != -1) {// the final
                dataAfterSwipe.add(recordPreviousDigital);
            }
            while (dataAfterSwipe.size() < gridColumnCount) dataAfterSwipe.add(0);
            if (!dataBeforeSwipe.equals(dataAfterSwipe)) {
                isDiff = true;
            }
            dataBeforeSwipe.clear();
            for (int j = 0; j < gridColumnCount; j++) cells[i][j].setDigital(dataAfterSwipe.get(j));
            dataAfterSwipe.clear();
            recordPreviousDigital = -1;// read for the next row
        }
        if (isDiff) {
            notifyBeforeCellChanged(oldScore, cellsBeforeSwipe);
            addDigital();
        }
        judgeOverOrAccomplish();
    }

    /**
     * swipe right
     */
    private void swipeRight() {
        List<CellEntity> cellsBeforeSwipe = getCurrentProcess();
        int oldScore = curScore;
        boolean isDiff = false;
        // Each row is read from right to left. After padding, the result is reversed so that index
        // 0 is the leftmost column again, and dataBeforeSwipe is reversed the same way before the
        // comparison. Example: 0,4,2,2 reads as 2,2,4,0, becomes [4,4,0,0] and is written back as
        // 0,0,4,4.
        for (int i = gridColumnCount - 1; i >= 0; i--) {//row
            for (int j = gridColumnCount - 1; j >= 0; j--) {//Column
                // Duplicate pairs
                int curDigital = cells[i][j].getDigital();
                dataBeforeSwipe.add(curDigital);
                if (curDigital != 0) {
                    if (recordPreviousDigital == -1) {
                        // Get the first digital in the duplicate pair
                        recordPreviousDigital = curDigital;
                    } else {
                        if (recordPreviousDigital == curDigital) {
                            dataAfterSwipe.add(2 * recordPreviousDigital);
                            curScore += 2 * recordPreviousDigital;
                            if (listener != null) {
                                listener.onScoreChanged(curScore);
                            }
                            recordPreviousDigital = -1;
                        } else {// the next digital is not very, then add the previous digital
                            dataAfterSwipe.add(recordPreviousDigital);
                            // save for next
                            recordPreviousDigital = curDigital;
                        }
                    }
                }
            }
            if (recordPreviousDigital != -1) dataAfterSwipe.add(recordPreviousDigital);//the final
            while (dataAfterSwipe.size() < gridColumnCount) dataAfterSwipe.add(0);
            // need to reverse
            Collections.reverse(dataAfterSwipe);
            Collections.reverse(dataBeforeSwipe);
            if (!dataBeforeSwipe.equals(dataAfterSwipe)) {
                isDiff = true;
            }
            dataBeforeSwipe.clear();
            // reverse finished
            for (int j = 0, k = 0; j < gridColumnCount; j++, k++)
                cells[i][j].setDigital(dataAfterSwipe.get(k));
            recordPreviousDigital = -1;// read for the next row
            dataAfterSwipe.clear();
        }
        if (isDiff) {
            notifyBeforeCellChanged(oldScore, cellsBeforeSwipe);
            addDigital();
        }
        judgeOverOrAccomplish();
    }

    /**
     * swipe up
     */
    private void swipeUp() {
        List<CellEntity> cellsBeforeSwipe = getCurrentProcess();
        boolean isDiff = false;
        int oldScore = curScore;
        // Columns are read from top to bottom and written back in the same order, so tiles pack
        // toward row 0.
        for (int j = 0; j < gridColumnCount; j++) {//Column
            for (int i = 0; i < gridColumnCount; i++) {//row
                // Duplicate pairs
                int curDigital = cells[i][j].getDigital();
                dataBeforeSwipe.add(curDigital);
                if (curDigital != 0) {
                    if (recordPreviousDigital == -1) recordPreviousDigital = curDigital;
                    else {
                        if (recordPreviousDigital == curDigital) {
                            // final score
                            dataAfterSwipe.add(2 * recordPreviousDigital);
                            curScore += 2 * recordPreviousDigital;
                            if (listener != null) {
                                listener.onScoreChanged(curScore);
                            }
                            recordPreviousDigital = -1;
                        } else {// the next digital is not very, then add the previous digital
                            dataAfterSwipe.add(recordPreviousDigital);
                            // save for next
                            recordPreviousDigital = curDigital;
                        }
                    }
                }
            }
            if (recordPreviousDigital != -1) dataAfterSwipe.add(recordPreviousDigital);//the final
            while (dataAfterSwipe.size() < gridColumnCount) dataAfterSwipe.add(0);
            if (!dataBeforeSwipe.equals(dataAfterSwipe)) {
                isDiff = true;
            }
            dataBeforeSwipe.clear();
            for (int i = 0; i < dataAfterSwipe.size(); i++) {
                cells[i][j].setDigital(dataAfterSwipe.get(i));
            }
            recordPreviousDigital = -1;// read for the next column
            dataAfterSwipe.clear();
        }
        if (isDiff) {
            notifyBeforeCellChanged(oldScore, cellsBeforeSwipe);
            addDigital();
        }
        judgeOverOrAccomplish();
    }


    public int getCurScore() {
        return curScore;
    }

    /**
     * Lists only non-empty cells, as row, column and value in row-major order; an empty board
     * gives an empty list. The swipes use this list as their pre-move snapshot.
     */
    public List<CellEntity> getCurrentProcess() {
        List<CellEntity> cellEntityList = new ArrayList<>();
        for (int i = 0; i < gridColumnCount; i++) {
            for (int j = 0; j < gridColumnCount; j++) {
                int digital = cells[i][j].getDigital();
                if (digital > 0) {
                    cellEntityList.add(new CellEntity(i, j, digital));
                }
            }
        }
        return cellEntityList;
    }

    public int getGoalNumber() {
        return goalNumber;
    }

    public boolean isCanSwipe() {
        return canSwipe;
    }

    public boolean isGameOver() {
        return isGameOver;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This first pass is needed so that getMeasuredWidth has a value to read below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cells are built and the first game starts only on the first measure pass, and the view is
        // then measured again with them. Later measures must not add a second set of children.
        if (isGameStarted) return;
        isGameStarted = true;
        int finWidth = getMeasuredWidth();
        // A measured width of zero falls back to the full screen width.
        int screenWidth = finWidth > 0 ? finWidth : getResources().getDisplayMetrics().widthPixels;
        int gameViewWidth = screenWidth - (getPaddingLeft() + getPaddingRight());// total width of the layout without padding
        // Example: a 1080 px width, no padding, a 24 px margin and 4 columns give (1080 - 192) / 4
        // = 222 px per cell; integer division drops any remainder.
        int cellSize = (gameViewWidth - cellMargin * 2 * gridColumnCount) / gridColumnCount;
        addCell(cellSize, cellSize);// generate the gridLayout
        startGame();// start the game
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public abstract static class ViewCallback {

    }


    /**
     * Posting defers the restart to the view's message queue, so it runs later on the UI thread
     * rather than inside the caller.
     */
    public void resetGame() {
        post(this::restartGameInternal);
    }

    /**
     * Restores a saved board. reset clears it first, and then each entity's value goes to the cell
     * at row getX() and column getY(). A null list leaves an empty board with a score of 0. The
     * restored score is not sent to onScoreChanged, and the goal and game-over checks do not run
     * until the next swipe.
     */
    public void resumeGame(List<CellEntity> cellEntityList, int score) {
        post(() -> {
            reset();
            if (cellEntityList == null) return;
            curScore = score;
            for (CellEntity cellEntity : cellEntityList) {
                cells[cellEntity.getX()][cellEntity.getY()].setDigital(cellEntity.getNum());
                setAppearAnim(cells[cellEntity.getX()][cellEntity.getY()]);
            }
        });
    }

    /**
     * Setting this to true does not clear isGameOver; only reset does that.
     */
    public void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }

    public void setGoalNumber(int goalNumber) {
        this.goalNumber = goalNumber;
    }

    public void setListener1(ViewCallback listener1) {
    }

    public interface GameEventListener {

        /**
         * Called at most once per game, the first time a tile equals goalNumber.
         */
        void onGetGoal();

        /**
         * Called after swiping has already been disabled.
         */
        void onGameOver();

        void onScoreChanged(int score);

        /**
         * Receives the score and tiles from before a move that changed the board, but it is called
         * after the cells have already been updated.
         */
        void onBeforeCellChanged(int score, @NonNull List<CellEntity> cellEntityList);
    }

    private GameEventListener listener;
    private ViewCallback listener1;

    /**
     * A null listener is accepted, and every notification checks for null before calling it.
     */
    public void setListener(GameEventListener listener) {
        this.listener = listener;
    }
}
