/*
 * Holds the position, size, speed, visibility, name and serial of an on-screen object, and moves
 * it by an offset, to a top-left point or to a centre point. Other types read and write its public
 * fields directly.
 */
package unnamed;

public class Actor implements Positioned
{
    public int posX;
    public int posY;
    public int width;
    public int height;
    public int speed;
    public boolean visible;
    public int serial;
    public String name;
    /**
     * Shared by every Actor; it counts up once per constructed actor.
     */
    private static int nextSerial;
    
    /**
     * Each sprite takes the next value from a static counter as its serial.
     */
    public Actor(final String name, final int posX, final int posY, final int width, final int height) {
        this.speed = 0;
        this.visible = true;
        this.serial = nextSerial();
        this.name = name;
        this.posX = posX;
        this.posY = posY;
        this.width = width;
        this.height = height;
    }
    
    /**
     * The counter is increased before it is returned, so the first actor gets serial 1, the second
     * gets 2, and so on.
     */
    private static int nextSerial() {
        Actor.nextSerial++;
        return Actor.nextSerial;
    }
    
    public void move(final int dx, final int dy) {
        this.posX += dx;
        this.posY += dy;
    }
    
    public void setPosition(final int x, final int y) {
        this.posX = x;
        this.posY = y;
    }
    
    /**
     * Halves use integer division: with width 11 and cx 50, posX becomes 50 - 5 = 45.
     */
    public void setCenter(final int cx, final int cy) {
        this.setPosition(cx - this.width / 2, cy - this.height / 2);
    }
    
    /**
     * Builds a new Point from the int fields on each call, so changing the returned point does not
     * move the actor.
     */
    public Point getPosition() {
        return new Point(this.posX, this.posY);
    }
    
    public void setSize(final int width, final int height) {
        this.width = width;
        this.height = height;
    }
}
