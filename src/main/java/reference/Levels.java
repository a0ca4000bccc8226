/*
 * Builds a new game state for a level name by exact, case-sensitive match; an unknown name gives
 * null.
 */
package reference;

import eng.GameState;

import world.GameScene;

public class Levels {
	public static GameState getLevel(String level) {
		// Each call constructs a fresh instance, so no scene state carries over between visits.
		if (level.equals("Basic State"))
			return new GameScene();

		if (level.equals("Home"))
			return new home.Game();

		if (level.equals("Space"))
			return new space.Game();

		if (level.equals("Icarus"))
			return new icarus.Game();

		if (level.equals("Renvato"))
			return new renvato.Game();

		if (level.equals("Garvito"))
			return new garvito.Game();

		if (level.equals("Finale"))
			return new finale.Game();

		return null;
	}
}
