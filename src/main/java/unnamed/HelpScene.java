/*
 * Draws the game description as a scrolling page of at most 13 lines in the bitmap font. The font,
 * renderer, text and wrapped line count are set up once, on the first render, after resources has
 * been attached. scrollUp and scrollDown keep the offset between 0 and lineCount minus pageLines.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class HelpScene extends Scene {
	
	private SpriteSheet font;
	private TextRenderer textView;
	
	private String text;
	private int lineCount;	
	private int scrollOffset = 0;
	private int pageLines = 13;
	
	private boolean needsInit = true;	
	
	public HelpScene(int width, int height) {
		super(width, height);
	}
	
	public void scrollUp() {
		scrollOffset--;
		
		if(scrollOffset < 0) {
			scrollOffset = 0;
		}		
	}
	
	public void scrollDown() {
		scrollOffset++;
		
		// With fewer than pageLines lines this limit is negative, and a negative offset makes
		// drawWrapped skip no lines.
		if(scrollOffset > (lineCount - pageLines)) {
			scrollOffset = lineCount - pageLines;
		}
	}
	
	private void initView() {
		if(needsInit) {
			font = super.resources.getAnimation(34);
			textView = new TextRenderer(font, 2);
			text = super.resources.canvas.session.getDescription();
			textView.setRegion(0,0,120,120);
			textView.wrapEnabled = true;
			lineCount = textView.countLines(text);
		}		
		needsInit = false;
	}
	
	public boolean render(Graphics g) {
		boolean result = true;		
		initView();		
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, super.width, super.height);		
		textView.setRegion(3, 15, 120, 120);
		textView.wrapEnabled = true;
		textView.maxLines = pageLines;
		textView.scrollOffset = scrollOffset;
		textView.resetAlignment();
		textView.alignment = 17; // top, horizontal center
		textView.drawWrapped(g, text);		
		return result;
	}
}
