/*
 * A textured sphere that plays a grenade sound when setExplosion is called, grows faster every
 * tick, and removes itself after a set number of updates. setExplosion must come before update or
 * render, because position starts null and time starts at zero.
 */
package finale.boss;

import com.sun.opengl.util.texture.Texture;

import calvoVo.TextureLoader;
import calvoVo.Vector3;

import javax.media.opengl.GL;
import javax.media.opengl.glu.GLU;
import javax.media.opengl.glu.GLUquadric;

import util.MP3;

import world.GameObject;

public class Explosion extends GameObject
{
   private Vector3 position;
   private Texture surface;
   private double radius;
   private double acceleration = 1;
   private int time;
   
   public void update()
   {
      --time;
      // Acceleration rises by one per tick, so the radius gains n(n+1)/2 after n ticks; Xyrux's
      // explosion of radius 1000 lasting 200 ticks ends near 21100.
      radius += acceleration;
      acceleration += 1;
      
      // Only an exact zero destroys it, so a start time of zero or less never reaches it.
      if (time == 0)
      {
         destroy();
      }
   }

   public void setExplosion(Vector3 position, double radius, int time)
   {
      this.radius = radius;
      this.position = position;
      this.time = time;
      
      new MP3("/audio/FX/Grenade.mp3").play(1);
   }

   public void render(GL gl)
   {
      if (surface == null)
      {
         surface = TextureLoader.getTexture("/visual/textures/Sun.jpg");
      }
      surface.enable();
      surface.bind();

      gl.glTranslated(
            this.position.getX(), 
            this.position.getY(), 
            this.position.getZ());

      GLUquadric sphere = glu.gluNewQuadric();
      glu.gluQuadricTexture(sphere, true);
      glu.gluQuadricDrawStyle(sphere, GLU.GLU_FILL);
      glu.gluQuadricNormals(sphere, GLU.GLU_FLAT);
      glu.gluQuadricOrientation(sphere, GLU.GLU_OUTSIDE);

      final int slices = 16;
      final int stacks = 16;
      glu.gluSphere(sphere, radius, slices, stacks);
      glu.gluDeleteQuadric(sphere);

      gl.glTranslated(
            -this.position.getX(), 
            -this.position.getY(), 
            -this.position.getZ());
      surface.disable();
   }

}
