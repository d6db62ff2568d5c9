package unnamed;

/**
 * Something placed on the screen: Sprite2. Nothing calls through this type.
 */
public interface Positioned {
}
