/*
 * Player row; query fills each public field from its same-named column.
 */
package com.j0h1.contour.server.rest.pojo;

public class Player {
	public Integer id;
	public String phoneId;
}
