package home;

import javax.media.opengl.GL;

import world.GameObject;

/**
 * Garage/home where the rocket is stored
 */
public class House extends GameObject {

	/**
	 * Draws nothing; the home World never adds a House.
	 */
	@Override
	public void render( GL gl )
	{
		// TODO: generate textured cube model here
	}
}
