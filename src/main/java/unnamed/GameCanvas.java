/*
 * Runs the game on a full-screen canvas. The constructor builds the session, resources, object
 * factory and state machine. startGame starts a thread whose loop updates the current state, asks
 * for a repaint and then transitions. paint renders the current state inside a 128 by 128 clip and
 * clears the pending flag, so the loop makes one update per painted frame. Key events only record
 * the last code, which pollCommand turns into a KeyInput once per frame. pushScreen and popScreen
 * swap in a title state while pausing and resuming the session timer.
 */
package unnamed;

import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public class GameCanvas extends FullCanvas implements Runnable {
	private MIDlet midlet;

	public GameSession session;
	public Resources resources;
	public StateMachine screens;
	public ObjectFactory factory;

	private boolean keyPending = false;
	private int lastKey;

	private Thread thread;

	private boolean running;
	public boolean screenPushed;
	private GameState previousScreen;
	private boolean repaintRequested = false;

	public GameCanvas(MIDlet midlet, SplashCanvas splash) {
		Log.setEnabled(true);

		this.midlet = midlet;

		// Creates the game session, the resources, the object factory and
		// the state machine, in that order.
		createSession(splash);
		createResources(splash);
		createFactory(splash);
		createScreens(splash);
	}

	public void createSession(SplashCanvas splash) {
		session = new GameSession(splash);
	}

	public void createResources(SplashCanvas splash) {
		resources = new Resources(splash, this);
	}

	public void createFactory(SplashCanvas splash) {
		factory = new ObjectFactory(splash, this);
	}

	public void createScreens(SplashCanvas splash) {
		screens = new StateMachine(splash, this);
	}

	public void exit() {
		midlet.notifyDestroyed();
	}

	public void run() {
		while (running) {
			try {
				// A new update waits until paint has run; an update result of 1 calls exit.
				if (!repaintRequested) {
					int result = screens.update();
					
					if (result == 1) {
						exit();
					}
					repaintRequested = true;
					repaint();
					screens.transition();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			try {
				// The 20 ms sleep paces the loop to at most about 50 passes a second.
				Thread.sleep(20);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void startGame() {
		if (thread == null) {
			thread = new Thread(this);
		}

		// running is set before start so that the loop condition holds on its first check.
		running = true;
		thread.start();

		screenPushed = false;
	}

	public void paint(Graphics g) {
		try {

			// Draw only within the 128x128 screen area
			g.setClip(0, 0, 128, 128);
			screens.currentState.render(g);
		} catch (Exception e) {
			System.out.println("Error printing!");
			e.printStackTrace();
		}

		repaintRequested = false;
	}

	//
	// Input is polled once per frame: the last pressed key is converted
	// into a KeyInput and consumed. A KeyInput of -100 means no input.
	//
	public KeyInput pollCommand() {
		KeyInput result = null;

		// Codes -6 and -7 are the softkeys: the left one maps to 4, the same input as FIRE, and
		// the right one maps to 5.
		if (keyPending && lastKey != -100) {
			if (lastKey == - 6) { // Left Softkey
				lastKey = -100;
				return new KeyInput(4);
			} else if (lastKey == - 7) { // Right Softkey
				lastKey = -100;
				return new KeyInput(5);
			}

			int gameAction = getGameAction(lastKey);

			keyPending = false;
			lastKey = -100;

			switch (gameAction) {
			case UP:
				result = new KeyInput(0);
				break;
			case RIGHT:
				result = new KeyInput(3);
				break;
			case FIRE:
				result = new KeyInput(4);
				break;
			case DOWN:
				result = new KeyInput(1);
				break;
			case LEFT:
				result = new KeyInput(2);
				break;
			default:
				result = new KeyInput(-100);
			}
		} else {
			result = new KeyInput(-100); // a non input is generated
		}

		return result;
	}

	public void keyPressed(int keyCode) {
		lastKey = keyCode;
		keyPending = true;
	}

	public void keyRepeated(int keyCode) {
		lastKey = keyCode;
		keyPending = true;
	}

	public void keyReleased(int keyCode) {
	}

	public void pushScreen() {
		try {
			GameState nextScreen = factory.obtain(1);
			((TitleState) nextScreen).enableContinue();

			// The replaced state is kept so that popScreen can restore it.
			previousScreen = screens.currentState;

			session.timer.pause();

			screens.setState(nextScreen);
			screenPushed = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void popScreen() {
		if (screenPushed) {
			// Disable continue on the main title screen
			((TitleState) screens.currentState).disableContinue();

			screens.setState(previousScreen);
			session.timer.resume();
			previousScreen = null;
			screenPushed = false;
		}
	}

	public void restartScreen() {
		screenPushed = false;
		GameState next = factory.obtainStart();
		screens.setState(next);
	}

	public void showNotify() {
	}

	public void hideNotify() {
		if (!screenPushed) {
			// When the canvas is hidden during state 3, the title screen is pushed and the timer
			// paused; the setState after it installs a freshly obtained state 1.
			if (screens.currentState.stateId == 3) {
				pushScreen();

				// Jump directly to the title screen.
				screens.setState(factory.obtain(1));
			}
		}
	}
}
