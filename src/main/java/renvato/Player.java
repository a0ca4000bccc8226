package renvato;

import java.awt.AWTException;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.PointerInfo;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import util.MP3;
import util.WAV;

import world.GameObject;

/** Defines all characteristics of the player environment
 * 
 * 	Includes character strafing movement based on user input
 * 		as well as location based processing of height map values.
 * 
**/
public class Player extends GameObject
{
	
	
	public Player()
	{
		// Field initialisers run before this body, so this replaces MIN_VALUE. It makes the first
		// walk call place the camera.
		fallAcceleration = Double.MAX_VALUE;
	}


    /** Call the user input and send it to the character for update it's
    *	position in the GL world context
    **/
    public void update()
    {
        walk();
    }
    
    
    /**
     * Replaced every frame after the key loop, so each frame moves at the previous frame's speed,
     * starting at 1.
     */
    double speed = 1;
	private double height, currentHeight, seaLevel;
	private double walkCycleIncrement = 0.035;
	/**
	 * MIN_VALUE marks the player as grounded; any other value is a vertical velocity in a fall or
	 * jump.
	 */
	private double fallAcceleration = Double.MIN_VALUE;
	private boolean flying = false;
	private MP3 jet = new MP3("/audio/FX/Jet.mp3");
	
	/** Process user the user input and tranform it into
	 *   character movement
	**/
	private void walk()
	{
		// Runs on the first frame only: starts the player at height 2500, then falling from rest.
		if(fallAcceleration == Double.MAX_VALUE)
		{
			camera.setView(0, 1, 0);
			camera.setPosition(0, 2500, 0);
			fallAcceleration = 0;
		}
		
		ArrayList<Integer> keysDown = input.getKeysDown();
        
        processMouseGround();
        
        boolean isWalking = false;
        boolean running = false;
        for(int i = 0; i < keysDown.size(); i++)
        {
            // Processing key input and transforming it into game feedback
            
        	// Movement
        	if(keysDown.get(i) == KeyEvent.VK_W)
            {
            	camera.move(speed);
            	isWalking = true;
            }
        	if(keysDown.get(i) == KeyEvent.VK_S)
            {
            	camera.move(-speed);
            	isWalking = true;
            }
            
            // Horizontal Strafe	
            if(keysDown.get(i) == KeyEvent.VK_A)
            {
            	camera.strafeHorizontal(-speed);
            	isWalking = true;
            }
        	if(keysDown.get(i) == KeyEvent.VK_D)
            {
            	camera.strafeHorizontal(speed);
            	isWalking = true;
            }
            
        	// Vertical Strafe	
        	if(flying)
        	{
        		if(keysDown.get(i) == KeyEvent.VK_E)
        			camera.strafeVertical(-speed);
        		if(keysDown.get(i) == KeyEvent.VK_Q)
        			camera.strafeVertical(speed);
        	}
    		
    		if(keysDown.get(i) == KeyEvent.VK_SHIFT)
    			running = true;
    		
    		// A jump needs the player grounded and above sea level, and gives an upward speed of
    		// 5.
    		if(keysDown.get(i) == KeyEvent.VK_SPACE && fallAcceleration == Double.MIN_VALUE && camera.getYPosition() > seaLevel)
    			fallAcceleration = 5.0;
        }
        
        if(running)
        	speed = 5;
        else
        	speed = 2;
        
        if(isWalking)
        {
        	if(running)
        		walkCycleCount += walkCycleIncrement * 1.5;
        	else
        		walkCycleCount += walkCycleIncrement;
        }
        
        // Keeps the camera 150 inside the ±5000 edges of the 10000-wide map.
        if(camera.getXPosition() < -4850)
        	camera.setXPosition(-4850);
        if(camera.getZPosition() < -4850)
        	camera.setZPosition(-4850);	
        if(camera.getXPosition() > 4850)
        	camera.setXPosition(4850);
        if(camera.getZPosition() > 4850)
        	camera.setZPosition(4850);
        
        if(camera.getYPosition() > 1500)
        	camera.setYPosition(1500);
        
        // Sudden spike handler
        if(Math.abs(height - currentHeight) > 100)
        	currentHeight = height;
        
        // Staggered height ascension
        if(currentHeight < height)
        	currentHeight += speed;
        // Differences over 100 snap straight to the new height. Smaller ones step toward it by
        // speed each frame.
        if(currentHeight > height)
        	currentHeight -= speed;
        
        // Speed drops 0.15 per frame, so a jump of 5 rises for about 33 frames before falling.
        if(fallAcceleration != Double.MIN_VALUE && !flying)
        {
        	camera.setYPosition(camera.getYPosition() + fallAcceleration);
        	fallAcceleration -= 0.15;
        	// Checked before the ground, so dropping below sea level plays the splash, not the
        	// landing sound.
        	if(camera.getYPosition() < seaLevel)
        	{
        		fallAcceleration = Double.MIN_VALUE;
    			new WAV("/audio/FX/Splash.wav").play(1);
        	}
        	else if(camera.getYPosition() < currentHeight)
        	{
        		fallAcceleration = Double.MIN_VALUE;
    			new WAV("/audio/FX/Land.wav").play(1);
        	}
        }
        
    	// When grounded, the camera sits 60 above the terrain, or 2 above sea level where the
    	// terrain is below it.
    	if(fallAcceleration == Double.MIN_VALUE && !flying)
    	{
    		if(height > seaLevel || camera.getYPosition() < height)
    			camera.setYPosition(height + 60);
        	if(height < seaLevel && camera.getYPosition() > seaLevel + 2)
        		camera.setYPosition(seaLevel + 2);
    		walkCycle();
    	}
        
        if(flying && camera.getYPosition() < currentHeight)
        {
        	camera.setYPosition(currentHeight);
        	flying = false;
        	jet.stop();
            new WAV("/audio/FX/Land.wav").play(1);
        }
        if(flying && camera.getYPosition() < seaLevel)
        {
        	camera.setYPosition(seaLevel);
        	flying = false;
        	jet.stop();
            new WAV("/audio/FX/Splash.wav").play(1);
        }
        if(camera.getYAngle() == -1 && !flying && height > seaLevel)
        	camera.rotate(0.0, 0.05);
        }
	
