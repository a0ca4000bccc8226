package icarus;

import javax.media.opengl.GL;

import object.Light;

import world.GameObject;

/**
 * Lightweight wrapper for light source GL calls
 */
public class GameLight extends GameObject
{	
	private Light light;
	
	public GameLight( int GLIndex )
	{
		// Create new light source
		light = new Light( GLIndex );
	}	
	
	public void setPosition(float x, float y, float z)
	{
		light.setPosition(x, y, z);
	}
	
	@Override 
	public void render( GL gl )
	{
		// Render the light source object
		light.render( gl );
		
		// Try adding some global ambient light
		float ambientValues[] = { 0.2f, 0.2f, 0.2f, 1 };
		// The 0.2 global ambient keeps faces that no enabled light reaches from rendering black.
		gl.glLightModelfv( GL.GL_LIGHT_MODEL_AMBIENT, ambientValues, 0);
		
		// White diffuse light source
		gl.glEnable( GL.GL_LIGHT2 );
		
		// w = 1 makes this a positional light at (2500, 2500, 2500), transformed by the modelview
		// matrix current at this call.
		float lightPosition[] = { 2500, 2500, 2500, 1 };
		gl.glLightfv( GL.GL_LIGHT2, GL.GL_POSITION, lightPosition, 0 );
		float lightColor0[] = { 1, 1, 1, 1 };
		gl.glLightfv( GL.GL_LIGHT2, GL.GL_DIFFUSE, lightColor0, 0 );
		
		// Second light source
		gl.glEnable( GL.GL_LIGHT1 );
		
		// Set position as before
		float lightPosition2[] = { 2500, 2500, 2500, 1};
		gl.glLightfv( GL.GL_LIGHT1, GL.GL_POSITION, lightPosition2, 0 );

		// Add one red diffuse light source
		float lightColor1[] = { 1, 0, 0, 0 };
		gl.glLightfv( GL.GL_LIGHT1, GL.GL_DIFFUSE, lightColor1, 0 );
		
		// Add one white specular (shiny) light source
		float lightColor2[] = { 1, 1, 1, 1 };
		gl.glLightfv( GL.GL_LIGHT1, GL.GL_SPECULAR, lightColor2, 0 );
		
		// With color material on, the current glColor drives ambient and diffuse, so Sky's
		// per-frame cloud colors show under lighting.
		gl.glEnable( GL.GL_COLOR_MATERIAL );
		gl.glColorMaterial( GL.GL_FRONT_AND_BACK, GL.GL_AMBIENT_AND_DIFFUSE );
	}

}
