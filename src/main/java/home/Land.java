package home;

import com.sun.opengl.util.texture.Texture;

import calvoVo.TextureLoader;

import javax.media.opengl.GL;

import world.GameObject;

/**
 * GameObject that represents a plane of grass
 */
public class Land extends GameObject {
	
	private Texture grass = TextureLoader.getTexture( "/visual/textures/Grass.jpg" );
	
	@Override
	public void render( GL gl )
	{
		// Use the loaded texture
		grass.enable();
		grass.bind();
		
		// One quad from -5000 to 5000 on X and Z at height 0; texture coordinates 0 to 1 stretch
		// one copy of the image over all of it.
		gl.glBegin( GL.GL_QUADS );
			gl.glTexCoord2d( 0, 0 );
			gl.glVertex3d( -5000, 0, -5000 );
			
			gl.glTexCoord2d( 1, 0 );
			gl.glVertex3d( -5000, 0, 5000 );
			
			gl.glTexCoord2d( 1, 1 );
			gl.glVertex3d( 5000, 0, 5000 );

			gl.glTexCoord2d( 0, 1 );
			gl.glVertex3d( 5000, 0, -5000 );
		gl.glEnd();
		
		// Done using the texture
		grass.disable();
	}
}
