/*
 * Draws one rectangle of an image at a given point, by clipping to the rectangle and offsetting
 * the whole image.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Sprite implements Animation {
	public Rect bounds;
	public Image image;
	public boolean disabled = false;
	public boolean fullImageBounds = false;
	
	public Sprite(Image image) {
		this(image, new Rect(0, 0, image.getWidth(), image.getHeight()));
		fullImageBounds = true; 
	}
	
	public Sprite(Image image, Rect bounds) {
		this.image = image;
		this.bounds = bounds;
	}

public void draw(Graphics g, int x, int y) {
		int cx = g.getClipX();
		int cy = g.getClipY();
		int cw = g.getClipWidth();
		int ch = g.getClipHeight();
		
		// Example: bounds (24, 0, 12, 12) drawn at (50, 50) put the image at (26, 50), so only its
		// 12 by 12 part from x 24 shows; the old clip is restored after.
		g.clipRect(x, y, bounds.width, bounds.height);
		g.drawImage(image, x-bounds.x, y-bounds.y, 0);
		
		g.setClip(cx, cy, cw, ch);
	
	}
	
	public int getWidth() {
		return bounds.width;
	}
	
	public int getHeight() {
		return bounds.height;
	}
		
}
