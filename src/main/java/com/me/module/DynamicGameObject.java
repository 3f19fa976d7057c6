/*
 * Moves the object each update by velocity times delta seconds, then re-centres bounds on the new
 * position; velocity is final, so callers change it in place.
 */
package com.me.module;

import com.badlogic.gdx.math.Vector2;

/**
 * A GameObject that moves by its velocity.
 */
public class DynamicGameObject extends GameObject {
	public final Vector2 velocity;

	public DynamicGameObject(float x, float y, float width, float height) {
		super(x, y, width, height);
		velocity = new Vector2();
	}

	@Override
	public void update(float delta) {
		position.add(velocity.x * delta, velocity.y * delta);
		bounds.x = position.x - bounds.width / 2;
		bounds.y = position.y - bounds.height / 2;
	}
}
