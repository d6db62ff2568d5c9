/*
 * Maps integer ids to Scene objects through a Hashtable, boxing each key as an Integer.
 */
package unnamed;

import java.util.Hashtable;

public class SceneMap {
	private Hashtable map;
	
	public SceneMap() {
		map = new Hashtable();
	}
	
	public void put(int key, Scene value) {
		map.put(new Integer(key), value);
	}
	
	public Scene get(int key) {
		return (Scene) map.get(new Integer(key));
	}
}
