/*
 * Groups three models, a body, a ribbon and a torus knot, that are loaded from OBJ resources and
 * positioned and drawn together. update drives the animation: the ribbon's red level follows the
 * health given to setHealth, and the ribbon grows once extendRibbon has run. The torus pulses on
 * the sine and cosine of a tick count, then grows once the ribbon has finished. Size thresholds
 * gate each stage, so extendRibbon comes first, followed by repeated update and setHealth calls.
 */
package finale.boss;

import calvoVo.Vector3;

import javax.media.opengl.GL;

import object.Model;

class God
{
   Model body;
   Model ribbon;
   Model torus;
   
   Vector3 size;
   Vector3 position;
   Vector3 rotation;
   
   int health;

   public God()
   {
      body = new Model();
      body.setMode(true, false);
      body.parseObjectFile(
            ClassLoader.getSystemResourceAsStream("visual/models/Xyrux.obj"));
      body.setPosition(0, 17500f, 0);
      body.setSize(3000f, 3000f, 1000f);
      body.setColor(1, 0.5f, 0);

      ribbon = new Model();
      ribbon.setMode(true, false);
      ribbon.parseObjectFile(
            ClassLoader.getSystemResourceAsStream(
                  "visual/models/Xyrux Ribbon.obj"));
      ribbon.setPosition(0, 17500f, 0);
      ribbon.setSize(3f, 3f, 1f);
      ribbon.setColor(1, 0, 0);

      torus = new Model();
      torus.setMode(true, false);
      torus.parseObjectFile(
            ClassLoader.getSystemResourceAsStream(
                  "visual/models/Xyrux Torus Knot.obj"));
      torus.setPosition(0, 17500f, 0);
      torus.setSize(3f, 3f, 1f);
      torus.setColor(0, 0, 1);
   }

   public void render(GL gl)
   {
      body.render(gl);
      ribbon.render(gl);
      torus.render(gl);
   }

   public void setPosition(Vector3 position)
   {
      body.setPosition(position);
      ribbon.setPosition(position);
      torus.setPosition(position);
      
      this.position = position;
   }

   public void extendRibbon()
   {
      ribbon.setSize(6f, 6f, 2f);
   }
   
   public void extendTorus()
   {
      // Only the stored scale factors change here; update applies them to the torus through sine
      // and cosine. The value 6 lifts torusX past the threshold that starts growth.
      torusX = 6;
      torusY = 6;
      torusZ = 2;
   }
   
   public void setRotation(Vector3 rotation)
   {
      // The body alone is turned back 45 degrees about the Y axis relative to the ribbon and
      // torus.
      body.setRotation(
            new Vector3(rotation.getX(), rotation.getY() - 45, rotation.getZ()));
      ribbon.setRotation(rotation);
      torus.setRotation(rotation);
      
      this.rotation = rotation;
   }
   
   public Vector3 getPosition()
   {
      return this.position;
   }
   
   public Vector3 getRotation()
   {
      return rotation;
   }

   public void setHealth(int health)
   {
      this.health = health;
      
      // A ribbon wider than 2999 means its growth is done, and the torusX == 3 test makes the
      // torus extend only once.
      if (ribbon.getXSize() > 2999 && torusX == 3)
      {
         extendTorus();
      }
   }
   
   public int getHealth()
   {
      return health;
   }
   
   private float time;
   private double torusX = 3;
   private double torusY = 3;
   private double torusZ = 1;
   public void update()
   {
      ++time;
      
      // Health 100 gives full red and 50 gives half.
      ribbon.setColor(health / 100f, 0, 0);
      
      // The starting size 3 fails the lower bound, so the ribbon grows only after extendRibbon
      // sets 6. It then adds 6 per tick and stops at 3000 about 499 ticks later.
      if (ribbon.getXSize() > 3 && ribbon.getXSize() < 3000)
      {
         ribbon.setSize(
               ribbon.getXSize() + 6, 
               ribbon.getYSize() + 6, 
               ribbon.getZSize() + 2);
      }
      
      // The X and Z scales swing through negative values as sine and cosine change sign, over a
      // period of about 628 ticks.
      torus.setSize(
            (float) (torusX * (Math.sin(time / 100f))), 
            (float) torusY, 
            (float) (torusZ * (Math.cos(time / 100f))));
      torus.setColor(
            0, 
            (float) (1 - Math.cos(time / 100f)), 
            (float) (Math.cos(time / 100f)));
      
      // The same gating applies as for the ribbon: the initial 3 holds the torus still until
      // extendTorus, after which it grows to 3000.
      if (torusX > 3 && torusX < 2999)
      {
         torusX += 6;
         torusY += 6;
         torusZ += 2;
      }
   }
}
