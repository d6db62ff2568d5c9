/*
 * An Actor that paints a Sprite at its top-left corner when it has an image and is visible, and
 * keeps its own size equal to that image's size.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class BallSprite extends Actor implements Focusable
{
    private Sprite image;
    
    public BallSprite(final String name, final Sprite image, final int posX, final int posY, final int width, final int height) {
        super(name, posX, posY, width, height);
        this.image = image;
    }
    
    public BallSprite(final String name, final Sprite image, final int posX, final int posY) {
        // A null image gives a 0 by 0 actor that draws nothing until setImage is called.
        this(name, image, posX, posY, (image != null) ? image.getWidth() : 0, (image != null) ? image.getHeight() : 0);
    }
    
    public void drawBall(final Graphics g) {
        if (this.image != null && this.visible) {
            this.image.draw(g, this.posX, this.posY);
        }
    }
    
    public void setImage(final Sprite image) {
        this.image = image;
        // Keeping the size in step with the image lets setCenter centre the picture correctly.
        this.setSize(image.getWidth(), image.getHeight());
    }
}
