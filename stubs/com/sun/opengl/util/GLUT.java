/*
 * Stand-in for JOGL 1.1's com.sun.opengl.util.GLUT: the game only constructs it and
 * hands it around; none of its drawing calls are used.
 */
package com.sun.opengl.util;

/**
 * Empty, unlike JOGL 1.1's GLUT.
 */
public class GLUT {
}
