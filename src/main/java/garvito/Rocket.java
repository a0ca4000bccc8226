/*
 * Places a blue rocket model at a fixed spot and switches the game to the space level when the
 * camera is within 300 units horizontally while Space is held. Its height comes from the map
 * through interact, and update then copies it onto the model.
 */
package garvito;

import java.awt.event.KeyEvent;

import javax.media.opengl.GL;

import object.Model;

import world.GameObject;

public class Rocket extends GameObject
{
	Model rocket = new Model();

	public Rocket()
	{
		rocket.setMode(true, false);
		rocket.parseObjectFile(ClassLoader.getSystemResourceAsStream("visual/models/Rocket.obj"));

		rocket.setPosition(2500, 0, 2500);
		rocket.setRotation(-90, 0, 0);
		rocket.setSize(1000, 1000, 2000);
		rocket.setColor(0, 0, 1);
	}

	public void update()
	{
		// Only x and z count, so the camera's height does not matter.
		if(Math.sqrt(Math.pow(rocket.getXPosition() - camera.getXPosition(), 2) + Math.pow(rocket.getZPosition() - camera.getZPosition(), 2)) < 300){
			for(int i = 0; i < input.getKeysDown().size(); i = i + 1)
			{
				if (input.getKeysDown().get(i) == KeyEvent.VK_SPACE)
				{
					triggeredGameState = "Level, Space";
					endScene();
				}
			}
		}

		rocket.setYPosition((float)height);
	}

	public void render(GL gl)
	{
		rocket.render(gl);
	}

	double height;

	public void interact(GameObject location)
	{
		//get the terrain height under the rocket
		if(location instanceof Map)
		{
			// Sampled at 2500, 2500 to match the model's x and z, then raised by 1000.
			height = ((Map)location).getHeightAt(2500, 2500) + 1000;
		}
	}
}
