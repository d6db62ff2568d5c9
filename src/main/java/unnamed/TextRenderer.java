/*
 * Draws text character by character from a sprite-sheet font into a region. drawWrapped can wrap
 * the text to the region width, then splits it into lines at newlines, skips scrollOffset lines
 * and draws up to maxLines. layoutTextAligned places each line from the alignment flags, and
 * drawString and drawChar draw it, mapping characters to frame indexes. countLines applies the
 * same wrapping and splitting, so both agree on the line count for the same width and wrapEnabled.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class TextRenderer {
	
	//Font to draw. Provides a Font sheet and frame information
	public SpriteSheet font;
	
	//The area within which to draw
	public int regionX, regionY, regionWidth, regionHeight;
	
	//Two font sets.
	//First draws the digits 0-9
	//Second draws printable ASCII characters, starting at the space
	public int fontSet;
	public int charWidth, charHeight,alignment, lineGap, charGap, scrollOffset, maxLines;
	
	public boolean wrapEnabled, clipEnabled;	
	
	public TextRenderer(SpriteSheet font, int fontSet) {
	// Only these two font sets have character maps in drawChar.
	if(fontSet != 1 && fontSet != 2) {
		throw new IllegalArgumentException("Unknown FontSet.");
	}
	
	this.font = font;
	this.fontSet = fontSet;
	this.charWidth = font.frameWidth;
	this.charHeight = font.frameHeight;
	  
	this.alignment = 0;
	this.lineGap = 0;
	this.charGap = 0;
	this.scrollOffset = 0;
	this.wrapEnabled = false;
	this.clipEnabled = false;	
	// Integer.MAX_VALUE leaves the number of drawn lines unlimited.
	this.maxLines = Integer.MAX_VALUE;
	}
	
	public void resetAlignment() {
		this.alignment = 0;
	}

	public void setRegion(int x, int y, int width, int height) {
		this.regionHeight = height;
		this.regionWidth = width;
		this.regionX = x;
		this.regionY = y;		
	}
	
	public void drawWrapped(Graphics g, String text) {
		String workingString = text;
		
		if(wrapEnabled) {
			
			workingString = wrap(text);
			
		}
		
		// Tokenizer drops empty tokens, so blank lines from consecutive newlines are neither drawn
		// nor counted.
		Tokenizer t = new Tokenizer(workingString, "\n");
		int lines = t.countTokens();
		int clipX = g.getClipX();
		int clipY = g.getClipY();
		int clipWidth = g.getClipWidth();
		int clipHeight = g.getClipHeight();
		
		// The clip is saved first and restored at the end in both cases.
		if(clipEnabled) {
			g.setClip(regionX, regionY, regionWidth, regionHeight);
			
		}
		
		int skipped = 0, drawn = 0;
		while(t.hasMoreTokens()) {
			String s = t.nextToken();
						
			if(skipped < scrollOffset) {
				skipped++;
				continue;
			}
	
			 if(drawn < maxLines) {
			 	drawn++;
				// Visible lines are indexed from 0, so the first line after the skipped ones sits
				// at the region top; lines still passes the full count for centering.
				drawString(g, s, lines, drawn - 1);						 
			}
			
		}
		
		g.setClip(clipX, clipY, clipWidth, clipHeight);
		
	}
	
	public int countLines(String text) {
		String workingString = text;
	
		if(wrapEnabled) {
			workingString = wrap(text);
		}
		return new Tokenizer(workingString, "\n").countTokens();
	}
	
	public boolean hasFlag(int flag) {
		// All bits of flag must be set, so alignment 17 passes for both 1 and 16.
		if((alignment & flag) == flag) {
			return true;
		}
		
		return false;
	}
	
	//Alignment flags: 1 top, 2 vertical center, 4 bottom,
	//8 left, 16 horizontal center, 32 right
	public Point layoutTextAligned(String text, int lines, int index, int column) {
		int y,x;
		
		//Compute y position
		if(hasFlag(1)) {
			y = index * (charHeight + lineGap);	
		}
		else if(hasFlag(2)) {
			int lineHeight = (lines * charHeight) + ((lines - 1) * lineGap);
			int offset = index * (charHeight + lineGap);
			y = (regionHeight / 2) - (lineHeight / 2) + offset;
		}
		else if( hasFlag(4) ) {
			int lineHeight = (lines * charHeight) + ((lines - 1) * lineGap);
			int offset = index * (charHeight + lineGap);
			y = regionHeight - lineHeight + offset;
		}
		else {
			//Default to Top
			y = index * (charHeight + lineGap);	
		}
		
		//Compute x position
		if(hasFlag(8)) {
			x = column * (charWidth + charGap);
		}
		else if(hasFlag(16)) {
			// Example: "HELP" with charWidth 6, charGap 0 and regionWidth 120 gives lineWidth 24
			// and x 60 - 12 = 48.
			int lineWidth = (text.length() * charWidth) + ((text.length()-1) * charGap);
			int offset = column * (charWidth + charGap);
			x = (regionWidth / 2) - (lineWidth / 2) + offset;
		}
		else if(hasFlag(32)) {
			int lineWidth = (text.length() * charWidth) + ((text.length()-1) * charGap);
			int offset = column * (charWidth + charGap);
			x = regionWidth - lineWidth + offset;
		}
		else {
			//Default to Left
			x = column * (charWidth + charGap);
		}	
		
		return new Point(x, y);
	}
	
	//Replaces the last space before the region width is exceeded with a line break
	public String wrap(String text) {
		int lineWidth = 0, index = 0, lastBreak = 0;
		StringBuffer theText = new StringBuffer(text);
		
		for(index = 0; index < text.length(); index++) {
			
			// Each character adds charWidth; with width 120 and charWidth 6, the 21st character of
			// a line reaches 126 and forces a break.
			lineWidth += charWidth;
			
			if(lineWidth > regionWidth) {
						
				while(theText.charAt(index) != ' ') {
					
				
					index--;
					
					// When no space lies back past the previous break, the search turns forward
					// and breaks after the long word, or returns the text unchanged if no space
					// follows.
					if(index <= lastBreak + 1) {
							while(theText.charAt(index) != ' ') {
			
							index++;
							if(index >= text.length()) {
								return theText.toString();
							}
						}
					}
				}
				
				theText.setCharAt(index, '\n');	
				lastBreak = index;
				// Counting restarts with the character after the new line break.
				lineWidth = 0;
				}
			
			}
		
		return theText.toString();	
		}
	
	public Point layoutText(String text, int lines, int index) {
		return layoutTextAligned(text, lines, index, 0);
	}

	public void drawChar(Graphics g, char c, int x, int y) {
		if(this.fontSet == 1) {
			// Set 1 maps '0' to '9' to frames 0 to 9; set 2 maps codes 32 to 125 to frames 0 to
			// 93, so 'A' (65) is frame 33. Other characters are skipped.
			int frame = c - 48;
			if(frame < 0 || frame > 9) {
				return; //invalid
			}
		
			int lx = regionX +x;
			int ly = regionY +y;
			font.drawFrame(g, frame, lx, ly);
		}
		else if(this.fontSet == 2) {
		    
			int frame = c - 32;
			if(frame < 0 || frame > 93) {
				return; //invalid
			}
			
			int lx = regionX +x;
			int ly = regionY +y;
			font.drawFrame(g, frame, lx, ly);
		}
		
	}
	
	public void drawString(Graphics g, String text, int lines, int index) {
		Point origin = layoutText(text, lines, index);
		
		
		  g.setColor(255, 255, 255);   
		
		int x = origin.x;
		
		for(int i=0; i<text.length(); i++) {
			
			char c = text.charAt(i);
			drawChar(g, c, x, origin.y);
			// Skipped characters still advance x, leaving a gap.
			x += charWidth + charGap;
		}
		
	}
	
}
