package unnamed;

/**
 * Something that can be drawn as an animation frame: Sprite and Animator. Nothing calls through this type.
 */
public interface Animation {
}
