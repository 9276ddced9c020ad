/*
 * Declares how image records are read and stored: lookups key on image id, track id with phone id,
 * or image id with session id, and failures raise the unchecked DAOImageException.
 */
package com.j0h1.contour.server.dao;

import com.j0h1.contour.server.rest.pojo.Image;

import java.util.ArrayList;

public interface DAOImage {
	public ArrayList<Image> findEdgeImagesByTrackId(int trackId, String phoneId) throws DAOImageException;
	public Image getOriginalImageByImageId(int imageId) throws DAOImageException;
	public Image getEdgeImageByImageId(int imageId) throws DAOImageException;
	public Image getDrawingByImageIdAndSessionId(int imageId, int sessionId) throws DAOImageException;
	public Image getScoreImageByImageIdAndSessionId(int imageId, int sessionId) throws DAOImageException;
	public ArrayList<Image> getSessionDetails(int sessionId, String phoneId) throws DAOImageException;
	
	/**
	 * Takes the image as base64 text with its type, phone id and MD5 hash, and returns an int.
	 */
	public int persist(String base64, String type, String phoneId, String md5Hash) throws DAOImageException;
}
