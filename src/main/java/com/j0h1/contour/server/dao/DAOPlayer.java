/*
 * Declares player lookup by phone id and storage, where persist hands back a Player.
 */
package com.j0h1.contour.server.dao;

import com.j0h1.contour.server.rest.pojo.Player;

public interface DAOPlayer {
	
	public Player findPlayerByPhoneId(String phoneId) throws DAOPlayerException;
	
	public Player persist(Player dummy) throws DAOPlayerException;
}
