/*
 * Maps a "Kind, Name" string to a game state; only the kind "Level" is resolved, through Levels.
 */
package reference;

import eng.GameState;

public class GameStateDirectory {
	public static GameState getGameState(String gameState) {
		
		// For "Level, Home", the text before the comma is "Level", and skipping the comma and
		// space leaves "Home"; input with no comma throws here.
		if (gameState.substring(0,
				gameState.indexOf(',')).equals("Level"))
			return Levels.getLevel(
					gameState.substring(gameState.indexOf(',') + 2));

		return null;
	}
}
