package com.me.babybus;

import com.badlogic.gdx.graphics.Texture;
import com.me.module.GameObject;

/**
 * A face part or face option. textureSub is the second image of ears (the other ear) and hair.
 */
public class BoPhanMat extends GameObject {
	Texture texture;
	Texture textureSub;

	public BoPhanMat(float x, float y, Texture texture) {
		super(x, y, 0, 0);
		this.texture = texture;
	}

	/**
	 * Bounds take the texture's pixel size, empty without a texture, centred on position.
	 */
	@Override
	public void update(float delta) {
		bounds.width = texture == null ? 0 : texture.getWidth();
		bounds.height = texture == null ? 0 : texture.getHeight();
		bounds.x = position.x - bounds.width / 2;
		bounds.y = position.y - bounds.height / 2;
	}
}
