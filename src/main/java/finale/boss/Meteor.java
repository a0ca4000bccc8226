/*
 * A falling sphere that starts at a random point in a 10000-unit square at height 17000 and homes
 * in on the camera. Each tick it nudges its steering vector toward the camera, clamps it, speeds
 * up its fall and moves. It may play a whoosh once it is below 2000. It explodes with a sound on
 * reaching the ground, or when checked against a Player within 100 units of the camera, and then
 * deals 10 damage.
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

public class Meteor extends GameObject
{
   Vector3 position;
   Vector3 direction;
   double radius;
   double velocity;
   
   Texture texture;
   
   /**
    * Each meteor builds its own whoosh clip when created, and the clip plays at most once.
    */
   MP3 woosh = new MP3("/audio/FX/Missle.mp3");
   boolean wooshed;
   int time;
   
   public Meteor()
   {
      position = new Vector3(
            (Math.random() * 10000) - 5000, 
            17000, 
            (Math.random() * 10000) - 5000);
      direction = new Vector3();
      radius = 100;
      velocity = 1;
   }

   public void update()
   {
      ++time;
      
      // Direction is subtracted from position below, so raising a component when the camera is on
      // the lower side moves the meteor toward it. Equal coordinates leave that component
      // unchanged.
      if (camera.getXPosition() < this.position.getX())
      {
         this.direction.setX(this.direction.getX() + 0.025);
      }
      if (camera.getXPosition() > this.position.getX())
      {
         this.direction.setX(this.direction.getX() - 0.025);
      }
      if (camera.getYPosition() < this.position.getY())
      {
         this.direction.setY(this.direction.getY() + 0.025);
      }
      if (camera.getYPosition() > this.position.getY())
      {
         this.direction.setY(this.direction.getY() - 0.025);
      }
      if (camera.getZPosition() < this.position.getZ())
      {
         this.direction.setZ(this.direction.getZ() + 0.025);
      }
      if (camera.getZPosition() > this.position.getZ())
      {
         this.direction.setZ(this.direction.getZ() - 0.025);
      }
      
      // Clamping keeps steering to at most 10 units per axis per tick, which steady nudging
      // reaches after 400 ticks.
      if (direction.getX() > 10) direction.setX(10);
      if (direction.getX() < -10) direction.setX(-10);
      if (direction.getY() > 10) direction.setY(10);
      if (direction.getY() < -10) direction.setY(-10);
      if (direction.getZ() > 10) direction.setZ(10);
      if (direction.getZ() < -10) direction.setZ(-10);
      
      // Fall speed grows by 0.25 per tick. Ignoring steering, the drop after n ticks is n +
      // n(n+1)/8, so a meteor starting at 17000 reaches the ground after about 365 ticks.
      velocity += 0.25;
      
      position = new Vector3(
            position.getX() - direction.getX(), 
            position.getY() - velocity - direction.getY(), 
            position.getZ() - direction.getZ());
      
      // The roll happens only once: the cast gives 0 one time in ten, and wooshed is set either
      // way.
      if (position.getY() < 2000 && !wooshed)
      {
         if ((int)(Math.random() * 10) == 0)
         {
            woosh.play(1);
         }
         wooshed = true;
      }
      
      if (position.getY() < 0 || radius <= 0)
      {
         new MP3("/audio/FX/Grenade.mp3").play(1);
         destroy();
      }
   }

   public void render(GL gl)
   {
      if (texture == null)
      {
         texture = TextureLoader.getTexture("/visual/textures/Sun.jpg");
      }
      // Tints the sphere cyan, and the colour is set back to white after drawing so later objects
      // are not tinted.
      gl.glColor3f(0, 1, 1);
      texture.enable();
      texture.bind();
      
      gl.glTranslated(
            this.position.getX(), 
            this.position.getY(), 
            this.position.getZ());

      GLUquadric projectile = glu.gluNewQuadric();
      glu.gluQuadricTexture(projectile, true);
      glu.gluQuadricDrawStyle(projectile, GLU.GLU_FILL);
      glu.gluQuadricNormals(projectile, GLU.GLU_FLAT);
      glu.gluQuadricOrientation(projectile, GLU.GLU_OUTSIDE);

      final int slices = 16;
      final int stacks = 16;
      glu.gluSphere(projectile, radius, slices, stacks);
      glu.gluDeleteQuadric(projectile);

      gl.glTranslated(
            -this.position.getX(), 
            -this.position.getY(), 
            -this.position.getZ());
      gl.glColor3f(1, 1, 1);
      texture.disable();
   }

   public void interact(GameObject object)
   {
      if (object instanceof Player)
      {
         Vector3 space = new Vector3(position.getX(), position.getY(), 
               position.getZ());
         space.subtract(camera.getPosition());
         // The hit distance is a fixed 100 units from the camera, boundary included.
         if (space.getMagnitude() <= 100)
         {
            ((Player)object).damage(10);
            new MP3("/audio/FX/Grenade.mp3").play(1);
            destroy();
         }
      }
   }
}
