package com.garrimex.ninjajoe.velociraptors;

/**
 * Something the level moves against its map: the level shifts the box that getCollisionBox returns
 * out of the solid tiles and calls onObstacleCollision when the move was cut short.
 */
interface Collisionable{
	bb_arectangle_ARectangle getCollisionBox();
	void onObstacleCollision();
}
