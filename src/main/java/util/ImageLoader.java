/*
 * Loads an image from a classpath resource, printing the stack trace and returning null when
 * reading fails.
 */
package util;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

public class ImageLoader {
	/**
	 * Returns the same object as getBufferedImage, typed as the wider AWT Image.
	 */
	public static Image getImage(String fileName) {
		return getBufferedImage(fileName);
	}

	public static BufferedImage getBufferedImage(String fileName) {
		try {
			return ImageIO.read(ImageLoader.class.getResource(fileName));
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
