package renvato;

import com.sun.opengl.util.texture.Texture;

import calvoVo.TextureLoader;

import javax.media.opengl.GL;
import javax.media.opengl.glu.GLU;
import javax.media.opengl.glu.GLUquadric;

import world.GameObject;

/** In game skybox texture wrapped around a sphere in GL
 * 
**/
public class Skybox extends GameObject
{
	
	
	Texture sky = TextureLoader.getTexture("/visual/textures/Space.png");

	
	/** Render the skybox and texture to the GL context
	 *  in it's position
	 * 
	**/
	public void render(GL gl)
	{
		sky.enable();
		sky.bind();
		
		// The quadric is created and deleted every frame. The texture is bound before gluSphere so
		// the generated coordinates use it.
		GLUquadric skybox = glu.gluNewQuadric();
		glu.gluQuadricTexture(skybox, true);
		glu.gluQuadricDrawStyle(skybox, GLU.GLU_FILL);
		glu.gluQuadricNormals(skybox, GLU.GLU_FLAT);
		glu.gluQuadricOrientation(skybox, GLU.GLU_OUTSIDE);
		// A radius of 12500 encloses the whole 10000-wide terrain, whose corners sit about 7071
		// from the centre.
		float radius = 12500; 
		int slices = 16;                   
		int stacks = 16;
		glu.gluSphere(skybox, radius, slices, stacks);
		glu.gluDeleteQuadric(skybox);

		sky.disable();
	}
	
	
}
