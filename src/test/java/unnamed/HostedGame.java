package unnamed;

import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import com.velrafen.mobile.indian.IndianTurquoise;

/**
 * Hosts the MIDlet in-process in MicroEmulator, as the phone would, and sends keys to its canvas.
 * Each test class runs in a JVM of its own (see the pom), as the emulator's state is static.
 */
public class HostedGame {
	public static final int RIGHT_SOFT = -7;

	public MIDlet midlet;
	public GameCanvas canvas;

	/** Starts the MIDlet and waits for the title menu. */
	public static HostedGame start() {
		System.setProperty("java.awt.headless", "true");
		Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system",
				IndianTurquoise.class.getName() });
		final HostedGame game = new HostedGame();
		game.midlet = MIDletBridge.getCurrentMIDlet();
		waitFor("the game canvas", () -> Display.getDisplay(game.midlet).getCurrent() instanceof GameCanvas);
		game.canvas = (GameCanvas) Display.getDisplay(game.midlet).getCurrent();
		game.waitForTitle();
		return game;
	}

	public GameState state() {
		return canvas.screens.currentState;
	}

	/** Waits until the title menu takes input. */
	public TitleState waitForTitle() {
		waitFor("the title menu", () -> state() instanceof TitleState && state().step == 8 && !state().waiting);
		return (TitleState) state();
	}

	/** Sends a game action (Canvas.UP, DOWN, LEFT, RIGHT, FIRE) by the canvas's own key code. */
	public void action(int gameAction) {
		key(canvas.getKeyCode(gameAction));
	}

	/** Presses a key and waits until the game's thread has taken it. */
	public void key(int keyCode) {
		canvas.keyPressed(keyCode);
		waitFor("key " + keyCode + " to be taken", () -> ((Integer) read(canvas, "lastKey")).intValue() == -100);
	}

	public void select() {
		action(Canvas.FIRE);
	}

	/** Presses select, then waits for the state that it leads to. */
	public GameState choose(final Class<?> next) {
		select();
		waitFor(next.getSimpleName(), () -> next.isInstance(state()));
		return state();
	}

	/** From the title menu, moves down to item and chooses it, then waits for the state it leads to. */
	public GameState chooseTitle(String item, Class<?> next) {
		TitleState title = waitForTitle();
		MenuScene menu = (MenuScene) canvas.resources.getScene(1);
		while (!item.equals(menu.items.elementAt(((Integer) read(title, "selected")).intValue()))) {
			action(Canvas.DOWN);
		}
		return choose(next);
	}

	/** From the title menu, starts a game at level 1, 2 or 3 and waits until it takes input. */
	public PlayState play(int level) {
		chooseTitle("New game", LevelSelectState.class);
		for (int i = 1; i < level; i++) {
			action(Canvas.DOWN);
		}
		final PlayState play = (PlayState) choose(PlayState.class);
		waitFor("play to take input", () -> play.step == 6);
		return play;
	}

	/** Lays every tile out so that no two neighbours are alike: 1 and 2 as on a chessboard. */
	public static void chessboard(Board board) {
		for (int x = 0; x < board.width; x++) {
			for (int y = 0; y < board.height; y++) {
				board.setTile(new TileId(1 + (x + y) % 2), x, y);
			}
		}
	}

	/** Writes scores into the game's record store, one int a record, as ScoreKeeper keeps them. */
	public static void storeScores(int... scores) throws Exception {
		RecordStore store = RecordStore.openRecordStore("scores", true);
		for (int score : scores) {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			new DataOutputStream(bytes).writeInt(score);
			store.addRecord(bytes.toByteArray(), 0, 4);
		}
		store.closeRecordStore();
	}

	public boolean destroyed() {
		return ((Boolean) read(midlet, "destroyed")).booleanValue();
	}

	public static Object read(Object o, String name) {
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(o);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("no field " + name);
	}

	public static void waitFor(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out waiting for " + what);
			}
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}
}
