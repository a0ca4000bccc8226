/*
 * A spherical projectile that moves by a fixed offset each tick. It blows up with a grenade sound
 * and removes itself when it drops below y = 0. It also blows up when it is checked against a
 * Player while the camera is within its radius, and then the player takes 10 damage. render draws
 * it as a textured GLU sphere at its position.
 */
package finale.boss;

import com.sun.opengl.util.texture.Texture;

import calvoVo.TextureLoader;
import calvoVo.Vector3;

import finale.Player;

import javax.media.opengl.GL;
import javax.media.opengl.glu.GLU;
import javax.media.opengl.glu.GLUquadric;

import util.MP3;

import world.GameObject;

public class Blaster extends GameObject
{
   Vector3 position;
   Vector3 direction;
   double radius;
   
   Texture texture;
   
   int time;
   
   public Blaster(Vector3 position, Vector3 direction, double radius)
   {
      this.position = position;
      this.direction = direction;
      this.radius = radius;
   }

   public void update()
   {
      ++time;
      
      // A new vector is built each tick, so direction acts as a velocity in units per tick; a
      // direction of (0, -25, 0) lowers the blaster 25 units per update.
      this.position = new Vector3(
            this.position.getX() + direction.getX(), 
            this.position.getY() + direction.getY(), 
            this.position.getZ() + direction.getZ());
      
      if (this.position.getY() < 0)
      {
         new MP3("/audio/FX/Grenade.mp3").play(1);
         destroy();
      }
   }

   public void render(GL gl)
   {
      // The texture is loaded on the first render call and reused after that.
      if (texture == null)
      {
         texture = TextureLoader.getTexture("/visual/textures/Sun.jpg");
      }
      texture.enable();
      texture.bind();

      // Translating to the position and later by its negation returns the current matrix to where
      // it started without a push or pop.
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
      texture.disable();
   }
   
   public void interact(GameObject object)
   {
      if (object instanceof Player)
      {
         // A copy is taken so the subtract call works on it and not on the blaster's own position.
         Vector3 space = new Vector3(this.position.getX(), 
               this.position.getY(), 
               this.position.getZ());
         space.subtract(camera.getPosition());
         
         // Distance is measured from the camera position, not from the Player object, and a
         // distance exactly equal to the radius still counts as a hit.
         if (space.getMagnitude() <= radius)
         {
            ((Player) object).damage(10);
            new MP3("/audio/FX/Grenade.mp3").play(1);
            destroy();
         }
      }
   }
}
