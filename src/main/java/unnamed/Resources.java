/*
 * Loads each image once, advancing the splash as it goes, then registers sprites, sprite sheets
 * and scenes under integer ids in three maps. Sprites cut one rectangle out of an image, and
 * sprite sheets cut a row or column of equal frames. Scenes are created once here and handed out
 * by getScene. Callers ask by id, such as 34 for the font in HelpScene and 13, 14 and 26 in
 * MenuScene, so these ids must match theirs.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * The Resources class loads the images used in the game and registers the
 * sprites, animations and scenes built from them.
 * 
 */
public class Resources {

	/**
	 * Frames of 12px x 12px
	 */
	private Image ball;

	/**
	 * Frames of 8px x 10px
	 */
	private Image digits;

	private Image logo;

	private Image interfaceImage;

	private Image fallbackImage;
	private Image title;
	private Image words;
	private Image font;

	private ImageMap sprites;
	private AnimationMap animations;
	private SceneMap scenes;

	public GameCanvas canvas;

	public Resources(SplashCanvas splash, GameCanvas canvas) {
		this.canvas = canvas;

		sprites = new ImageMap();
		animations = new AnimationMap();
		scenes = new SceneMap();

		// Twenty advance calls run in all, and SplashCanvas stops counting at its total. An
		// IOException skips the remaining loads, leaving those images null.
		try {

			ball = Image.createImage("/gfx/Ball.png");
			splash.advance();

			splash.advance();

			digits = Image.createImage("/gfx/Digit_white_8x10.png");
			splash.advance();
			splash.advance();

			splash.advance();

			logo = Image.createImage("/gfx/IndianLogo.png");
			splash.advance();

			interfaceImage = Image.createImage("/gfx/Interface.png");
			splash.advance();

			splash.advance();
			splash.advance();
			splash.advance();
			splash.advance();

			title = Image.createImage("/gfx/Title.png");
			splash.advance();

			words = Image.createImage("/gfx/Words.png");
			splash.advance();

			font = Image.createImage("/gfx/Font_6x7.png");
			splash.advance();
			splash.advance();
			splash.advance();
			splash.advance();
			splash.advance();
			splash.advance();
			splash.advance();
		} catch (IOException e) {
			System.out.println("Error Loading Image.:" + e.getMessage());
			e.printStackTrace();
		}

		// Sprite(Image) reads the image size, so it throws if interfaceImage or title failed to
		// load.
		sprites.put(15, new Sprite(interfaceImage));
		sprites.put(26, new Sprite(title));

		// Ball frames 1 to 8 are 12-pixel squares side by side: id n starts at x (n - 1) * 12, so
		// id 3 starts at 24.
		sprites.put(1, new Sprite(ball, new Rect(0, 0, 12, 12)));
		sprites.put(2, new Sprite(ball, new Rect(12, 0, 12, 12)));
		sprites.put(3, new Sprite(ball, new Rect(24, 0, 12, 12)));
		sprites.put(4, new Sprite(ball, new Rect(36, 0, 12, 12)));
		sprites.put(5, new Sprite(ball, new Rect(48, 0, 12, 12)));
		sprites.put(6, new Sprite(ball, new Rect(60, 0, 12, 12)));
		sprites.put(7, new Sprite(ball, new Rect(72, 0, 12, 12)));
		sprites.put(8, new Sprite(ball, new Rect(84, 0, 12, 12)));

		sprites.put(14, new Sprite(logo, new Rect(0, 50, 85, 25)));
		sprites.put(29, new Sprite(words, new Rect(0, 0, 85, 24)));
		sprites.put(30, new Sprite(words, new Rect(0, 24, 85, 16)));

		sprites.put(16, new Sprite(fallbackImage, new Rect(0, 0, 100, 80)));

		// Digits: 10 frames of 8 by 10, side by side. Logo: 2 frames of 85 by 23, stacked. Font:
		// 94 frames of 6 by 7, side by side, matching fontSet 2 in TextRenderer.
		animations.put(10, new SpriteSheet(digits, 0, 0, 8, 10, 10, 2));
		animations.put(13, new SpriteSheet(logo, 0, 0, 85, 23, 2, 1));
		animations.put(34, new SpriteSheet(font, 0, 0, 6, 7, 94, 2));

		scenes.put(1, new MenuScene(128, 128));
		scenes.put(6, new HelpScene(128, 128));
		scenes.put(4, new LevelSelectScreen(128, 128));
		scenes.put(2, new HighScoreScreen(128, 128));
		scenes.put(3, new GameScreen(128, 128,
				GameConstants.gridSize, GameConstants.unit * 2));
	}

	public Sprite getSprite(int id) {
		return sprites.get(id);
	}

	public BallSprite createSprite(String name, int withId, int atX, int atY) {
		return new BallSprite(name, sprites.get(withId), atX, atY);
	}

	public AnimatedSprite createAnimatedSprite(String name, int withId, int atX,
			int atY, int startFrame, boolean loop) {
		return new AnimatedSprite(name, animations.get(withId), atX, atY,
				startFrame, loop);
	}

	public SpriteSheet getAnimation(int id) {
		return animations.get(id);
	}

	public Scene getScene(int id) {
		// Attaches this Resources on each call, since scenes read their images through it; an
		// unknown id gives null and this assignment throws.
		Scene result = scenes.get(id);
		result.resources = this;
		return result;
	}
}
