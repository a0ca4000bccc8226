/*
 * Runs the boss fight as a tick-driven script over a God model group. The boss first descends 15
 * units per tick, and once it is at or below 1500 a timer starts. From then on it bobs around
 * 1600, extends the ribbon at tick 650, chases and aims at the camera after tick 750 and fires
 * from tick 1000, and adds a Gun at tick 2000. Every update also turns it toward the camera and
 * passes its health to God. Bullets within 500 units cost it 4 health, and at zero it spawns an
 * explosion and removes itself.
 */
package finale.boss;

import calvoVo.Vector3;

import finale.Bullet;
import finale.Gun;

import javax.media.opengl.GL;

import util.MP3;

import world.GameObject;

/**
 * Xyrux is the boss of the game. He consists of a series of parts that form 
 * a greater Xyrux. The parts are rendered and moved together.
 */
public class Xyrux extends GameObject
{
   private God god;
   
   private int health;
   private int time;  
   private float rotation;

   public Xyrux()
   {
      god = new God();
      god.setPosition(new Vector3(0, 17000d, 2000d));
      
      health = 100;
   }
   
   public void damage(int damage)
   {
      // Starting from 100 at 4 per bullet hit, the 25th hit brings health to zero.
      health -= damage;
      
      if (health <= 0)
      {
         // The explosion starts at the boss position with radius 1000 and lasts 200 ticks.
         Explosion explosion = new Explosion();
         explosion.setExplosion(god.getPosition(), 1000, 200);
         spawn.add(explosion);
         
         this.destroy();
      }
   }
   
   public void update()
   {
      // From 17000 the descent takes 1034 ticks and ends at 1490. The time == 0 test keeps it from
      // starting again, since the bob dips to 1475 and often rises above 1500.
      if (god.getPosition().getY() > 1500 && time == 0)
      {
         god.setPosition(
               new Vector3(
                  god.getPosition().getX(), 
                  god.getPosition().getY() - 15, 
                  god.getPosition().getZ()));
      }
      else
      {
         ++time;
         
         // Height is 1600 plus 125 times sin(time/75), so it ranges from 1475 to 1725 over about
         // 471 ticks.
         god.setPosition(new Vector3(god.getPosition().getX(), 
               1600 + (Math.sin(time / 75d) * 125), god.getPosition().getZ()));
         
         if (time == 650)
         {
            god.extendRibbon();
         }
         
         if (time > 750)
         {
            chaseTarget();
            attackTarget();
         }
         
         if (time == 2000)
         {
            spawn.add(new Gun());
         }
      }
      
      god.update();
      
      faceTarget();
   }

   private void faceTarget()
   {
      float xSpace = (float) 
         (god.getPosition().getX() - camera.getXPosition());
      float zSpace = (float) 
         (god.getPosition().getZ() - camera.getZPosition());
      float space = (float) Math.sqrt(xSpace * xSpace + zSpace * zSpace);
      
      // asin gives -90 to 90 degrees, and the sign of xSpace picks which half-turn to map it into.
      // With the boss 2000 units along +Z from the camera at equal X, the target is 180 degrees.
      float targetRotation = (float) Math.toDegrees(Math.asin(zSpace / space));
      if (xSpace <= 0)
      {
         targetRotation += 90;
      }
      else
      {
         targetRotation = -targetRotation - 90;
      }
      
      // Rotation moves at most 0.5 degrees per tick without overshooting, so turning from 0 to 180
      // takes 360 ticks.
      if (rotation < targetRotation)
      {
         rotation += 0.5;
         if (rotation > targetRotation)
         {
            rotation = targetRotation;
         }
      }
      if (rotation > targetRotation)
      {
         rotation -= 0.5;
         if (rotation < targetRotation)
         {
            rotation = targetRotation;
         }
      }
      
      god.setRotation(new Vector3(0, rotation, 0));
      
      god.setHealth(health);
   }
   
   /**
    * Horizontal chase speed in units per tick.
    */
   private float speed = 4;
   private void chaseTarget()
   {
      float xSpace = (float) 
         (god.getPosition().getX() - camera.getXPosition());
      float zSpace = (float) 
         (god.getPosition().getZ() - camera.getZPosition());
      float space = (float) Math.sqrt(xSpace * xSpace + zSpace * zSpace);
      
      // The boss moves along the horizontal line toward the camera and stops within 250 units; its
      // height is left to the bobbing in update.
      if (space > 250)
      {
         god.setPosition(
            new Vector3(
               god.getPosition().getX() - (xSpace / space) * speed, 
               god.getPosition().getY(), 
               god.getPosition().getZ() - (zSpace / space) * speed));
      }
   }
   
   private void attackTarget()
   {
      float xSpace = (float) 
         (god.getPosition().getX() - camera.getXPosition());
      // Aim starts 1400 units above the boss centre, the same point where blasters spawn.
      float ySpace = (float) 
         (god.getPosition().getY() + 1400 - camera.getYPosition());
      float zSpace = (float) 
         (god.getPosition().getZ() - camera.getZPosition());
      
      Vector3 direction = new Vector3(xSpace, ySpace, zSpace);
      direction = direction.getUnitVector();
      
      // Blasters fire at ticks 1300 and 1600 and every 300 ticks after that; tick 1000 itself is
      // excluded. Negating the unit vector points it at the camera, and a Blaster adds its
      // direction each tick, so it flies 25 units per tick.
      if (time > 1000 && (time - 1000) % 300 == 0)
      {
         Blaster blaster = 
            new Blaster(
               new Vector3(god.getPosition().getX(), 
                  god.getPosition().getY() + 1400, god.getPosition().getZ()),
               new Vector3(
                  -direction.getX() * 25, 
                  -direction.getY() * 25, 
                  -direction.getZ() * 25), 
               125);
         spawn.add(blaster);
         
         new MP3("/audio/FX/Missle.mp3").play(1);
      }
      
      // A meteor drops every 50 ticks starting at tick 1050.
      if (time > 1000 && (time - 1000) % 50 == 0)
      {
         spawn.add(new Meteor());
      }
   }

   public void render(GL gl)
   {
      god.render(gl);
   }
   
   public void interact(GameObject object)
   {
      if (object instanceof Bullet)
      {
         Vector3 space = ((Bullet)object).getPosition();
         space.subtract(god.getPosition());
         if (space.getMagnitude() < 500)
         {
            damage(4);
            new MP3("/audio/FX/Upper Cut.mp3").play(1);
            object.destroy();
         }
      }
   }
}
