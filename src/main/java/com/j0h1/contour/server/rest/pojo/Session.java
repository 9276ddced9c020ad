/*
 * Session row; offset and orientation are read back as Integers.
 */
package com.j0h1.contour.server.rest.pojo;

public class Session {
	public Integer id, trackId, offset, orientation;
	public String blobKey;
}
