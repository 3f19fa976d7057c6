/*
 * Point-in-rectangle tests that hand the point, as two floats or a Vector2, to libGDX's
 * Rectangle.contains.
 */
package com.me.module;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class OverlapTester {

	/**
	 * Edges count as inside.
	 */
	public static boolean pointInRectangle(Rectangle r, float x, float y) {
		return r.contains(x, y);
	}

	public static boolean pointInRectangle(Rectangle r, Vector2 p) {
		return r.contains(p);
	}
}
