/*
 * Creates game states by numeric id. Each new state gets this factory as its context, is entered,
 * and is stored in a cache under its id. With recycle set, obtainCached returns the cached state
 * after calling restart on it, and builds nothing. obtain passes false, so it always builds a new
 * state and replaces the cached one. Ids 1 to 5 and 7 each map to one state class.
 */
package unnamed;

import java.util.Hashtable;

public class ObjectFactory
{
    public GameCanvas owner;
    /**
     * Maps Integer state ids to the last state built for each id.
     */
    private Hashtable cache;
    
    public ObjectFactory(final SplashCanvas parent, final GameCanvas owner) {
        this.owner = owner;
        this.cache = new Hashtable();
    }
    
    public GameState obtain(final int stateId) {
        return this.obtainCached(stateId, false);
    }
    
    public GameState obtainCached(final int stateId, final boolean recycle) {
        GameState state = null;
        if (recycle) {
            // Hashtable keys must be objects; a new Integer with the same value matches the stored
            // key by equals.
            state = (GameState)this.cache.get(new Integer(stateId));
            if (state != null) {
                state.restart();
                return state;
            }
        }
        switch (stateId) {
            case 7: {
                state = new HelpState(stateId);
                break;
            }
            case 1: {
                state = new TitleState(stateId);
                break;
            }
            case 3: {
                state = new PlayState(stateId);
                break;
            }
            case 2: {
                state = new LevelSelectState(stateId);
                break;
            }
            case 4: {
                state = new EndGameState(stateId);
                break;
            }
            case 5: {
                state = new HallOfFameState(stateId);
                break;
            }
        }
        // The state is given its context before enter runs, so enter can reach the factory.
        state.context = this;
        state.enter();
        // Replaces any earlier state stored under the same id.
        this.cache.put(new Integer(stateId), state);
        return state;
    }
    
    public GameState obtainStart() {
        // Id 1 builds a TitleState.
        return this.obtain(1);
    }
    
    /**
     * Builds a fresh state of the kind that old names as its nextState, because obtain never
     * recycles.
     */
    public GameState obtainNext(final GameState old) {
        return this.obtain(old.nextState);
    }
}
