/*
 * Stand-in for JOGL 1.1's com.sun.opengl.util.texture.TextureIO: hands on to JOGL 2.6's TextureIO.
 * A texture is made in the GL context current on this thread.
 */
package com.sun.opengl.util.texture;

import com.jogamp.opengl.GLProfile;

import java.io.IOException;
import java.io.InputStream;

public class TextureIO {
    public static TextureData newTextureData(InputStream stream, boolean mipmap, String imageType) throws IOException {
        if (stream == null) {
            throw new IOException("no image to read");
        }
        return new TextureData(com.jogamp.opengl.util.texture.TextureIO.newTextureData(
                GLProfile.get(GLProfile.GL2), stream, mipmap, imageType));
    }

    public static Texture newTexture(TextureData data) {
        return new Texture(com.jogamp.opengl.util.texture.TextureIO.newTexture(data.data));
    }
}
