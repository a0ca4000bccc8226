package icarus;

import java.awt.Toolkit;

import world.GameObject;

public class Player extends GameObject
{
	@Override
	public void update()
	{
		freeMove();
	}
	
	private double topSpeed = 7.5d;
	private double speed = 0;
	
	private double panFactor;
	
	private void freeMove()
	{
		// Offset of the pointer from the center of the screen
		double mouseX = input.getMousePositionX() - (Toolkit.getDefaultToolkit().getScreenSize().getWidth() / 2d);
		// The pointer is not recentered here, so a held offset keeps turning the camera every
		// frame.
		double mouseY = input.getMousePositionY() - (Toolkit.getDefaultToolkit().getScreenSize().getHeight() / 2d);
		
		double rotateFactor = 0.00005d;
		
		// Invert the horizontal rotation of the mouse when upside down
		double factor = 1d - Math.abs(camera.getYView());
		factor *= camera.getYAngle();
		
		factor *= 15d;
		
		if( factor > 1 )
		{
			factor = 1;
		}
		
		if( factor < -1 )
		{
			factor = -1;
		}

		// If both mouse buttons are pressed
		if( input.getMouseButtons()[0] && input.getMouseButtons()[2] )
		{
			// Fade into panning mode
			panFactor += 0.025d;
		}
		else
		{
			panFactor -= 0.025d;
		}
		
		if( panFactor < 0d )
		{
			panFactor = 0d;
		}
		
		if( panFactor > 1 )
		{
			panFactor = 1;
		}
		
		// Rotate the camera based on 
		// the movement of the mouse
		camera.rotate(mouseX * rotateFactor * factor * (1d - panFactor), 
				mouseY * -rotateFactor * (1d - panFactor) );
		
		// Left button accelerates forward
		if( input.getMouseButtons()[0] ) 
		{
			// 0.1 per frame, so top speed 7.5 is reached after 75 frames.
			speed += topSpeed/75d;
		}
		
		// Right button accelerates backward
		if( input.getMouseButtons()[2] ) 
		{
			speed -= topSpeed/75d;
		}
		
		if( speed > topSpeed )
		{
			speed = topSpeed;
		}

		if( speed < -topSpeed )
		{
			speed = -topSpeed;
		}
		
		// Slow down unless exactly one button is pressed
		if( !(input.getMouseButtons()[0] ^ input.getMouseButtons()[2]) )
		{
			// With neither or both buttons, a drag of 0.5 per frame stops a 7.5 speed in 15
			// frames.
			if( speed > 0d )
			{
				speed -= (topSpeed/75d) * 5d;

				if( speed < 0d )
				{
					speed = 0d;
				}
			}
			
			if( speed < 0d )
			{
				speed += (topSpeed/75d) * 5d;

				if( speed > 0d )
				{
					speed = 0d;
				}
			}
		}
		
		// Finally move the camera
		camera.move( speed );
		// Pointer at the screen edge with panFactor 1 strafes 7.5 per frame.
		camera.strafeHorizontal( ((mouseX / (Toolkit.getDefaultToolkit().getScreenSize().getWidth() / 2d)) * topSpeed) * (panFactor) );
		camera.strafeVertical( ((mouseY / (Toolkit.getDefaultToolkit().getScreenSize().getHeight() / 2d)) * topSpeed) * (panFactor) );
		
	}
}
