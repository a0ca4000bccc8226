package home;

import java.awt.AWTException;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.PointerInfo;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import util.WAV;

import world.GameObject;

/**
 * Handles user input for moving around
 * in home's environment
 */
public class Player extends GameObject
{
	@Override
	public void update()
	{
		walk();
	}
	
	private double speed = 1;
	private double walkCycleIncrement = 0.035d;
	/**
	 * Double.MIN_VALUE, the smallest positive double, means grounded; any other value is the
	 * vertical speed of a jump in progress.
	 */
	private double fallAcceleration = Double.MIN_VALUE;
	
	Robot robot;
	
	/**
	 * After checking which WASD keys are down,
	 * updates the position of our camera accordingly
	 */
	private void walk()
	{
		ArrayList<Integer> keysDown = input.getKeysDown();
		
		processMouseGround();		
		
		boolean isWalking = false;
		boolean running = false;
		
		for( int i = 0; i < keysDown.size(); i++ )
		{
			// Once SPACE starts a jump, keys later in the list are ignored for the rest of this
			// frame.
			if( fallAcceleration == Double.MIN_VALUE ) // Disable grounded movement while jumping
			{		
				if( keysDown.get(i) == KeyEvent.VK_W )
				{
					camera.move( speed );
					isWalking = true;
				}
				else if( keysDown.get(i) == KeyEvent.VK_S )
				{
					camera.move( -speed );
					isWalking = true;
				}
				
				if( keysDown.get(i) == KeyEvent.VK_A )
				{
					camera.strafeHorizontal( -speed );
					isWalking = true;
				}
				else if( keysDown.get(i) == KeyEvent.VK_D )
				{
					camera.strafeHorizontal( speed );
					isWalking = true;
				}
				
				if( keysDown.get(i) == KeyEvent.VK_SHIFT )
				{
					running = true;
				}
				
				if( keysDown.get(i) == KeyEvent.VK_SPACE )
				{
					fallAcceleration = 5d;
				}
				
				// While grounded, any held key snaps the height back to 60.
				if( camera.getYPosition() != 60 )
				{
					camera.setYPosition(60);
				}
			}
		}
		
		// Speed is set after the moves above, so Shift changes the step from 2 to 5 only on the
		// next frame.
		if( running )
		{
			speed = 5.d;
		}
		else
		{
			speed = 2.d;
		}
		
		if( isWalking )
		{
			if( running )
			{
				// A footstep plays when the count reaches 1: about every 29 walking frames, or 20
				// running.
				walkCycleCount += walkCycleIncrement * 1.5d;
			}
			else
			{
				walkCycleCount += walkCycleIncrement;
			}
		}
		
		// Avoid camera going off the ground
		// X axis
		if( camera.getXPosition() < -4850 )
		{
			camera.setXPosition(-4850);
		}
		
		// Z axis
		if( camera.getZPosition() < -4850 )
		{
			camera.setZPosition(-4850);
		}
		
		// X axis
		if( camera.getXPosition() > 4850 )
		{
			camera.setXPosition(4850);
		}
		
		// Z axis
		if( camera.getZPosition() > 4850 )
		{
			camera.setZPosition(4850);
		}
		
		// Place a height limit on the player for now
		// Y axis
		if( camera.getYPosition() > 1500 )
		{
			camera.setYPosition(1500);
		}
		
		if( fallAcceleration != Double.MIN_VALUE )
		{
			// The camera is falling
			camera.setYPosition( camera.getYPosition() + fallAcceleration );
			
			// A jump starts at +5 and loses 0.30 per frame: from 60 it peaks near 104 after about
			// 17 frames, then lands once below 40.
			fallAcceleration -= 0.30d;
			
			// If we're less than eye level
			if( camera.getYPosition() < 40d )
			{
				// Reset acceleration
				fallAcceleration = Double.MIN_VALUE;
				
				// Play the landing sound
				new WAV( "/audio/FX/Land.wav" ).play(1);
			}
		}
		
		if( fallAcceleration == Double.MIN_VALUE )
		{
			// With no key held the height climbs 0.15 per frame back toward 60; below 30 it snaps
			// straight to 60.
			if( camera.getYPosition() < 60 )
			{
				camera.setYPosition( camera.getYPosition() + 0.15d );
			}
			
			if( camera.getYPosition() < 30d )
			{
				camera.setYPosition( 60d );
			}
			
			// Play the walk cycle sound
			walkCycle();
		}
	}
	
	private void processMouseGround()
	{
		// The Robot is created on first use and kept for later frames.
		if( robot == null )
		{
			try
			{
				robot = new Robot();
			}
			catch ( AWTException exception)
			{
				exception.printStackTrace();
			}
		}
		
		// Attempt to read the current mouse position
		// Used for calculating 3D rotation of the camera
		PointerInfo pointer = MouseInfo.getPointerInfo();
		Point point = pointer.getLocation();
		
		// Factor to control how fast the
		// camera rotation reacts to the mouse
		double rotateFactor = 1000.d;
		
		// If the camera is upright
		if( camera.getYAngle() == 1 )
		{
			// Offset from screen center divided by 1000: 100 pixels turns by 0.1; the vertical
			// offset is negated.
			camera.rotate( (point.getX() - (Toolkit.getDefaultToolkit().getScreenSize().getWidth() / 2d)) / rotateFactor,
					(point.getY() - (Toolkit.getDefaultToolkit().getScreenSize().getHeight() / 2d)) / -rotateFactor );
		}
		else // The camera is upside down
		{
			camera.rotate( -(point.getX() - (Toolkit.getDefaultToolkit().getScreenSize().getWidth() / 2d)) / rotateFactor,
					(point.getY() - (Toolkit.getDefaultToolkit().getScreenSize().getHeight() / 2d)) / -rotateFactor );
		}
		
		// This time if the camera is upside down
		if( camera.getYAngle() == -1 )
		{
			camera.rotate( 0d,
					(point.getY() - (Toolkit.getDefaultToolkit().getScreenSize().getHeight() / 2d)) / rotateFactor );
		}
		
		// Move the mouse cursor back to the center of the screen (confine it)
		robot.mouseMove( (int)(Toolkit.getDefaultToolkit().getScreenSize().getWidth()/2d), (int)Toolkit.getDefaultToolkit().getScreenSize().getHeight()/2 );
	}
	
	private double walkCycleCount;
	
	/**
	 * Plays a sound to simulate feet colliding with ground
	 */
	private void walkCycle()
	{
		if( walkCycleCount >= 1 )
		{
			new WAV( "/audio/FX/Walk.wav" ).play(1);
			walkCycleCount = 0;
		}
	}
	
	@Override
	public void interact(GameObject object)
	{
	}
}
