/*
 * Runs DAOJdbc against a fresh in-memory H2 database that is built from schema.sql before each
 * test. Each test writes through the DAO, then reads back through its finders to check that
 * generated ids and links line up.
 */
package com.j0h1.contour.server.dao;

import static org.junit.Assert.*;

import com.j0h1.contour.server.rest.pojo.*;
import java.sql.*;
import java.util.*;
import org.junit.*;

public class DAOTest {
	private Connection connection;
	private DAOJdbc dao;

	@Before
	public void open() throws SQLException {
		// An unnamed mem URL gives each connection its own private database, so tests never see
		// each other's rows.
		connection = DriverManager.getConnection("jdbc:h2:mem:;INIT=RUNSCRIPT FROM 'classpath:schema.sql'");
		dao = new DAOJdbc(connection);
	}

	@Test
	public void players() {
		Player dummy = new Player();
		dummy.phoneId = "p";
		assertEquals(dao.persist(dummy).id, dao.findPlayerByPhoneId("p").id);
		assertNull(dao.findPlayerByPhoneId("q"));
		// Persisting the same phoneId a second time must fail and surface as DAOPlayerException.
		assertThrows(DAOPlayerException.class, () -> dao.persist(dummy));
	}

	@Test
	public void track() throws SQLException {
		// Both rows are the first in fresh tables, and the test relies on each of them getting id
		// 1.
		connection.createStatement().execute("INSERT INTO track (name) VALUES ('t'); INSERT INTO image (type, trackId) VALUES ('edge', 1)");
		assertEquals("t", dao.findAll("p").get(0).name);
		Image drawing = new Image();
		drawing.imageId = dao.findEdgeImagesByTrackId(1, "p").get(0).id;
		drawing.id = dao.persist("A", "drawing", "p", "m");
		Session session = new Session();
		session.trackId = 1;
		dao.persistTrackSession(session, "p", new ArrayList<>(List.of(drawing)), new ArrayList<>());
		int id = dao.getTrackSessions(1, drawing.imageId).get(0).id;
		assertEquals(drawing.id, dao.getSessionDetails(id, "p").get(0).id);
	}

	@Test
	public void custom() {
		Image origin = new Image(), edge = new Image();
		origin.id = dao.persist("A", "original", "p", "m");
		edge.id = dao.persist("B", "edge", "p", "n");
		dao.persistCustomSession(null, "p", "k", "12", "90", origin, edge);
		assertEquals(90, (int) dao.getCustomSessions(edge.id).get(0).orientation);
		assertEquals("A", dao.getOriginalImageByImageId(edge.id).base64);
		// The offset "x" cannot be converted to a number, so the insert fails as
		// DAOSessionException.
		assertThrows(DAOSessionException.class, () -> dao.persistCustomSession(null, "p", "k", "x", "9", origin, edge));
	}
}
