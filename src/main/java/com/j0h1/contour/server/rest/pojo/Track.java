/*
 * Track row; query fills each public field from its same-named column.
 */
package com.j0h1.contour.server.rest.pojo;

public class Track {
	public Integer id;
	public String name;
}
