/*
 * Image row; query fills each public field from its same-named column.
 */
package com.j0h1.contour.server.rest.pojo;

public class Image {
	public Integer id, imageId;
	public String base64, type;
}
