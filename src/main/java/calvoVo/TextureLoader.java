/*
 * Builds OpenGL textures, either from an image resource on the classpath or from an in-memory
 * BufferedImage. Each method turns its source into TextureData first and then into a Texture, and
 * returns null when reading fails.
 */
package calvoVo;

import com.sun.opengl.util.texture.Texture;
import com.sun.opengl.util.texture.TextureData;
import com.sun.opengl.util.texture.TextureIO;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class TextureLoader {
    
    /**
     * Shared instance used only to reach a Class object for the classpath resource lookup.
     */
    static TextureLoader tl = new TextureLoader();
    
    public static Texture getTexture(String image) {
        TextureData data = null;
        
        // The path is resolved relative to this class's package unless it starts with a slash, and
        // try-with-resources closes the stream after reading. The text after the last dot names
        // the format, so "/img/ship.png" gives "png"; mipmaps are off.
        try (InputStream stream = tl.getClass().getResourceAsStream(image)) {
            
            data = TextureIO.newTextureData(stream, false, image.substring(image.lastIndexOf(".")+1));
            
        } catch (IOException exc) {
            exc.printStackTrace();
            data = null;
        }
        
        if (data != null) {
            return TextureIO.newTexture(data);
        
        } else {
            return null;
        }
    }
    
    public static Texture createTexture(BufferedImage image, String imageType) {
        TextureData data = null;
        
        try {
            
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            // The image is re-encoded into a byte array in the imageType format so TextureIO can
            // read it back as a stream with that same suffix.
            ImageIO.write(image, imageType, os);
            
            InputStream stream = new ByteArrayInputStream(os.toByteArray());
            data = TextureIO.newTextureData(stream, false, imageType);
        
        } catch (IOException exc) {
            data = null;
        }
        
        if (data != null) {
            return TextureIO.newTexture(data);
        
        } else {
            return null;
        }
    }
}
