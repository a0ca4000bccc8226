package renvato;

import javax.media.opengl.GL;

import object.Light;

import world.GameObject;

/** Light that provides light to the entire world
 * 
 * 	Includes lights surrounding the models
 *  	making them visible.
 * 
**/
public class GameLight extends GameObject
{
	
	// Light in the GL context
	private Light light;
	
	
	public GameLight(int GLIndex)
	{
		// World passes index 0; this render also sets LIGHT1 and LIGHT2 directly, whatever the
		// index.
		light = new Light(GLIndex);
	}
	
	
	/** Set the position of the light.
	 * 
	 *  @param xFrom
	 *  @param yFrom
	 *  @param zFrom
	**/
	public void setPosition(float xFrom, float yFrom, float zFrom)
	{
		light.setPosition(xFrom, yFrom, zFrom);
	}
	
	
	/** Render the light to the GL context and provide a ambient
	 *  and diffuse light.
	 * 
	**/
	public void render(GL gl)
	{
		light.render(gl);
		float[] ambient = {0.2f, 0.2f, 0.2f, 1.0f};
		// Global ambient of 0.2 lights every surface a little, even faces no light reaches.
		gl.glLightModelfv (GL.GL_LIGHT_MODEL_AMBIENT, ambient, 0);
		
	    gl.glEnable(GL.GL_LIGHT2); 
        
        // Position of the light
        float[] position = {2500, 2500, 2500, 1.0f };
        // A w of 1 makes this a positional light. GL transforms the position by the modelview
        // current at this call, so the caller's matrix state matters.
        gl.glLightfv(GL.GL_LIGHT2, GL.GL_POSITION, position, 0);
        
        // Color of the light
        float[] intensity = {1, 1, 1, 1.0f};
        gl.glLightfv(GL.GL_LIGHT2, GL.GL_DIFFUSE, intensity, 0); 
       
        // Enable second light
        gl.glEnable(GL.GL_LIGHT1);
   
        // Position of the light
        float[] position2 = {2500, 2500, 2500, 1.0f };
        gl.glLightfv(GL.GL_LIGHT1, GL.GL_POSITION, position2, 0);
        
        // Color of the light
        float[] intensity2 = {1, 0, 0, 0.0f};
        // Red-only diffuse, so LIGHT1 tints lit faces red.
        gl.glLightfv(GL.GL_LIGHT1, GL.GL_DIFFUSE, intensity2, 0); 
        
        float[] specIntensity2 = {1, 1, 1, 1.0f};
        gl.glLightfv(GL.GL_LIGHT1, GL.GL_SPECULAR, specIntensity2, 0); 
       
        // Enable Color material
        gl.glEnable(GL.GL_COLOR_MATERIAL);
        // Makes glColor calls such as Landscape.setColor drive the ambient and diffuse material,
        // so vertex colours stay visible under lighting.
        gl.glColorMaterial(GL.GL_FRONT_AND_BACK, GL.GL_AMBIENT_AND_DIFFUSE);
	}
	
	
	
}
