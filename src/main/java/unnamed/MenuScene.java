/*
 * Plays the title animation one step per render and then shows the menu items. init builds the
 * background, title word and subtitle once, using resources that must be attached first. render
 * returns false until step 7 is reached, and items must be set by then, since step 7 reads its
 * size.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class MenuScene extends Scene {
    
    private static final int[] subtitleFrames = {0,1,0,0,0,0,0,0,0,0};
	
    private boolean needsInit = true;
    
	private int step = 0;

	public Vector items;
	public int selected = 0;
	
    private BallSprite background;
	
	private BallSprite titleWord;
	private AnimatedSprite subtitle;
		
	public MenuScene(int width, int height) {
		super(width, height);
		
		step = 1;
		selected = 0;
		items = null;
	}
	
	public void init() {
		if(needsInit) {
			background = super.resources.createSprite("background", 26, 0, 0);
			titleWord = super.resources.createSprite("torquiseWord", 14, 127, 40);
			subtitle = super.resources.createAnimatedSprite("indianWord", 13, 0, -21, 0, false);
		    subtitle.setFrames(subtitleFrames);
		}
		
		needsInit = false;
	}
	
	//Steps 1-6 animate the title words, step 7 shows the menu items
	public boolean render(Graphics g) {
		boolean result = false;
		
		init();		
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, super.width, super.height);
		background.drawBall(g);
		
		subtitle.drawBall(g);
		titleWord.drawBall(g);
		
	switch(step) {
	
		case 1:
			// Example: from x 127 the word moves 5 pixels a frame down to 27; 27 - 5 is not above
			// 25, so it snaps to 25.
			if(titleWord.getPosition().x - 5 > 25) {
				titleWord.move(-5, 0);	
			}
			else {
				titleWord.setPosition(25, 40);		
				step = 2;		
			}
			break;
		
		case 2:
			// The subtitle starts above the screen at y -21 and drops until its bottom edge
			// reaches y 40.
			if(subtitle.getPosition().y + subtitle.height < 40) {
				subtitle.move(0, 5);
			}
			else {
				step = 3;
				subtitle.nextFrame();
			}
			break;
		
		case 3:
			step = 4;
			subtitle.nextFrame();
			break;		
				
		case 4:
			if(subtitle.getPosition().y > 0) {
				subtitle.move(0, -5);
				subtitle.nextFrame();	
			}
			else {
				step = 5;
			}
			break;
			
		case 5:
			if(subtitle.getPosition().y + subtitle.height < 40) {
				subtitle.move(0, 5);
				subtitle.nextFrame();	
			}
			else {
				step = 6;				
			}
			break;
			
		case 6:
			// Pins the subtitle so its bottom edge sits exactly at y 40, whatever the last 5-pixel
			// move left.
			subtitle.setPosition(0, 40 - subtitle.height);
			step = 7;
			break;
		
		case 7:
			if(items.size() != 0) {
				for(int j=0; j<items.size(); j++) {
						
					//highlight the selected item
					if(j == selected) {
						g.setColor(255, 0, 0);
					}
					else {
						g.setColor(255, 255, 0);
					}
					// Items are centered at x 64, 13 pixels apart, from y 60.
					g.drawString((String)items.elementAt(j), 64, 60 + j*13, Graphics.TOP | Graphics.HCENTER);
				}
			}
			
			result = true;
			
		break;
		}
		
		return result;
	}
		
}
