/*
 * Shows the help scene from scene slot 6, scrolls it up on action 0 and down on action 1, and on
 * action 4 or 5 finishes toward state 1.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class HelpState extends GameState {
	private HelpScene helpScreen;
	
	public HelpState(int id) {
		super(id);		
	}
	
	public void enter() {
		Log.log("Initialize StateHelpScreen");
		helpScreen = (HelpScene)context.owner.resources.getScene(6);		
	}
	
	public boolean draw(Graphics g) {
		
		return helpScreen.render(g);
	}
	
	public int process() {
		KeyInput input = getInput();
		if (input.action == 0) {
			helpScreen.scrollUp();
		}
		else if (input.action == 1) {
			helpScreen.scrollDown();
		}
		else if (input.action == 4 || 
				 input.action == 5) {
			nextState = 1;
			finish();
		}
		
		return 0;
	}
}
