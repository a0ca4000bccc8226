package renvato;

import java.awt.event.KeyEvent;

import javax.media.opengl.GL;

import object.Model;

import world.GameObject;

/** Rocket object that launches the user to space when the user is
 *  near it and presses space.
 * 
**/
public class Rocket extends GameObject
{
	
	Model rocket = new Model();
	double height;
	
	
	public Rocket()
	{
		rocket.setMode(true, false);
		rocket.parseObjectFile(ClassLoader.getSystemResourceAsStream("visual/models/Rocket.obj"));
		rocket.setPosition(2500, 0, 2500);
		rocket.setRotation(-90, 0, 0);
		rocket.setSize(1000, 1000, 2000);
		rocket.setColor(0, 0, 1);
	}
	
	
	/** Launch the space scene on user contact.
	 * 
	**/
	public void update()
	{
		// Uses horizontal distance only, so the player's height never affects the 300-unit trigger
		// range.
		if(Math.sqrt(Math.pow(rocket.getXPosition() - camera.getXPosition(), 2) + Math.pow(rocket.getZPosition() - camera.getZPosition(), 2)) < 300)
	    	for(int i = 0; i < input.getKeysDown().size(); i ++)
	            if(input.getKeysDown().get(i) == KeyEvent.VK_SPACE)
	            {
	            	triggeredGameState = "Level, Space";
	            	endScene();
	            }
		// Stays 0 until interact has seen the Map.
		rocket.setYPosition((float)height);
	}
	
	
	/** Render the rocket model to the GL context.
	 * 
	**/
	public void render(GL gl)
	{
		rocket.render(gl);
	}


	@Override
	public void interact(GameObject gameObject)
	{
		if(gameObject instanceof Map)
			height = ((Map)gameObject).getHeightAt(2500, 2500) + 1000;
	}
	
}
