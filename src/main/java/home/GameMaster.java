package home;

import world.GameObject;

/**
 * This is our master GameObject class 
 * which blindly controls the flow of Game
 */
public class GameMaster extends GameObject {
	
	/**
	 * Does nothing per frame; World adds it first, so it holds index 0.
	 */
	@Override
	public void update()
	{
		// dummy method
		return;
	}
}
