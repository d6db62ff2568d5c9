/*
 * Shows a splash image centered on the 128 by 128 screen while Resources loads, counting loading
 * steps up to a fixed total.
 */
package unnamed;

import com.nokia.mid.ui.FullCanvas;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class SplashCanvas extends FullCanvas {
	private MIDlet midlet;
	
	private Image image;
	private int totalSteps;
	private int percentPerStep;
	private int currentStep;
	
	private String message = "";
	
	public SplashCanvas(MIDlet midlet, String imageResource, int totalSteps) {
		this.midlet = midlet;
		loadImage(imageResource);
			this.totalSteps = totalSteps;
			// Integer division: 20 steps give 5 percent each and 30 give 3; a total of 0 throws
			// ArithmeticException.
			percentPerStep = 100 / totalSteps;
			currentStep = 0;
		}
	
	public void loadImage(String imageResource) {
		try {
			image = Image.createImage(imageResource);
		} catch (IOException e) {
			e.printStackTrace();
		}		
	}

	public void advance() {
			// Calls past totalSteps are ignored.
			if((currentStep) < totalSteps) {
				currentStep++;
			}		
	}
	
	public void paint(Graphics g) {
		g.drawImage(image, 64, 64, Graphics.VCENTER | Graphics.HCENTER);		
	}
}
