package com.me.babybus;

/**
 * Runs first in every world update; the game gives it no other duty.
 */
public class WorldController {
	WorldGame worldGame;

	public WorldController(WorldGame worldGame) {
		this.worldGame = worldGame;
	}

	public void update() {
	}
}
