package finale;

import com.sun.opengl.util.texture.Texture;

import calvoVo.TextureLoader;

import javax.media.opengl.GL;

import world.GameObject;

public class Land extends GameObject{
	
	/*
	 * Land is the flat surface of the level.
	 * For this level, it's one big texture.
	 */

	private Texture texture;

	public Land(){
		texture = TextureLoader.getTexture("/visual/textures/Galaxy.jpg");
	}
	
	public void render(GL gl){
		texture.enable();
		texture.bind();

		// One 10000 x 10000 quad at y = 0, with the whole texture stretched across it once. The
		// player is clamped to ±4850, inside its edges.
		gl.glBegin(GL.GL_QUADS);
		{
			gl.glTexCoord2d(0, 0);
			gl.glVertex3d(-5000, 0, -5000);
			gl.glTexCoord2d(1, 0);
			gl.glVertex3d(-5000, 0, 5000);
			gl.glTexCoord2d(1, 1);
			gl.glVertex3d(5000, 0, 5000);
			gl.glTexCoord2d(0, 1);
			gl.glVertex3d(5000, 0, -5000);
		}
		gl.glEnd();

		texture.disable();
	}
}
