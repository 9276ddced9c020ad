/*
 * Unchecked track data-access error; as a RuntimeException, callers of DAOTrack methods need not
 * catch it.
 */
package com.j0h1.contour.server.dao;

import java.io.Serializable;

public class DAOTrackException extends RuntimeException implements Serializable {
  private static final long serialVersionUID = 1L;

  public DAOTrackException() {}
  public DAOTrackException(String message) {
      super(message);
  }
}
