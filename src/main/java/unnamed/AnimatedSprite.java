/*
 * Wraps a sprite sheet in an Animator so that a BallSprite can play frames. The ball is sized to
 * one frame, each nextFrame call steps the animator, and drawBall paints the current frame at the
 * ball's position. A list given to setFrames replaces plain counting.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Prop actor
 */
public class AnimatedSprite extends BallSprite implements Animatable, Focusable {
	private SpriteSheet sprite;
	private Animator animator;
	private int startFrame;
	private boolean looping;
	
	public AnimatedSprite(
			String name,
			SpriteSheet s,
			int x, 
			int y, 
			int startFrame,
			boolean loop
		) {
		// Plays every frame of the sheet; with no sheet the count is 0.
		this(name, s, x, y, s!=null?s.frameCount:0, startFrame, loop);
	}

	public AnimatedSprite(
		String name,
		SpriteSheet s,
		int x, 
		int y, 
		int count,
		int startFrame,
		boolean loop
	) {
		super(name, null, x, y, s!=null?s.frameWidth:0, s!=null?s.frameHeight:0);
		sprite = s;
		animator = new Animator(s, count, startFrame, loop);	
		this.startFrame = startFrame;
		this.looping = loop;
	}
	
	public void nextFrame() {
		animator.advance();
	}
	
	public void reset() {
		animator.reset();
	}
	
	public boolean isFinished() {
		return animator.isFinished();
	}
	
	//override
	public void drawBall(Graphics g) {
		if (sprite != null && visible) {
			animator.draw(g, getPosition().x, getPosition().y);
		}
	}
	
	public void setFrames(int[] list) {
		animator.setSequence(list);
	}
}
