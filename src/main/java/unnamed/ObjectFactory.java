package unnamed;

import java.util.Hashtable;

public class ObjectFactory
{
    public GameCanvas owner;
    private Hashtable cache;
    
    public ObjectFactory(final SplashCanvas parent, final GameCanvas owner) {
        this.owner = owner;
        this.cache = new Hashtable();
    }
    
    public GameState obtain(final int stateId) {
        return this.obtainCached(stateId, false);
    }
    
    /**
     * With recycle set, a cached state is restarted and returned without enter(). Otherwise a new
     * state is built, entered and cached. The ids are 1 title, 2 level select, 3 play, 4 end game,
     * 5 hall of fame and 7 help.
     */
    public GameState obtainCached(final int stateId, final boolean recycle) {
        GameState son = null;
        if (recycle) {
            son = (GameState)this.cache.get(new Integer(stateId));
            if (son != null) {
                son.restart();
                return son;
            }
        }
        switch (stateId) {
            case 7: {
                son = new HelpState(stateId);
                break;
            }
            case 1: {
                son = new TitleState(stateId);
                break;
            }
            case 3: {
                son = new PlayState(stateId);
                break;
            }
            case 2: {
                son = new LevelSelectState(stateId);
                break;
            }
            case 4: {
                son = new EndGameState(stateId);
                break;
            }
            case 5: {
                son = new HallOfFameState(stateId);
                break;
            }
        }
        son.context = this;
        son.enter();
        // The new state replaces any earlier cached state with the same id.
        this.cache.put(new Integer(stateId), son);
        return son;
    }
    
    public GameState obtainStart() {
        return this.obtain(1);
    }
    
    /**
     * Builds a fresh state of the kind that old names as its nextState, because obtain never
     * recycles.
     */
    public GameState obtainLike(final GameState old) {
        return this.obtain(old.nextState);
    }
}
