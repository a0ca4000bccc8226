/*
 * Stand-in for JOGL 1.1's com.sun.opengl.util.texture.TextureData: holds JOGL 2.6's texture data.
 */
package com.sun.opengl.util.texture;

public class TextureData {
    final com.jogamp.opengl.util.texture.TextureData data;

    TextureData(com.jogamp.opengl.util.texture.TextureData data) {
        this.data = data;
    }
}
