/*
 * Builds a blue rocket model and plays a chime as soon as it is constructed. Each update it checks
 * whether the camera is within 300 units horizontally. If it is and Space is held, it stops the
 * chime, sets the triggered state to "Level, Space" and ends the scene.
 */
package home;

import java.awt.event.KeyEvent;

import javax.media.opengl.GL;

import object.Model;

import util.WAV;

import world.GameObject;

/**
 * Object responsible for representing the player rocket in the game
 */
public class Rocket extends GameObject
{
	Model rocket;
		
	WAV chime = new WAV("/audio/FX/Chime.wav");
	
	public Rocket()
	{
		rocket = new Model();
		rocket.setMode( true, false);
		rocket.parseObjectFile( ClassLoader.getSystemResourceAsStream( "visual/models/Rocket.obj" ) );
		rocket.setSize( 1000, 1000, 2000 );
		rocket.setColor( 0, 0, 1 );
		rocket.setRotation(-90, 0, 0);
		rocket.setPosition(3000, 1000, 3000);
		
		chime.play();
	}
	
	@Override
	public void update()
	{
		// Only X and Z count here, so camera height is ignored. For example, a camera at (2800,
		// 60, 3100) is sqrt(200² + 100²) ≈ 224 units away, which is under 300.
		if( Math.sqrt( Math.pow(rocket.getXPosition() - camera.getXPosition(), 2) + Math.pow(rocket.getZPosition() - camera.getZPosition(), 2)) < 300 )
		{
			// User has walked near the rocket
			// Check for activations, like pressing Space
			
			for( int i = 0; i < input.getKeysDown().size(); i++ )
			{
				if( input.getKeysDown().get(i) == KeyEvent.VK_SPACE )
				{
					chime.stop();
					triggeredGameState = "Level, Space";
					endScene();
				}
			}
		}
	}
	
	@Override
	public void render( GL gl )
	{
		rocket.render(gl);
	}
}
