package finale;

import javax.media.opengl.GL;

import object.Light;

import world.GameObject;

public class GameLight extends GameObject{
	
	/*
	 * The GameLight is a wrapper class for the Light class.
	 * It also sets up the other lights of the level.
	 */
	
	private Light light;
	
	/**
	 * The wrapped light uses GLIndex. Render also sets up LIGHT1 and LIGHT2 itself on every frame.
	 */
	public GameLight(int GLIndex){
		light =  new Light(GLIndex);
	}
	
	public void setPosition(float x, float y, float z){light.setPosition(x, y, z);}
	
	public void render(GL gl){
		/*
		 * There are 8 openGL lights total.
		 * Each one needs to be separately defined.
		 */
		
		light.render(gl);
		
		//Ambient light.
	    float ambient[] = {0.2f, 0.2f, 0.2f, 1.0f};                                      
	    gl.glLightModelfv(GL.GL_LIGHT_MODEL_AMBIENT, ambient, 0);
	    
	    //White diffuse light.
	    gl.glEnable(GL.GL_LIGHT2);                                                          			      
	    // w = 1 makes this a positional light. It is set each frame against the current modelview
	    // matrix.
	    float position[] = {2500, 2500, 2500, 1.0f};            		
	    gl.glLightfv(GL.GL_LIGHT2, GL.GL_POSITION , position, 0);                          		            	             
	    float intensity[] = {1, 1, 1, 1.0f};                           		
	    gl.glLightfv(GL.GL_LIGHT2, GL.GL_DIFFUSE, intensity, 0);                           		        
	    
	    //Red diffuse light with white specular.
	    gl.glEnable(GL.GL_LIGHT1);                                 		                          
	    float position2[] = {2500, 2500, 2500, 1};                  		
	    gl.glLightfv(GL.GL_LIGHT1, GL.GL_POSITION, position2, 0);                            		
	    // This sits at the same position as LIGHT2, so their diffuse terms add: white plus red.
	    float color2[] = {1, 0, 0, 0};                   		
	    gl.glLightfv(GL.GL_LIGHT1, GL.GL_DIFFUSE, color2, 0);                              		         	             
	    float specular2[] = {1, 1, 1, 1};
	    gl.glLightfv(GL.GL_LIGHT1, GL.GL_SPECULAR, specular2, 0);

	    // After this, glColor calls set both faces' ambient and diffuse material. This is how
	    // Skybox's tint works.
	    gl.glEnable(GL.GL_COLOR_MATERIAL);   
		gl.glColorMaterial(GL.GL_FRONT_AND_BACK, GL.GL_AMBIENT_AND_DIFFUSE);
	}
}
