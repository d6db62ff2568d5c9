package com.velrafen.mobile.indian;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.GameCanvas;
import unnamed.SplashCanvas;

/**
 * MIDlet file
 */
public class IndianTurquoise extends MIDlet {

	private Display display;
	private SplashCanvas splash;
	private GameCanvas engine;

	public IndianTurquoise() {		
		this.display = Display.getDisplay(this);		
		
		try {
			// A failed splash load is only logged; splash then stays null and is still handed to
			// the game canvas.
			this.splash = new SplashCanvas(this, "/gfx/companyLogo.png", 20);
		} catch (Exception e) {
			System.out.println("EXCEPTION01:"+e.toString());
			e.printStackTrace();
		}		
	}
    
    public void startApp() {
		// On a resume the engine is already running: it is shown again, not built a second time.
		if (this.engine != null) {
			display.setCurrent(this.engine);
			return;
		}
		try {
			//start splash screen
			display.setCurrent(this.splash);
			//start engine
			this.engine = new GameCanvas(this, this.splash);
			// The game canvas replaces the splash within this same call, before the game starts.
			display.setCurrent(this.engine);
			this.engine.startGame();
		}
		catch(Exception e) {
			System.out.println("EXCEPTION01:"+e.toString());
			e.printStackTrace();
		}
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }

}
