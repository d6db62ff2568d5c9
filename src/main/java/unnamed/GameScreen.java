/*
 * Draws the play field: a cols by rows grid of BallSprite cells, 12 px square, with row 0 at the
 * bottom, plus the background, score, timer and a per-state overlay. init loads the shared images
 * on its first call, and loadLevel uses them, so init must run before loadLevel. render then
 * clears the screen, draws the fixed parts and acts on state: 6 shows the time-up word, 2 outlines
 * the marked cells and shows their count, 4 plays the bomb over marked cells and moves to 5, 3
 * hides marked balls and moves to 2, and 5 drops balls one step per frame until it returns to 2.
 * score, timer and a loaded level must be set before render.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class GameScreen extends Scene
{
    private Sprite tileImage1;
    private Sprite tileImage2;
    private Sprite tileImage3;
    private Sprite tileImage4;
    private Sprite tileImage5;
    private Sprite tileImage6;
    private SpriteSheet digitFont;
    private SpriteSheet bombImage;
    private AnimatedSprite bombAnim;
    private BallSprite backgroundSprite;
    private BallSprite timeUpSprite;
    
    /**
     * Indexed [col][row], matching colX and rowY.
     */
    private BallSprite[][] balls;
    private int cols;
    private int rows;
    
    private TextRenderer scoreLabel;
    private boolean firstFrame;
    
    /**
     * render reacts to 2, 3, 4, 5 and 6; the 8 set by init falls to the switch's default and adds
     * no overlay.
     */
    public int state;
    private Board level;
    
    //cursor
    private int selectedCol;
    private int selectedRow;
    
    //game
    public ScoreKeeper score;
    public CountdownTimer timer;
    
    //animation parameters
    private int flashStep = 0;
    /**
     * Brightness of the red and green outline channels; pulseFlash keeps it between 100 and 240.
     */
    private int flashLevel = 100;
    private boolean flashUp = true;
    /**
     * Pixels already dropped in the current fill; it is the same for every ball in the grid.
     */
    private int fillOffset = 0;
    
    public GameScreen(final int w, final int h, final int cols, final int rows) {
        super(w, h);
        this.firstFrame = true;
        this.balls = new BallSprite[cols][rows];
        this.cols = cols;
        this.rows = rows;
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                // Balls start with no image, so nothing shows until loadLevel gives them one.
                this.balls[col][row] = new BallSprite("Ball" + col + "-" + row, null, this.colX(col), this.rowY(row));
            }
        }
    }

    public void init() {
        // Loads images and builds helpers only on the first call, so render can call init on every
        // frame.
        if (this.firstFrame) {
            this.tileImage1 = this.resources.getSprite(1);
            this.tileImage2 = this.resources.getSprite(2);
            this.tileImage6 = this.resources.getSprite(6);
            this.tileImage4 = this.resources.getSprite(4);
            this.tileImage5 = this.resources.getSprite(5);
            this.tileImage3 = this.resources.getSprite(3);
            this.backgroundSprite = this.resources.createSprite("background", 15, 0, 100);
            this.timeUpSprite = this.resources.createSprite("wordTimeUp", 29, 30, 60);
            // Centres the word on a grid of gridSize by gridRows cells: horizontal centre 4 + 6 *
            // gridSize, vertical centre 100 - 6 * gridRows.
            this.timeUpSprite.setCenter(4 + 12 * GameConstants.gridSize / 2, 100 - 12 * GameConstants.gridRows / 2);
            this.digitFont = this.resources.getAnimation(10);
            this.bombImage = this.resources.getAnimation(12);
            this.scoreLabel = new TextRenderer(this.digitFont, 1);
            this.bombAnim = new AnimatedSprite("bombAnimation", this.bombImage, 0, 0, 0, false);
            this.firstFrame = false;
            this.state = 8;
        }
    }

    public void loadLevel(final Board theLevel) {
        this.level = theLevel;
        // Loops over the level's own width and height, so the level must fit inside the cols by
        // rows ball array.
        for (int r = 0; r < theLevel.height; r++) {
            for (int c = 0; c < theLevel.width; c++) {
                final TileId t = theLevel.getTile(c, r);
                // Cells with no tile keep whatever image the ball already had.
                if (t != null) {
                    final Sprite image = this.imageFor(t.value);
                    if (image == null) {
                        Log.log("Turquise image is null," + t.value);
                    }
                    this.balls[c][r].setImage(image);
                }
            }
        }
    }

    public void setSelected(final int col, final int row) {
        this.selectedCol = col;
        this.selectedRow = row;
    }

    /**
     * Puts every ball back on its home cell and shows it, undoing the offsets left by animateFill
     * and the hiding done in state 3.
     */
    public void positionBalls() {
        for (int r = 0; r < this.rows; r++) {
            for (int c = 0; c < this.cols; c++) {
                final int x = this.colX(c);
                final int y = this.rowY(r);
                this.balls[c][r].setPosition(x, y);
                this.balls[c][r].visible = true;
            }
        }
    }

    public void hideBalls() {
        for (int r = 0; r < this.rows; r++) {
            for (int c = 0; c < this.cols; c++) {
                this.balls[c][r].visible = false;
            }
        }
    }

    public void showBalls() {
        for (int r = 0; r < this.rows; r++) {
            for (int c = 0; c < this.cols; c++) {
                this.balls[c][r].visible = true;
            }
        }
    }

    private int colX(final int c) {
        // Column 0 starts at x 4, column 3 at x 40.
        return 4 + c * 12;
    }

    private int rowY(final int r) {
        // Rows grow upward: row 0 gives y 88, row 1 gives 76, so the bottom edge of row 0 is at y
        // 100.
        return 100 - r * 12 - 12;
    }

    private Sprite imageFor(final int tile) {
        switch (tile) {
            case 1: {
                return this.tileImage1;
            }
            case 2: {
                return this.tileImage2;
            }
            case 3: {
                return this.tileImage3;
            }
            case 4: {
                return this.tileImage4;
            }
            case 5: {
                return this.tileImage5;
            }
            case 6: {
                return this.tileImage6;
            }
            default: {
                return null;
            }
        }
    }

    private void drawBalls(final Graphics g) {
        // While balls fall, only those with y above 0 are drawn, so balls still at or above the
        // top edge stay hidden.
        if (this.state == 5) {
            for (int row = 0; row < this.rows; row++) {
                for (int col = 0; col < this.cols; col++) {
                    if (this.balls[col][row].getPosition().y > 0) {
                        this.balls[col][row].drawBall(g);
                    }
                }
            }
        }
        else {
            // The other states size this loop from GameConstants, not from cols and rows.
            for (int row = 0; row < GameConstants.gridRows; row++) {
                for (int col = 0; col < GameConstants.gridSize; col++) {
                    this.balls[col][row].drawBall(g);
                }
            }
        }
    }

    /**
     * Steps by 20 each call: 100, 120, up to 240, then back down to 100, and so on.
     */
    private void pulseFlash() {
        if (this.flashUp) {
            this.flashLevel += 20;
            if (this.flashLevel >= 240) {
                this.flashUp = false;
            }
        }
        else {
            this.flashLevel -= 20;
            if (this.flashLevel <= 100) {
                this.flashUp = true;
            }
        }
    }

    /**
     * Draws only the outer border of the marked region, one pass per side: an edge is drawn where
     * the neighbour on that side is unmarked. Because rows grow upward, the top edge at y is
     * checked against r + 1 and the bottom edge at y + 12 against r - 1. On border cells the
     * neighbour index is -1 or one past the grid.
     */
    private void drawGrid(final Graphics g) {
        g.setColor(this.flashLevel, this.flashLevel, 0);
        final FlagGrid marks = this.level.visited;
        for (int c = 0; c < this.cols; c++) {
            for (int r = this.rows - 1; r >= 0; r--) {
                if (marks.isMarked(c, r) && !marks.isMarked(c, r + 1)) {
                    final int x = this.colX(c);
                    final int y = this.rowY(r);
                    g.drawLine(x, y, x + 12, y);
                }
            }
        }
        for (int r = 0; r < this.rows; r++) {
            for (int c = 0; c < this.cols; c++) {
                if (marks.isMarked(c, r) && !marks.isMarked(c - 1, r)) {
                    final int x = this.colX(c);
                    final int y = this.rowY(r);
                    g.drawLine(x, y, x, y + 12);
                }
            }
        }
        for (int c = 0; c < this.cols; c++) {
            for (int r = 0; r < this.rows; r++) {
                if (marks.isMarked(c, r) && !marks.isMarked(c, r - 1)) {
                    final int x = this.colX(c);
                    final int y = this.rowY(r);
                    g.drawLine(x, y + 12, x + 12, y + 12);
                }
            }
        }
        for (int r = 0; r < this.rows; r++) {
            for (int c = this.cols - 1; c >= 0; c--) {
                if (marks.isMarked(c, r) && !marks.isMarked(c + 1, r)) {
                    final int x = this.colX(c);
                    final int y = this.rowY(r);
                    g.drawLine(x + 12, y, x + 12, y + 12);
                }
            }
        }
        // The brightness changes after drawing, so the outline pulses from frame to frame.
        this.pulseFlash();
    }

    private void drawMoveCount(final Graphics g) {
        // countMarked gives the number of marked cells; it is printed inside the selected cell.
        final int count = this.level.visited.countMarked();
        final int x = this.colX(this.selectedCol);
        final int y = this.rowY(this.selectedRow);
        this.scoreLabel.setRegion(x, y, 12, 12);
        this.scoreLabel.resetAlignment();
        this.scoreLabel.alignment = 18;
        this.scoreLabel.drawWrapped(g, count + "");
    }

    /**
     * While the animation runs, draws the current frame centred on each marked cell (6 px is half
     * a cell), advances one frame and returns false. Once it has finished, it rewinds the
     * animation for the next use and returns true.
     */
    private boolean animateBomb(final Graphics g) {
        if (!this.bombAnim.isFinished()) {
            final FlagGrid marks = this.level.visited;
            for (int row = 0; row < this.rows; row++) {
                for (int col = 0; col < this.cols; col++) {
                    if (marks.isMarked(col, row)) {
                        final int x = this.colX(col) + 6;
                        final int y = this.rowY(row) + 6;
                        this.bombAnim.setCenter(x, y);
                        this.bombAnim.drawBall(g);
                    }
                }
            }
            this.bombAnim.nextFrame();
            return false;
        }
        this.bombAnim.reset();
        return true;
    }

    /**
     * Each call moves a ball down 12 px while fillOffset is below 12 times the count from
     * countMarkedBelow. With a count of 2, offsets 0 and 12 are both below 24, so the ball moves
     * twice, 24 px in all.
     */
    private boolean animateFill() {
        // Stays true only if no ball moved in this call.
        boolean finished = true;
        for (int r = 0; r < this.rows; r++) {
            for (int c = 0; c < this.cols; c++) {
                // Ball (c, r) keeps falling while the shared offset is below 12 px for each marked
                // cell under it, so balls with fewer marked cells below stop sooner.
                if (this.fillOffset < this.level.countMarkedBelow(c, r) * 12) {
                    this.balls[c][r].move(0, 12);
                    finished = false;
                }
            }
        }
        this.fillOffset += 12;
        if (finished) {
            // Resets the offset so the next fill starts from zero.
            this.fillOffset = 0;
            return true;
        }
        return false;
    }

    /**
     * Returns true in every state except 3, 4 and 5; in state 5 it returns true only on the call
     * where the fill ends.
     */
    public boolean render(final Graphics g) {
        this.init();
        boolean needsMoreTime = true;
        final FlagGrid marks = this.level.visited;
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, this.width, this.height);
        // Balls are drawn before the background sprite, so the background sprite is painted over
        // them.
        this.drawBalls(g);
        this.backgroundSprite.drawBall(g);
        this.scoreLabel.setRegion(35, 110, 35, 10);
        this.scoreLabel.resetAlignment();
        this.scoreLabel.alignment = 18;
        // The score is drawn before commitPoints runs, so any change that call makes to score
        // shows on the next frame.
        this.scoreLabel.drawWrapped(g, this.score.score + "");
        this.score.commitPoints();
        // Reuses the alignment set just above for the timer value.
        this.scoreLabel.setRegion(100, 110, 20, 10);
        this.scoreLabel.drawWrapped(g, this.timer.count + "");
        switch (this.state) {
            case 6: {
                this.timeUpSprite.drawBall(g);
                break;
            }
            case 2: {
                this.drawMoveCount(g);
                this.drawGrid(g);
                break;
            }
            case 4: {
                if (this.animateBomb(g)) {
                    // After the bomb, state 5 lets the balls above the cleared cells fall.
                    this.state = 5;
                }
                needsMoreTime = false;
                break;
            }
            case 3: {
                for (int row = 0; row < this.rows; row++) {
                    for (int col = 0; col < this.cols; col++) {
                        if (marks.isMarked(col, row)) {
                            // Marked balls are hidden for one frame, and the state then returns to
                            // 2.
                            this.balls[col][row].visible = false;
                        }
                    }
                }
                needsMoreTime = false;
                this.state = 2;
                break;
            }
            case 5: {
                needsMoreTime = this.animateFill();
                if (needsMoreTime) {
                    // The fill takes many frames; state 2 is set only once animateFill reports
                    // that no ball moved.
                    this.state = 2;
                }
                break;
            }
            default: {
                break;
            }
        }
        return needsMoreTime;
    }

}
