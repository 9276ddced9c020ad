/*
 * Unchecked session data-access error; as a RuntimeException, callers of DAOSession methods need
 * not catch it.
 */
package com.j0h1.contour.server.dao;

import java.io.Serializable;

public class DAOSessionException extends RuntimeException implements Serializable {
  private static final long serialVersionUID = 1L;

  public DAOSessionException() {}
  public DAOSessionException(String message) {
      super(message);
  }
}
