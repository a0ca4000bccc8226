/*
 * Stand-in for JOGL 1.1's com.sun.opengl.util.Animator: a thread that has the drawable
 * draw itself through JOGL 2.6 over and over, as JOGL 1.1's did. It is not registered with
 * the drawable, so taking the canvas out of its window never waits for it to pause.
 * Drawing holds the AWT lock; the pause between frames lets the game loop, which reads the
 * mouse through AWT, have its turn.
 */
package com.sun.opengl.util;

import com.jogamp.opengl.GLAutoDrawable;

public class Animator implements Runnable {
    private final GLAutoDrawable drawable;

    public Animator(GLAutoDrawable drawable) {
        this.drawable = drawable;
    }

    /**
     * Unlike JOGL 1.1's, a second call starts another thread.
     */
    public void start() {
        Thread thread = new Thread(this, "Animator");
        thread.setDaemon(true);
        thread.start();
    }

    public void run() {
        while (true) {
            drawable.display();
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
