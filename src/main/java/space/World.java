/*
 * Space hub world holding the music object, a light, the player and four planets, each planet
 * leading to a named level.
 */
package space;

import calvoVo.Vector3;

import javax.media.opengl.GL;

import world.GameWorld;

public class World extends GameWorld {
	public World(GL gl) {
		super(gl);
	}

	/**
	 * Adds all of the game objects to the world.
	 */
	protected void addGameObjects(GL gl) {
		objects.add(new GameMaster());
		
		// The light sits at index 1 only because GameMaster was added first; the cast below
		// depends on that order.
		objects.add(new GameLight(0));
		((GameLight) objects.get(1)).setPosition(0f, 1000f, 0f);

		objects.add(new Player());
		
		// The "Level, Name" form is what GameStateDirectory splits to pick the next scene.
		Planet earth = new Planet("/visual/textures/Earth.jpg", new Vector3(0, 0, -1000), 500, "Level, Home");
		objects.add(earth);
		
		Planet frozia = new Planet("/visual/textures/Icy Planet.png", new Vector3(0, 0, 1000), 500, "Level, Renvato");
		objects.add(frozia);
		
		Planet zoma = new Planet("/visual/textures/Jupiter.jpg", new Vector3(0, 1000, 0), 500, "Level, Garvito");
		objects.add(zoma);
		
		Planet climah = new Planet("/visual/textures/Rainbow Light.jpg", new Vector3(0, -1000, 0), 500, "Level, Finale");
		objects.add(climah);
	}
}
