/*
 * Textured, slowly spinning sphere that ends the scene and records its level string once the
 * camera comes inside its radius. Render translates and rotates into place, draws a GLU sphere,
 * then undoes both so later objects see the same matrix.
 */
package space;

import com.sun.opengl.util.texture.Texture;

import calvoVo.TextureLoader;
import calvoVo.Vector3;

import javax.media.opengl.GL;
import javax.media.opengl.glu.GLU;
import javax.media.opengl.glu.GLUquadric;

import world.GameObject;

public class Planet extends GameObject {
	Texture texture;
	Vector3 position;
	double size;
	String level;
	double rotation;
	
	public Planet(String texturePath, Vector3 position, double size, String level){
		texture = TextureLoader.getTexture(texturePath);
			
		this.position = position;
		
		// Kept as a radius: a size of 500 gives 250, used both for drawing and as the trigger
		// distance.
		this.size = size / 2;
		
		this.level = level;
		
		// Stays null until the camera enters; GameWorld reads it and then resets it to null.
		triggeredGameState = null;
	}
	
	public void render(GL gl){
		texture.enable();
		texture.bind();
		
		gl.glTranslated(position.getX(), position.getY(), position.getZ());
		gl.glRotated(rotation, 0, 1, 0);
		
		// A quadric is created and deleted within each call, so none is kept between frames.
		GLUquadric sphere = glu.gluNewQuadric();
	    glu.gluQuadricTexture(sphere, true);
	    glu.gluQuadricDrawStyle(sphere, GLU.GLU_FILL);
	    glu.gluQuadricNormals(sphere, GLU.GLU_FLAT);
	    glu.gluQuadricOrientation(sphere, GLU.GLU_OUTSIDE);
	    int slices = 16;
	    int stacks = 16;
	    glu.gluSphere(sphere, size, slices, stacks);
	    glu.gluDeleteQuadric(sphere);
	    
	    // The rotation and then the translation are undone in reverse order, restoring the
	    // modelview matrix.
	    gl.glRotated(rotation, 0, -1, 0);
	    gl.glTranslated(-position.getX(), -position.getY(), -position.getZ());
	    
	    texture.disable();
	}
	
	public void update(){
		// getPosition returns a new vector, so subtract leaves the camera unmoved.
		Vector3 offset = camera.getPosition();
		offset.subtract(position);
		// Example: camera at (0,0,-800), Earth at (0,0,-1000) with radius 250 gives distance 200,
		// which triggers.
		if(offset.getMagnitude() < size){
			triggeredGameState = level;
			endScene();
		}
		
		// glRotated takes degrees, so the planet turns 0.15 degrees per update.
		rotation += 0.15f;
	}
	
	public void interact(GameObject object){
		if(object instanceof Player && triggeredGameState != null){
			object.destroy();
			endScene();
		}
	}
}
