/*
 * Splits an image into equal frames as Sprites, once at construction, and draws a frame by index.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SpriteSheet {
	
	private Image sheet;
	private Sprite[] frames;
	
	public int frameCount, frameWidth, frameHeight;
	
	
	//layout 2 places frames side by side, layout 1 stacks them vertically
	public SpriteSheet(Image sheet, int x, int y, int frameW, int frameH, int frameCount, int layout) {
		this.frameCount = frameCount;
		this.sheet = sheet;
		frames = new Sprite[frameCount];
		
	for(int i=0; i<frameCount; i++) {
		
	if(layout == 2) {
		// Example: the font sheet has 6-pixel frames, so frame 33 covers x 198 to 203. A layout
		// other than 1 or 2 leaves the frames null.
		frames[i] = new Sprite(sheet, new Rect(x + i*frameW, y, frameW, frameH));
	} 
	else if(layout == 1){
	frames[i] = new Sprite(sheet, new Rect(x, y+i*frameH, frameW, frameH));
	}
		
	}
	
	this.frameWidth=frameW;
	this.frameHeight=frameH;
	
	}

	
	public void drawFrame(Graphics g, int index, int x, int y) {
		// Indexes out of range draw nothing.
		if(index < 0 || index >= frameCount) return;
		
		frames[index].draw(g, x, y);
		
	}

}
