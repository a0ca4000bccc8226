package renvato;

import javax.media.opengl.GL;

import util.ImageLoader;

import world.GameWorld;

/** Defines all game objects available in the world for interaction
 *  
 * 	Map to be traversed as well as assets and a sky map are added
 * 
**/
public class World extends GameWorld
{

	
	/**	Create the world for the given GL context
	 * 
	**/
	public World(GL gl)
	{
		super(gl);
	}

	@Override
	/**	Add all assets found in the respective game world
	 * 
	 *	@param gl is the graphics object of the window to draw to
	**/
	protected void addGameObjects(GL gl) 
	{
        objects.add(new GameMaster());
        objects.add(new Player());
        
        // The cast below relies on this add order: GameMaster at 0, Player at 1, GameLight at 2.
        objects.add(new GameLight(0));
        ((GameLight)objects.get(2)).setPosition(0, 1000, 0);
        
        // Width 10000, height range 500, depth 10000. Player clamps its position and Landscape
        // places flowers against these sizes.
        objects.add(new Map(ImageLoader.getBufferedImage("/visual/heightmaps/Heightmap.png"), 10000, 500, 10000));
        objects.add(new Skybox());
        objects.add(new Rocket());
	}

	
}
