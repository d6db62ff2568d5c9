/*
 * Base for screens: holds their size and the Resources that getScene attaches.
 */
package unnamed;

public abstract class Scene {
	public Resources resources;
	public int width, height;
	
	public Scene(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
