package renvato;

import world.GameObject;

/**	Main game object of the world.
 * 
**/
public class GameMaster extends GameObject
{

	
	/** Performs no per-frame behaviour.
	 * 
	**/
	public void update()
	{

	}
	
}
