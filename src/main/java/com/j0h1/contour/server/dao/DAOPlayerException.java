/*
 * Unchecked player data-access error; as a RuntimeException, callers of DAOPlayer methods need not
 * catch it.
 */
package com.j0h1.contour.server.dao;

import java.io.Serializable;

public class DAOPlayerException extends RuntimeException implements Serializable {
  private static final long serialVersionUID = 1L;

  public DAOPlayerException() {}
  public DAOPlayerException(String message) {
      super(message);
  }
}
