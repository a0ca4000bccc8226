/*
 * Fills the level with a game master, a player, a light, a map, a skybox, a rocket and ten
 * randomly placed Garvito objects.
 */
package garvito;

import javax.media.opengl.GL;

import world.GameWorld;

public class World extends GameWorld {
	public World(GL gl){
		super(gl);
	}

	/*
	*	Create the objects for the game
	*/
	protected void addGameObjects(GL gl){
		objects.add(new GameMaster());
		objects.add(new Player());

		objects.add(new GameLight(0));
		((GameLight)objects.get(objects.size() - 1)).setPosition(0, 1000, 0);

		objects.add(new Map(10000, 2000, 10000));

		objects.add(new Skybox());

		objects.add(new Rocket());

		for(int i = 0; i < 10; i = i + 1){
			// Each coordinate falls in [-2250, 2250).
			objects.add(new Garvito((int)(Math.random()*4500 - 2250), (int)(Math.random()*4500 - 2250)));
		}
	}
}
