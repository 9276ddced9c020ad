/*
 * Declares a single lookup returning a list of tracks for a phone id.
 */
package com.j0h1.contour.server.dao;

import com.j0h1.contour.server.rest.pojo.Track;

import java.util.ArrayList;

public interface DAOTrack {
	public ArrayList<Track> findAll(String phoneId) throws DAOTrackException;
}
