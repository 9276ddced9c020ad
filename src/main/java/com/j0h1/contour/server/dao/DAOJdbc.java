/*
 * Implements the image, player, session and track DAOs over one shared JDBC connection. Every read
 * and write goes through query, which binds positional parameters, runs the SQL and maps each
 * result row onto a new POJO by matching public field names to column names. Inserts are wrapped
 * in SELECT * FROM FINAL TABLE so the created row, with its generated id, comes back through the
 * same mapping. Session writes insert the session row first, then update image rows to point at
 * it.
 */
package com.j0h1.contour.server.dao;

import com.j0h1.contour.server.rest.pojo.*;

import java.lang.reflect.Field;
import java.sql.*;
import java.util.*;
import java.util.function.Function;

public class DAOJdbc implements DAOImage, DAOPlayer, DAOSession, DAOTrack {
	/**
	 * Supplied by the caller and never closed here; every statement runs on it.
	 */
	private final Connection connection;

	public DAOJdbc(Connection connection) {
		this.connection = connection;
	}

	/**
	 * Any failure, SQL or reflective, is rethrown as the exception that error builds from the
	 * message. Each T needs a public no-argument constructor and a result column for every public
	 * field.
	 */
	private <T> ArrayList<T> query(Class<T> type, Function<String, RuntimeException> error, String sql, Object... values) {
		ArrayList<T> rows = new ArrayList<>();
		try (PreparedStatement statement = connection.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++) {
				statement.setObject(i + 1, values[i]);
			}
			// execute returns false for UPDATE and plain INSERT, which leaves rows empty.
			if (statement.execute()) {
				ResultSet resultSet = statement.getResultSet();
				while (resultSet.next()) {
					T row = type.getDeclaredConstructor().newInstance();
					for (Field field : type.getFields()) {
						// The target class lets the driver convert, e.g. an INTEGER column into an
						// Integer field.
						field.set(row, resultSet.getObject(field.getName(), field.getType()));
					}
					rows.add(row);
				}
			}
		} catch (Exception e) {
			throw error.apply(e.getMessage());
		}
		return rows;
	}

	private static <T> T first(List<T> list) {
		// Null on an empty list, so single-row finders return null when nothing matches.
		return list.isEmpty() ? null : list.get(0);
	}

	private ArrayList<Image> images(String where, Object... values) {
		// Every caller passes a literal where clause; values go through placeholders.
		return query(Image.class, DAOImageException::new, "SELECT * FROM image WHERE " + where, values);
	}

	private ArrayList<Session> sessions(String sql, Object... values) {
		return query(Session.class, DAOSessionException::new, sql, values);
	}

	public ArrayList<Track> findAll(String phoneId) {
		return query(Track.class, DAOTrackException::new, "SELECT * FROM track");
	}

	public Player findPlayerByPhoneId(String phoneId) {
		return first(query(Player.class, DAOPlayerException::new, "SELECT * FROM player WHERE phoneId = ?", phoneId));
	}

	public Player persist(Player dummy) {
		return query(Player.class, DAOPlayerException::new,
				"SELECT * FROM FINAL TABLE (INSERT INTO player (phoneId) VALUES (?))", dummy.phoneId).get(0);
	}

	public ArrayList<Image> findEdgeImagesByTrackId(int trackId, String phoneId) {
		return images("type = ? AND trackId = ?", "edge", trackId);
	}

	public Image getOriginalImageByImageId(int imageId) {
		return first(images("type = ? AND imageId = ?", "original", imageId));
	}

	public Image getEdgeImageByImageId(int imageId) {
		return first(images("type = ? AND id = ?", "edge", imageId));
	}

	public Image getDrawingByImageIdAndSessionId(int imageId, int sessionId) {
		return first(images("type = ? AND imageId = ? AND sessionId = ?", "drawing", imageId, sessionId));
	}

	public Image getScoreImageByImageIdAndSessionId(int imageId, int sessionId) {
		return first(images("type = ? AND imageId = ? AND sessionId = ?", "score", imageId, sessionId));
	}

	public ArrayList<Image> getSessionDetails(int sessionId, String phoneId) {
		return images("sessionId = ? AND phoneId = ?", sessionId, phoneId);
	}

	public int persist(String base64, String type, String phoneId, String md5Hash) {
		return query(Image.class, DAOImageException::new,
				"SELECT * FROM FINAL TABLE (INSERT INTO image (base64, type, phoneId, md5Hash) VALUES (?, ?, ?, ?))",
				base64, type, phoneId, md5Hash).get(0).id;
	}

	public ArrayList<Session> getTrackSessions(int trackId, int imageId) {
		return sessions("SELECT * FROM session WHERE trackId = ? AND id IN (SELECT sessionId FROM image WHERE imageId = ?)",
				trackId, imageId);
	}

	public ArrayList<Session> getCustomSessions(int imageId) {
		return sessions("SELECT * FROM session WHERE imageId = ?", imageId);
	}

	public void persistTrackSession(Session session, String phoneId, ArrayList<Image> drawings, ArrayList<Image> scoreImages) {
		// The generated session id is read back first because the image updates below need it.
		Integer id = sessions("SELECT * FROM FINAL TABLE (INSERT INTO session (phoneId, trackId) VALUES (?, ?))",
				phoneId, session.trackId).get(0).id;
		for (List<Image> list : List.of(drawings, scoreImages)) {
			for (Image image : list) {
				// Each drawing and score image keeps its imageId and is linked to the new session
				// by its own id.
				sessions("UPDATE image SET imageId = ?, sessionId = ? WHERE id = ?", image.imageId, id, image.id);
			}
		}
	}

	public void persistCustomSession(Session session, String phoneId, String blobKey,
			String offset, String orientation, Image originImg, Image edgeImg) {
		// OFFSET is quoted because it is a reserved SQL word. Offset and orientation arrive as
		// strings and the database converts them, so non-numeric text makes the insert fail.
		sessions("INSERT INTO session (phoneId, imageId, blobKey, \"OFFSET\", orientation) VALUES (?, ?, ?, ?, ?)",
				phoneId, edgeImg.id, blobKey, offset, orientation);
		// This link is what lets getOriginalImageByImageId find the original from the edge image's
		// id.
		sessions("UPDATE image SET imageId = ? WHERE id = ?", edgeImg.id, originImg.id);
	}
}
