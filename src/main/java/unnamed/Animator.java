/*
 * Steps through a sprite sheet's frames and draws whichever frame is current, either counting from
 * startFrame up to frameCount-1 or reading an explicit list of frame indexes. Each advance call
 * either spends one tick of delay or moves one frame. At the end a looping animator wraps, while a
 * non-looping one marks itself finished and holds the last frame.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Animation manager
 */
public class Animator implements Animation, Animatable {
	public int frame;
	public int frameCount;
	public int startFrame;
	public SpriteSheet sprite;
	/**
	 * Extra advance calls spent on each frame; with 2, tickCount goes 0 to 1, then 1 to 2, then
	 * the frame moves, so the frame changes every third call.
	 */
	public int frameDelay = 0;
	public int tickCount = 0;
	public int[] frameSequence = null;
	public int sequenceIndex = 0;
	public boolean looping;
	public boolean finished = false;
	public boolean stopped = false;
	
	public Animator(SpriteSheet sprite, 	int frameCount, int startFrame, boolean looping ) {
		this.sprite = sprite;
		this.frameCount = frameCount;
		this.startFrame = startFrame;
		this.frame = startFrame;
		this.looping = looping;
	}
		
	public void advance() {	
		if (stopped || finished) {
			return;
		}
		
		if (frameSequence == null) {
			if (tickCount != frameDelay) {
				tickCount++;
				return;
			}
			frame++;
			tickCount = 0;
			if (frame >= frameCount) {
				if (looping) {
					// Wraps to frame 0, not to startFrame.
					frame = 0;					
				}
				else {
					finished = true;
					frame = frameCount-1;
				}
			}			
		}	
		else {
			if (tickCount != frameDelay) {
				tickCount++;
				return;
			}
			// With a sequence, frames come from the list in order; the last listed frame is shown, then
			// a loop starts the list again, otherwise that frame stays.
			frame = frameSequence[sequenceIndex];
			sequenceIndex++;
			tickCount = 0;
			if (sequenceIndex >= frameSequence.length) {
				if (looping) {
					sequenceIndex = 0;
				}
				else {
					finished = true;
					frame = frameSequence[sequenceIndex-1];
				}
			}
		}
	}
	
	public void reset() {
		frame = startFrame;
		sequenceIndex = 0;
		finished = false;
		stopped = false;
	}
	
	public boolean isFinished() {
		if (looping)
			return true;
		return finished;
	}
	
	public void draw(Graphics g, int x, int y) {
		sprite.drawFrame(g, frame, x, y);
	}

	public void setSequence(int[] list) {
		this.frameSequence = list;
		this.frame = list[0];
		this.sequenceIndex = 0;
	}
}
