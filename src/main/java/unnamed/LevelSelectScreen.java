/*
 * Draws a level menu of three levels and a Back entry. The entry whose number equals selectedLevel
 * is drawn in red and the others in yellow. Values 1 to 3 pick a level, 4 picks Back, and any
 * other value highlights nothing.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class LevelSelectScreen extends Scene
{
    private boolean firstFrame;
    /**
     * Set through setSelectedLevel; it is read on the next render.
     */
    private int selectedLevel;
    
    public LevelSelectScreen(int width, int height)
    {
        super(width, height);
        this.firstFrame = true;
    }
    
    private void initOnce() {
        if (this.firstFrame) {
        }
        this.firstFrame = false;
    }
    
    public void setSelectedLevel(final int selected) {
        initOnce();
        this.selectedLevel = selected;
    }
    
    public boolean render(final Graphics g) {
        this.initOnce();
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, this.width, this.height);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
        g.setColor(0, 0, 255);
        // Every line is centred on x = 64.
        g.drawString("Choose level", 64, 20, Graphics.TOP | Graphics.HCENTER);
        // The colour is reset to yellow before each entry, so only the matching entry turns red.
        g.setColor(255, 255, 0);
        if (this.selectedLevel == 1) {
            g.setColor(255, 0, 0);
        }
        // Entries sit 20 px apart, from y 41 to y 101.
        g.drawString("Level I", 64, 41, Graphics.TOP | Graphics.HCENTER);
        g.setColor(255, 255, 0);
        if (this.selectedLevel == 2) {
            g.setColor(255, 0, 0);
        }
        g.drawString("Level II", 64, 61, Graphics.TOP | Graphics.HCENTER);
        g.setColor(255, 255, 0);
        if (this.selectedLevel == 3) {
            g.setColor(255, 0, 0);
        }
        g.drawString("Level III", 64, 81, Graphics.TOP | Graphics.HCENTER);
        g.setColor(255, 255, 0);
        if (this.selectedLevel == 4) {
            g.setColor(255, 0, 0);
        }
        g.drawString("Back", 64, 101, Graphics.TOP | Graphics.HCENTER);
        // Puts the default font back so later drawing on the same Graphics is not left in bold
        // medium.
        g.setFont(Font.getDefaultFont());
        // Always reports true, as the menu is static.
        return true;
    }
}
