/*
 * Draws a fixed 128 by 128 high-score page: a title, the first entry of scores, and the player's
 * score below it when yourScore is zero or more. The scores array and yourScore are public fields
 * that must be set before render, and scores needs at least one entry. init runs once, guarded by
 * firstFrame.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class HighScoreScreen extends Scene
{
    private boolean firstFrame;
    private SpriteSheet font;
    private TextRenderer textView;
    public int[] scores;
    /**
     * A negative value hides the player's score line.
     */
    public int yourScore;
    private int scoreCount;
    private boolean dirty;
    
    public HighScoreScreen(final int width, final int height) {
        super(width, height);
        this.firstFrame = true;
        this.scoreCount = 3;
        this.dirty = false;
    }
    
    private void init() {
        if (this.firstFrame) {
            this.font = this.resources.getAnimation(34);
            this.textView = new TextRenderer(this.font, 2);
            this.firstFrame = false;
        }
    }
    
    public boolean render(final Graphics g) {
        this.init();
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, 128, 128);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE));
        g.setColor(255, 255, 0);
        g.drawString("High scores", 64, 10, Graphics.TOP | Graphics.HCENTER);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
        g.setColor(255, 255, 255);
        // Only index 0 of scores is drawn.
        g.drawString(this.scores[0] + "", 64, 55, Graphics.TOP | Graphics.HCENTER);
        if (this.yourScore >= 0) {
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
            g.drawString("Your scores is " + this.yourScore, 64, 100, Graphics.TOP | Graphics.HCENTER);
        }
        // Every frame reports true; this screen has no animation to finish.
        return true;
    }
}
