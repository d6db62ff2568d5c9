/*
 * Stand-in for the phone's own com.nokia.mid.ui.FullCanvas (Nokia UI API), which no package
 * registry serves. It carries only what this game uses: a MIDP Canvas that takes the whole
 * screen, so that the soft keys reach keyPressed as raw key codes (-6 left, -7 right).
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Canvas;

public abstract class FullCanvas extends Canvas {

	protected FullCanvas() {
		setFullScreenMode(true);
	}
}