	Robot robot;
	private double walkCycleCount;
	
	/**	Process mouse movement input and translate it to GL view model
	* 
	**/
	private void processMouseGround()
	{
		// Set robot in place to control mouse
		if(robot == null)
	        try 
            { 
		    	// If creation fails, robot stays null and creation is tried again on the next
		    	// call.
		    	robot = new Robot(); 
		    } 
	        catch (AWTException e) 
		    { 
		    	e.printStackTrace(); 
		    } 

        // Process mouse movement        
	    PointerInfo pointer = MouseInfo.getPointerInfo();   
		Point point = pointer.getLocation();
		
		// 1000 pixels of offset from screen centre give one unit of rotation.
		double rotateFactor = 1000;
		
        if(camera.getYAngle() == 1)
        	camera.rotate((point.getX() - Toolkit.getDefaultToolkit().getScreenSize().getWidth() / 2) / rotateFactor, (point.getY() - Toolkit.getDefaultToolkit().getScreenSize().getHeight() / 2) / -rotateFactor);
        else
        	camera.rotate(-(point.getX() - Toolkit.getDefaultToolkit().getScreenSize().getWidth() / 2) / rotateFactor, (point.getY() - Toolkit.getDefaultToolkit().getScreenSize().getHeight() / 2) / -rotateFactor);
        	
        if(camera.getYAngle() == -1 && !flying && height > seaLevel)		
        		camera.rotate(0, (point.getY() - Toolkit.getDefaultToolkit().getScreenSize().getHeight() / 2) / rotateFactor);
        
        // Re-centring after reading means the next offset is the movement since this frame.
        robot.mouseMove((int)(Toolkit.getDefaultToolkit().getScreenSize().getWidth() / 2), (int)Toolkit.getDefaultToolkit().getScreenSize().getHeight() / 2);
	}
	
	
	/** Process a walk cycle for the character controlled by
	 *  a timed walk cycle which manages sound
	 * 
	**/
	private void walkCycle()
	{
		// Walking adds 0.035 a frame, so a step sound about every 29 frames, or 20 when running.
		// Called only while grounded.
		if(walkCycleCount >= 1)
	    {
			if(height < seaLevel)
				new WAV("/audio/FX/Swim.wav").play(1);
			else
				new WAV("/audio/FX/Walk.wav").play(1);
	    	walkCycleCount = 0;
	    }	
	}
	
	
	/** Call a response based on the game world and location
	 *  the player is currently in
	 * 
	 *  @param gameObject is the unqiue game world to interact with
	**/
	public void interact(GameObject gameObject) 
	{
		if(gameObject instanceof Map)
		{
			// Refreshed each time the Map is passed in; until then height and seaLevel stay 0.
			height = ((Map)gameObject).getHeightAt(camera.getXPosition(), camera.getZPosition());
			seaLevel = -5000;
		}
    }

	
}
