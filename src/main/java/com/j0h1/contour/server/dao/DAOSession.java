/*
 * Declares session reads by track and image or by image alone, and two writes: track sessions
 * carry drawing and score image lists, custom sessions a blob key, offset, orientation, origin and
 * edge image.
 */
package com.j0h1.contour.server.dao;

import com.j0h1.contour.server.rest.pojo.Image;
import com.j0h1.contour.server.rest.pojo.Session;

import java.util.ArrayList;

public interface DAOSession {
	public ArrayList<Session> getTrackSessions(int trackId, int imageId) throws DAOSessionException;
	public ArrayList<Session> getCustomSessions(int imageId) throws DAOSessionException;
	
	public void persistTrackSession(Session session, String phoneId, ArrayList<Image> drawings, ArrayList<Image> scoreImages) throws DAOSessionException;
	public void persistCustomSession(Session session, String phoneId, String blobKey, 
			String offset, String orientation, Image originImg, Image edgeImg) throws DAOSessionException;
}
