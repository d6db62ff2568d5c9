/*
 * Runs the title menu. enter fills the menu scene's item list, putting Continue first when a
 * screen has been pushed. Step 8 moves the selection and step 7 acts on it. Choices set nextState
 * and finish, and Continue pops the saved screen before finishing. Exit and back return 1 from
 * process without finishing.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Title state
 */
public class TitleState extends GameState {
	private MenuScene menu;
	private int selected;
	private Vector items;
	
	public TitleState(int id) {
		super(id);
		items = new Vector();
	}
	
	public void enter() {
		Log.log("Initialize StateGameTitle.");
		menu = (MenuScene)context.owner.resources.getScene(1);

		if (context.owner.screenPushed) {
			//game in progress add continue option
			items.addElement("Continue");
		}
		
		items.addElement("New game");		
		items.addElement("High scores");
		items.addElement("Instruction");
		items.addElement("Exit");					
		menu.items = items;		
		step = 0;
	}
	
	public void exit() {}
	
	 public boolean draw(Graphics g) {
		menu.selected = selected;
		return menu.render(g);
	 }
	
	public int process() {
		KeyInput k = getInput();
		
		switch (step) {
		case 0:
			step = 1;
			break;

		case 1:
			// Polls and drops one more command before the selection is reset.
			getInput();			
			selected = 0;
			step = 8;
			break;			
									
		case 7: 
			// Without Continue the list starts at New game, so the index is shifted up by one to
			// match the cases below; for example, High scores at index 1 becomes 2.
			if (!items.contains("Continue")) {
				selected++;	
			}										
			switch (selected) {
			case 0: //continue
				context.owner.popScreen();
				break;
			case 1: //game play
				nextState = 2;
				break;
			case 2: //high scores
				nextState = 5;
				break;
			case 3: //help
				nextState = 7;
				break;
			case 4: //exit
				return 1;

			default:
			}
			finish();
			break;

		case 8:
			switch (k.action) {
			case 0: //up
				if (selected == 0) {
					selected = items.size()-1;
				}
				else {
					selected--;
				}
				break;

			case 1: //down
				if (selected == items.size()-1) {
					selected = 0;
				}
				else {
					selected++;
				}
				break;

			case 4: //select
				step = 7;
				break;				
			case 5: //back
				return 1;

			default:
			}
			break;
		}
		
		return 0;
	}
	
	public void enableContinue() {
		if (!items.contains("Continue")) {
			items.insertElementAt("Continue", 0);
		}
		menu.items = items;
		step = 8;
		selected = 0;	
	}
	
	public void disableContinue() {
		if (items.contains("Continue")) {
			items.removeElement("Continue");			
		}
		menu.items = items;
		step = 8;
		selected = 0;	
	}
}
